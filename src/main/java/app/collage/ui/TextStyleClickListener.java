/*
 * Switches CollageEditorActivity2's text panel to the texture tab. The texture button gets
 * color_text2 as the active mark and the others get text_font, and the keyboard is hidden. The
 * font and color grids are hidden while freeColorGrid and textColorLayout are shown, and
 * freeColorGrid gets a new StickerAdapter over StickerResources.STYLE.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextStyleClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 owner;

    public TextStyleClickListener(CollageEditorActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 ctx = this.owner;
        ctx.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        ctx.fontIcon.setBackgroundResource(R.drawable.text_font);
        ctx.colorIcon.setBackgroundResource(R.drawable.text_font);
        ctx.textureIcon.setBackgroundResource(R.color.color_text2);
        ctx.alignIcon.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(ctx, ctx.textEditor);
        ctx.fontGrid.setVisibility(View.GONE);
        ctx.colorGrid.setVisibility(View.GONE);
        ctx.freeColorGrid.setVisibility(View.VISIBLE);
        ctx.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap, with the activity as both its first and its third
        // argument.
        StickerAdapter adapter = new StickerAdapter(ctx, StickerResources.STYLE, ctx, 1);
        ctx.freeColorGrid.setAdapter(adapter);
    }
}

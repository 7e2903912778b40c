/*
 * Switches CollageEditorActivity3's text panel to its free colour grid: textureButton gets the
 * selected background and the five other buttons the plain one, the keyboard is hidden, fontGrid
 * and colorGrid are hidden, freeColorGrid and textColorLayout are shown, and freeColorGrid gets a
 * new StickerAdapter over StickerResources.textColors.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Text tool selection button handler
public final class TextToolListener implements View.OnClickListener {

    public final CollageEditorActivity3 textEditor;

    public TextToolListener(CollageEditorActivity3 textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onClick(View v) {

        // reset all tool backgrounds
        CollageEditorActivity3 ctx = this.textEditor;
        ctx.keyboardButton.setBackgroundResource(R.drawable.text_font);
        ctx.fontButton.setBackgroundResource(R.drawable.text_font);
        ctx.colorButton.setBackgroundResource(R.drawable.text_font);
        ctx.textureButton.setBackgroundResource(R.color.color_text2);
        ctx.alignButton.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneButton.setBackgroundResource(R.drawable.text_font);

        // hide the keyboard input view
        CollageEditorActivity3.hideKeyboard(ctx, ctx.customEditText);

        // hide font/color grids
        ctx.fontGrid.setVisibility(View.GONE);
        ctx.colorGrid.setVisibility(View.GONE);

        // show free color panel
        ctx.freeColorGrid.setVisibility(View.VISIBLE);
        ctx.textColorLayout.setVisibility(View.VISIBLE);

        // adapter over the text colors
        StickerAdapter stickerAdapter4 = new StickerAdapter(
                ctx,
                StickerResources.textColors,
                ctx,
                1
        );

        ctx.getClass();
        ctx.freeColorGrid.setAdapter(stickerAdapter4);
    }
}

/*
 * Switches CollageEditorActivity4's text panel to font choice. The font button gets color_text2 as
 * the active mark and the other five get text_font, and the keyboard is hidden. Only fontGrid
 * stays visible among the grids and the color layout, and it gets a new FontListAdapter over
 * ctx.fontPaths.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextToolClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 owner;

    public TextToolClickListener(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 ctx = this.owner;
        ctx.keyboardButton.setBackgroundResource(R.drawable.text_font);
        ctx.fontButton.setBackgroundResource(R.color.color_text2);
        ctx.colorButton.setBackgroundResource(R.drawable.text_font);
        ctx.textureButton.setBackgroundResource(R.drawable.text_font);
        ctx.alignButton.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity4.hideKeyboard(ctx, ctx.textEditor);
        ctx.fontGrid.setVisibility(View.VISIBLE);
        ctx.colorGrid.setVisibility(View.GONE);
        ctx.freeColorGrid.setVisibility(View.GONE);
        ctx.textColorLayout.setVisibility(View.GONE);
        // The activity is both the context and the adapter's third argument, and each tap replaces
        // the previous adapter.
        FontListAdapter adapter = new FontListAdapter(ctx, ctx.fontPaths, ctx);
        ctx.fontGrid.setAdapter(adapter);
    }
}

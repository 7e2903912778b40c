/*
 * Handles a tap on the colour tab in the fourth editor's text tools. It highlights that tab, hides
 * the keyboard and the other panels, and fills the colour grid with the palette.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Shows the plain colour grid in CollageEditorActivity4's text tools.
 */
public final class ColorTabClickListener implements View.OnClickListener {
    /**
     * The editor whose tab buttons, grids and text editor this listener changes.
     */
    public final CollageEditorActivity4 editor;

    public ColorTabClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 ctx = this.editor;
        // Only the colour button is highlighted; the other five go back to the plain drawable.
        ctx.keyboardButton.setBackgroundResource(R.drawable.text_font);
        ctx.fontButton.setBackgroundResource(R.drawable.text_font);
        ctx.colorButton.setBackgroundResource(R.color.color_text2);
        ctx.textureButton.setBackgroundResource(R.drawable.text_font);
        ctx.alignButton.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden first so that it does not cover the grid that is about to show.
        CollageEditorActivity4.hideKeyboard(ctx, ctx.textEditor);
        // Exactly one panel, colorGrid, is left visible; the font grid, the free-colour grid and
        // the text-colour layout are hidden.
        ctx.fontGrid.setVisibility(View.GONE);
        ctx.colorGrid.setVisibility(View.VISIBLE);
        ctx.freeColorGrid.setVisibility(View.GONE);
        ctx.textColorLayout.setVisibility(View.GONE);
        // Mode 0: a tap calls setMode, which sets the text colour.
        ctx.colorGrid.setAdapter(new StickerAdapter(ctx, StickerResources.palette, ctx, 0));
    }
}

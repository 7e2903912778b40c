/*
 * Handles the texture button in CollageEditorActivity4's text tools. It repaints the six tool
 * buttons so that only this one stands out, and hides the font and colour grids. It then shows the
 * free colour grid with its layout and gives that grid a fresh adapter in mode 1. All state lives
 * on the editor, which the listener reaches only through its field.
 */
package collage;

import android.view.View;

import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerResources;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Shows the text background grid with its opacity bar in CollageEditorActivity4's text tools.
 */
public final class TextureToolClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public TextureToolClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 ctx = this.editor;
        // Only the texture button is highlighted; the other five go back to the plain drawable.
        ctx.keyboardButton.setBackgroundResource(R.drawable.text_font);
        ctx.fontButton.setBackgroundResource(R.drawable.text_font);
        ctx.colorButton.setBackgroundResource(R.drawable.text_font);
        ctx.textureButton.setBackgroundResource(R.color.color_text2);
        ctx.alignButton.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity4.hideKeyboard(ctx, ctx.textEditor);
        // The font and colour grids are hidden on every tap, whichever tool was open before, so
        // repeated taps always leave the same state.
        ctx.fontGrid.setVisibility(View.GONE);
        ctx.colorGrid.setVisibility(View.GONE);
        ctx.freeColorGrid.setVisibility(View.VISIBLE);
        ctx.textColorLayout.setVisibility(View.VISIBLE);
        // Mode 1: a tap calls selectTool, which sets the text background.
        ctx.freeColorGrid.setAdapter(new StickerAdapter(ctx, StickerResources.palette, ctx, 1));
    }
}

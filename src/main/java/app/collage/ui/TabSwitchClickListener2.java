/*
 * Switches the text editor to its color tab. Only colorButton gets the color_text2 background, and
 * the five other buttons are reset to text_font. The soft keyboard for textEditor is hidden,
 * colorGrid is shown, and fontGrid, freeColorGrid and textColorLayout are hidden.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TabSwitchClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity5 host;

    public TabSwitchClickListener2(CollageEditorActivity5 collageEditorActivity5) {
        this.host = collageEditorActivity5;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity5 collageEditorActivity5 = this.host;
        // Resetting every sibling button keeps exactly one tab highlighted, whichever tab was
        // active before.
        collageEditorActivity5.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity5.fontButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity5.colorButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity5.textureButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity5.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity5.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity5.hideKeyboard(collageEditorActivity5, collageEditorActivity5.textEditor);
        collageEditorActivity5.fontGrid.setVisibility(View.GONE);
        collageEditorActivity5.colorGrid.setVisibility(View.VISIBLE);
        collageEditorActivity5.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity5.textColorLayout.setVisibility(View.GONE);
        // A new StickerAdapter over StickerResources.STICKERS, with last argument 0, is built on
        // every click and replaces colorGrid's adapter. The host serves as both the context and
        // the third argument.
        StickerAdapter stickerAdapter = new StickerAdapter(collageEditorActivity5, StickerResources.STICKERS, collageEditorActivity5, 0);
        collageEditorActivity5.colorGrid.setAdapter(stickerAdapter);
    }
}

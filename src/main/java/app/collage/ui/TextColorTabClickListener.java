/*
 * Switches CollageActivity's text dialog to its colour tab in one click: it restyles the six tab
 * buttons, hides the keyboard for customEditText, leaves only colorGrid visible among the four
 * panels, and fills it with ToolIds.STICKERS in text-colour mode so a tap reaches the editor's
 * setMode.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextColorTabClickListener implements View.OnClickListener {
    public final CollageActivity editor;

    public TextColorTabClickListener(CollageActivity editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Every other tab button gets text_font while colorButton gets color_text2, marking the
        // colour tab as the selected one.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.color.color_text2);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageActivity.hideKeyboard(this.editor, this.editor.customEditText);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap, starting from position 0.
        this.editor.colorGrid.setAdapter(new StickerAdapter(this.editor, ToolIds.STICKERS, this.editor, 0));
    }
}

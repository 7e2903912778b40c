/*
 * Handles clicks on PhotoCollageActivity2's keyboard button. It highlights doneKeyboardButton,
 * resets the other five text-tool buttons to text_font, and toggles the soft keyboard.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class KeyboardToggleListener implements View.OnClickListener {
    public final PhotoCollageActivity2 owner;

    public KeyboardToggleListener(PhotoCollageActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity2 act = this.owner;
        act.doneKeyboardButton.setBackgroundResource(R.color.color_text2);
        act.fontButton.setBackgroundResource(R.drawable.text_font);
        act.colorButton.setBackgroundResource(R.drawable.text_font);
        act.textureButton.setBackgroundResource(R.drawable.text_font);
        act.alignButton.setBackgroundResource(R.drawable.text_font);
        act.doneTextButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) act.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}

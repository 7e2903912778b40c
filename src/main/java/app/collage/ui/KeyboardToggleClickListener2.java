/*
 * Keyboard tab handler in PhotoCollageActivity. It highlights keyboardButton, restores the plain
 * background on fontButton, colorButton, textureButton, alignButton and textDoneButton, and
 * toggles the soft keyboard through InputMethodManager. Because it toggles, tapping twice in a row
 * hides the keyboard again.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class KeyboardToggleClickListener2 implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public KeyboardToggleClickListener2(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only keyboardButton gets the highlight colour, so this tab reads as selected whichever
        // tab was active before.
        this.editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}

/*
 * Handles a click by giving keyboardButton a colour background, resetting the five other text tool
 * buttons to the text_font drawable, and toggling the soft keyboard through InputMethodManager.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity3 activity;

    public FontClickListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set again on every click, so repeated taps keep keyboardButton marked while each toggle
        // switches the keyboard between shown and hidden.
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}

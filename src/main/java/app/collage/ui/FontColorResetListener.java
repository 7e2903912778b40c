/*
 * Click handler that marks keyboardButton of CollageEditorActivity5 as selected with the
 * color_text2 background and resets the other five buttons to text_font. It then toggles the soft
 * keyboard, so a click shows it when it is hidden and hides it when it is shown.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontColorResetListener implements View.OnClickListener {

    public final CollageEditorActivity5 toolbar;

    public FontColorResetListener(CollageEditorActivity5 collageEditorActivity5) {
        this.toolbar = collageEditorActivity5;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity5 editor = this.toolbar;
        // Only keyboardButton is highlighted, so exactly one of the six buttons looks selected
        // after the click.
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}

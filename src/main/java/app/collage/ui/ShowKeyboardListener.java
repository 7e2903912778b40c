/*
 * Handles the keyboard tool in CollageEditorActivity: it gives imageKeyboardSelect the selected
 * background, resets the five other tool buttons, done included, to the plain one, and toggles the
 * soft keyboard.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Highlights the keyboard button and toggles the soft keyboard
public final class ShowKeyboardListener implements View.OnClickListener {

    public final CollageEditorActivity colorPanel;

    public ShowKeyboardListener(CollageEditorActivity colorPanel) {
        this.colorPanel = colorPanel;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity editor = this.colorPanel;

        editor.imageKeyboardSelect.setBackgroundResource(R.color.color_text2);
        editor.imgtextFont.setBackgroundResource(R.drawable.text_font);
        editor.imgtextcolor.setBackgroundResource(R.drawable.text_font);
        editor.imgtexttexture.setBackgroundResource(R.drawable.text_font);
        editor.imgtextalign.setBackgroundResource(R.drawable.text_font);
        editor.imgTextDone.setBackgroundResource(R.drawable.text_font);

        ((InputMethodManager) editor.getSystemService("input_method"))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}

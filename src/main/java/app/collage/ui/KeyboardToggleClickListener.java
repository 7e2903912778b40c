/*
 * Switches CollageEditorActivity4's text panel to keyboard input. The keyboard button gets the
 * color_text2 background that marks it active, the other five text buttons get text_font, and the
 * soft keyboard is toggled.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 owner;

    public KeyboardToggleClickListener(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 ctx = this.owner;
        ctx.keyboardButton.setBackgroundResource(R.color.color_text2);
        ctx.fontButton.setBackgroundResource(R.drawable.text_font);
        ctx.colorButton.setBackgroundResource(R.drawable.text_font);
        ctx.textureButton.setBackgroundResource(R.drawable.text_font);
        ctx.alignButton.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService("input_method");
        // Flags 2 and 1 are InputMethodManager's SHOW_FORCED and HIDE_IMPLICIT_ONLY, passed as the
        // show and hide flags.
        imm.toggleSoftInput(2, 1);
    }
}

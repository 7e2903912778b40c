/*
 * Reacts to focus changes on the third photo collage screen by a type fixed at construction. With
 * type 0, losing focus hides the soft keyboard using textInput's window token. Any other type,
 * whether focus is gained or lost, posts a ShowKeyboardRunnable with code 5 onto customEditText,
 * and that runnable casts back to this class to show the keyboard.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

import java.io.File;

// Keyboard visibility handler
public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    public final PhotoCollageActivity3 screen;
    public final int type;

    public KeyboardFocusListener(PhotoCollageActivity3 activity, int value) {
        type = value;
        screen = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // default is written first, but Java still tries case 0 before it, so only types other
        // than 0 reach it.
        switch(type) {
            default:
                screen.customEditText.post(new ShowKeyboardRunnable(this, 5));
                break;
            case 0:
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(screen.textInput.getWindowToken(), 0);
                    File file = PhotoCollageActivity3.effectsDirectory;
                }
                break;
        }
    }
}

/*
 * Focus listener for CollageEditorActivity4 with two behaviors, picked by mode. Mode 0 hides the
 * soft keyboard when the text input loses focus. Any other mode posts a ShowKeyboardRunnable
 * (variant 2) to textEditor on every focus change, whether focus was gained or lost.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

import java.io.File;

public final class FocusKeyboardListener3 implements View.OnFocusChangeListener {
    public final int mode;
    public final CollageEditorActivity4 textEditor;

    public FocusKeyboardListener3(CollageEditorActivity4 collageEditorActivity4, int mode) {
        this.mode = mode;
        this.textEditor = collageEditorActivity4;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                // In mode 0, gaining focus does nothing; only a loss hides the keyboard, using
                // textInput's window token.
                if (!hasFocus) {
                    File collageDir = CollageEditorActivity4.saveFolder;
                    ((InputMethodManager) textEditor.getSystemService("input_method")).hideSoftInputFromWindow(textEditor.textInput.getWindowToken(), 0);
                }
                break;
            default:
                // post defers the runnable to the view's message queue, so it runs after the focus
                // change has finished.
                textEditor.textEditor.post(new ShowKeyboardRunnable(this, 2));
                break;
        }
    }
}

/*
 * Focus listener for PhotoCollageActivity2 whose effect is chosen by a mode fixed at construction.
 * Mode 0 hides the soft keyboard when a view loses focus. Any other mode posts a
 * ShowKeyboardRunnable to the custom text field on every focus change, gained or lost.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

import java.io.File;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final PhotoCollageActivity2 editor;

    public FocusChangeListener(PhotoCollageActivity2 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                // The keyboard is dismissed using textInput's window token, whichever view v lost
                // focus.
                if (!hasFocus) {
                    File photoDirectory = PhotoCollageActivity2.collageDir;
                    ((InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.editor.textInput.getWindowToken(), 0);
                }
                return;
            }
            default: {
                // Posting delays the runnable until the text field's message queue reaches it,
                // after the current focus change has finished.
                this.editor.customEditText.post(new ShowKeyboardRunnable(this, 1));
                return;
            }
        }
    }
}

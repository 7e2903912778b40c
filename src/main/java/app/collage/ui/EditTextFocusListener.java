/*
 * Focus listener for CollageEditorActivity2's text fields. Its behaviour depends on the mode fixed
 * at construction. Mode 0 hides the soft keyboard from textInput when focus leaves. Any other mode
 * posts a DelayedRunnable to textEditor whenever focus changes in either direction.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.collage.ui.actions.DelayedRunnable;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

import java.io.File;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final CollageEditorActivity2 target;

    public EditTextFocusListener(CollageEditorActivity2 collageEditor, int mode) {
        this.mode = mode;
        this.target = collageEditor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                // Gaining focus does nothing in mode 0; the keyboard is hidden only on loss of
                // focus.
                if (!hasFocus) {
                    File saveDirectory = CollageEditorActivity2.saveDirectory;
                    ((InputMethodManager) this.target.getSystemService("input_method")).hideSoftInputFromWindow(this.target.textInput.getWindowToken(), 0);
                    return;
                }
                return;
            default:
                // View.post runs the runnable on the UI thread after the current focus change has
                // finished. Code 29 and this listener are handed to DelayedRunnable as they are.
                this.target.textEditor.post(new DelayedRunnable(29, this));
                return;
        }
    }
}

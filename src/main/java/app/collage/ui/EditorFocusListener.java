/*
 * Hides or shows the soft keyboard for CollageEditorActivity5's text fields in response to focus
 * changes. The mode fixed at construction picks one of two branches. Both branches reach their
 * fields through the editor reference, so those fields must be set before focus can change. The
 * show branch hands this listener itself to ShowKeyboardRunnable.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

/**
 * CollageEditorActivity5's text focus listener. Mode 0 hides the keyboard when the panel field
 * loses focus; any other mode posts ShowKeyboardRunnable type 4 for the text dialog's field.
 */
public final class EditorFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CollageEditorActivity5 editor;

    /**
     * mode 0 selects the hide branch; every other value, negatives included, selects the post
     * branch.
     */
    public EditorFocusListener(CollageEditorActivity5 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                // Only a loss of focus acts, so gaining focus in mode 0 does nothing. The window
                // token comes from editor.textInput, not from the view that fired.
                if (!hasFocus) {
                    ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                break;
            default:
                // Posted, so it runs after this focus change has been handled.
                editor.textEditor.post(new ShowKeyboardRunnable(this, 4));
                break;
        }
    }
}

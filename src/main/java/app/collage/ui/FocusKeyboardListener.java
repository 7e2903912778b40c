/*
 * Controls the soft keyboard for CollageEditorActivity3's text fields in response to focus
 * changes. The mode fixed at construction decides whether the listener hides the keyboard when
 * focus is lost or schedules a ShowKeyboardRunnable. In the second case the runnable is handed
 * this listener itself together with type 0.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

/**
 * CollageEditorActivity3's keyboard focus listener. Mode 0 hides the keyboard when the panel's
 * text field loses focus; any other mode posts ShowKeyboardRunnable (type 0) to show it for the
 * text dialog's field.
 */
public final class FocusKeyboardListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CollageEditorActivity3 activity;

    /**
     * mode 0 means the hide branch; every other value means the post branch.
     */
    public FocusKeyboardListener(CollageEditorActivity3 collageEditorActivity3, int mode) {
        this.mode = mode;
        this.activity = collageEditorActivity3;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                // The token comes from activity.textEdit, not from the view that lost focus.
                // Gaining focus in mode 0 does nothing.
                if (!hasFocus) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.textEdit.getWindowToken(), 0);
                }
                break;
            default:
                // Runs on every focus change, gained or lost; posting lets it run after this
                // callback returns.
                activity.customEditText.post(new ShowKeyboardRunnable(this, 0));
                break;
        }
    }
}

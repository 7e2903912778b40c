/*
 * Focus listener whose behaviour is fixed by the mode given at construction. Mode 0 hides the soft
 * keyboard for the activity's textInput window when focus is lost. Any other mode posts a
 * ShowKeyboardRunnable, built with 3, on customEditText on every focus change, whether focus is
 * gained or lost.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class FocusListener2 implements View.OnFocusChangeListener {

    public final int mode;
    public final CollageActivity activity;

    public FocusListener2(CollageActivity collageActivity, int mode) {
        this.mode = mode;
        activity = collageActivity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                if (!hasFocus) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
                }
                break;
            default:
                activity.customEditText.post(new ShowKeyboardRunnable(this, 3));
                break;
        }
    }
}

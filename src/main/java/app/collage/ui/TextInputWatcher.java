/*
 * Each of the three callbacks returns at once; the framework calls them in order, before, on and
 * after, for every edit of the field.
 */
package app.collage.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watchers of the editors' inline text field (textEdit), chosen by selector (2 to 11, one per
 * editor). The field's text is read when Add is tapped, so typing changes nothing else.
 */
public final class TextInputWatcher implements TextWatcher {
    public final Activity activity;
    public final int selector;

    public TextInputWatcher(Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Receives the live Editable after each change; changing it here would fire the watchers
     * again.
     */
    @Override
    public void afterTextChanged(Editable text) {
    }
}

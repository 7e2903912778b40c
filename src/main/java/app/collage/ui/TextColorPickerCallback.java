/*
 * Forwards each picked colour unchanged to the activity through SelectionCallback.setMode;
 * onDismiss has an empty body, so closing the picker changes nothing.
 */
package app.collage.ui;

import android.app.Activity;

/**
 * The text dialog's custom text colour: the picked colour goes to the editor's setMode, which sets
 * it on the text being written. The selector tells the editors apart.
 */
public final class TextColorPickerCallback implements ColorPickerListener {
    public final Activity activity;
    public final int selector;

    public TextColorPickerCallback(Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    /**
     * The activity must implement SelectionCallback, or this cast throws ClassCastException on the
     * first pick.
     */
    @Override
    public void onColorSelected(int color) {
        ((SelectionCallback) activity).setMode(color);
    }

    @Override
    public void onDismiss() {
    }
}

package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

import app.collage.ui.actions.DelayedRunnable;

import java.io.File;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CollageEditorActivity editor;

    public FocusListener(CollageEditorActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * Mode 0 acts only on focus loss and hides the keyboard using textEdit's window token,
     * whichever view lost focus. Other modes ignore b and post DelayedRunnable on every change, so
     * it runs after this callback returns.
     */
    @Override
    public final void onFocusChange(View view, boolean b) {
        switch (mode) {
            case 0:
                CollageEditorActivity act = editor;
                if (!b) {
                    File dir = CollageEditorActivity.effectsFolder;
                    InputMethodManager imm = (InputMethodManager) act.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(act.textEdit.getWindowToken(), 0);
                }
                break;
            default:
                editor.textInput.post(new DelayedRunnable(28, this));
                break;
        }
    }
}

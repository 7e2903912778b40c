/*
 * Picks its action by switching on selector and casts host to the type that case expects; cases 27
 * to 29 share showKeyboard, which asks the input method service to show the keyboard for a given
 * field.
 */
package app.collage.ui.actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.collage.ui.EditTextFocusListener;
import app.collage.ui.FocusListener;
import app.collage.ui.PermissionSettingsListener;
import app.collage.ui.SearchFocusListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

/**
 * Runnables posted for later, chosen by selector: 25 ends the splash wait, 26 follows the opening
 * of the app's settings page, 27 to 29 show the keyboard for the text dialog's field of
 * PhotoCollageActivity, CollageEditorActivity and CollageEditorActivity2.
 */
public final class DelayedRunnable implements Runnable {
    public final int selector;
    public final Object host;

    public DelayedRunnable(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void run() {
        // Any selector other than 25 to 29 falls to default and does nothing.
        switch (selector) {
            case 25: {
                // host must match the case's type; a wrong pairing throws ClassCastException when
                // the runnable runs, not when it is built.
                Activity_Splash splash = (Activity_Splash) host;
                splash.splashImage.setVisibility(View.VISIBLE);
                splash.loadingView.setVisibility(View.GONE);
                return;
            }
            case 26: {
                PermissionSettingsListener listener = (PermissionSettingsListener) host;
                Toast.makeText(listener.splash, "Allow access to photos, then come back and tap Start", Toast.LENGTH_LONG).show();
                return;
            }
            case 27:
                // Two casts: the SearchFocusListener's target is itself cast to
                // PhotoCollageActivity to reach textEditor.
                showKeyboard(((PhotoCollageActivity) ((SearchFocusListener) host).target).textEditor);
                return;
            case 28:
                showKeyboard(((FocusListener) host).editor.textInput);
                return;
            case 29:
                showKeyboard(((EditTextFocusListener) host).target.textEditor);
                return;
            default:
        }
    }

    private static void showKeyboard(View field) {
        // The service comes from the field's own context; SHOW_IMPLICIT marks the request as not
        // directly user-initiated, so the system may decline it.
        InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
}

/*
 * Logs a failed consent step and otherwise does nothing.
 */
package app.collage.ui;

import android.util.Log;

import consent.ConsentError;
import consent.ConsentFailureListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

/**
 * Failure callback of the splash's consent update and form load: the splash goes on without a form.
 */
public final class ConsentListener implements ConsentFailureListener {
    public final Activity_Splash splash;

    public ConsentListener(Activity_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onConsentFailure(ConsentError error) {
        // The error's message is logged as a warning under the tag Consent. There is no retry and
        // the splash's state is not changed.
        Log.w("Consent", error.getMessage());
    }
}

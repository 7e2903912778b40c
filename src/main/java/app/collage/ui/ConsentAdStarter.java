/*
 * Shows an "Ad Start" toast when the saved consent status equals 3, then always asks the host
 * Activity_Splash to request the consent form. The holder's activity must be an Activity_Splash,
 * or the casts throw.
 */
package app.collage.ui;

import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

import actions.ColorSelectAction;
import consent.ConsentState;

public final class ConsentAdStarter {
    public final ColorSelectAction holder;

    public ConsentAdStarter(ColorSelectAction colorSelectAction) {
        this.holder = colorSelectAction;
    }

    public final void checkConsentAndProceed() {
        ColorSelectAction colorSelectAction = this.holder;
        ConsentState consentState = ((Activity_Splash) colorSelectAction.activity).consentInformation;
        boolean updated;
        // updateRequested is read under consentState.lock. The stored "consent_status" is
        // consulted only when that flag is true; otherwise the status counts as 0, so no toast is
        // shown even if 3 is stored.
        synchronized (consentState.lock) {
            updated = consentState.updateRequested;
        }
        if ((updated ? consentState.prefsHolder.prefs.getInt("consent_status", 0) : 0) == 3) {
            Toast.makeText((Activity_Splash) colorSelectAction.activity, "Ad Start", Toast.LENGTH_LONG).show();
        }
        ((Activity_Splash) colorSelectAction.activity).requestConsentForm();
    }
}

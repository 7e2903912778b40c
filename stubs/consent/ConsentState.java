package consent;

import android.content.Context;
import android.content.SharedPreferences;

import requests.ConsentRequester;

/**
 * Stand-in for the consent SDK's consent information (not served). The status lives in
 * "consent_status"; this stand-in never has a form available.
 */
public final class ConsentState {
    public static final class PrefsHolder {
        public final SharedPreferences prefs;

        PrefsHolder(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    public final Object lock = new Object();
    public boolean updateRequested;
    public final PrefsHolder prefsHolder;
    public final ConsentRequester requester;

    ConsentState(Context context) {
        prefsHolder = new PrefsHolder(context.getSharedPreferences("consent_state", Context.MODE_PRIVATE));
        requester = new ConsentRequester(prefsHolder.prefs);
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public int getConsentStatus() {
        synchronized (lock) {
            return updateRequested ? prefsHolder.prefs.getInt("consent_status", 0) : 0;
        }
    }
}

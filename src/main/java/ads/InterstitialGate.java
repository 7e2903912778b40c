/*
 * Runs the continuation stored in callback behind an interstitial, exactly once, whether or not an
 * ad is shown.
 */
package ads;

import android.app.Activity;

import com.collage.gallery.GlobalAppData;

import action.BaseAction;

/**
 * The interstitial gate: display shows an interstitial when one is loaded and runs the stored
 * continuation after it, or at once when none is.
 */
public final class InterstitialGate {
    public static BaseAction callback;

    private InterstitialGate() {
    }

    public static void display(Activity activity) {
        BaseAction next = callback;
        // Clearing the field first means a second display call cannot rerun the same continuation.
        // callback must be set before each call, or next::onTimeout throws a NullPointerException.
        callback = null;
        // When showInterstitial returns false, no ad took the continuation, so it runs here
        // straight away.
        if (!GlobalAppData.adsController.showInterstitial(activity, next::onTimeout)) {
            next.onTimeout();
        }
    }
}

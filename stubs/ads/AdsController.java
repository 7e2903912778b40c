package ads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's app-open and interstitial ads (not served): no ad is ever loaded, so
 * none is shown.
 */
public final class AdsController {
    public void onSplashFinished() {
    }

    /** Shows a loaded interstitial and runs onClosed after it; false when none is loaded. */
    public boolean showInterstitial(Activity activity, Runnable onClosed) {
        return false;
    }
}

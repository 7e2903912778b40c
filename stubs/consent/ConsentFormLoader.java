package consent;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's consent form (not served): loading hands the form back, and
 * showing it closes at once with no error.
 */
public final class ConsentFormLoader {
    public void load(FormLoadedListener onLoaded, ConsentFailureListener onFailure) {
        onLoaded.onConsentFormLoaded(this);
    }

    public void show(Activity activity, FormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}

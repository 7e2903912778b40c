package ads;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the ad SDK's ad info (not served): its signals add nothing to a URL.
 */
public final class AdInfo {
    public final Signals signals = new Signals();

    /** The device signals an ad request carries. */
    public static final class Signals {
        public String get(Context context) {
            return "";
        }
    }

    public static Uri appendSignals(Uri uri, String signals) throws AdSignalException {
        return uri;
    }
}

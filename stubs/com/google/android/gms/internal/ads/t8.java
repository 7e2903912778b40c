package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the ad SDK's ad info (not served): its signals add nothing to a URL.
 */
public final class t8 {
    public final Signals b = new Signals();

    /** The device signals an ad request carries. */
    public static final class Signals {
        public String h(Context context) {
            return "";
        }
    }

    public static Uri c(Uri uri, String signals) throws u8 {
        return uri;
    }
}

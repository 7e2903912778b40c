package com.google.android.gms.ads;

import android.content.Context;

import ads.AdRequestConfiguration;
import app.collage.ui.Callback;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (not served): initialising reports
 * completion at once and loads no ads.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Callback onComplete) {
        // The callback runs at once here; the real SDK calls back asynchronously.
        onComplete.onEvent();
    }

    /** No ad is ever requested, so the configuration changes nothing. */
    public static void setRequestConfiguration(AdRequestConfiguration requestConfiguration) {
    }
}

package com.google.android.gms.ads;

import android.content.Context;

import ads.AdRequestConfiguration;
import app.collage.ui.Callback;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (not served): initialising reports
 * completion at once and loads no ads.
 */
public final class MobileAds {
    private static AdRequestConfiguration configuration;

    private MobileAds() {
    }

    public static void initialize(Context context, Callback onComplete) {
        onComplete.onEvent();
    }

    public static void setRequestConfiguration(AdRequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }
}

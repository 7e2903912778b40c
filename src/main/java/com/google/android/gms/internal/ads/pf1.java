package com.google.android.gms.internal.ads;

import action.BaseAction;
import app.collage.ui.SplashNavigator;
import app.collage.ui.StoragePermissionClickListener;

/**
 * Continuations run after the interstitial gate, chosen by selector: 0 leaves the splash for the
 * launcher.
 */
public final class pf1 extends BaseAction {
    public final int selector;
    public final Object host;

    public pf1(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onTimeout() {
        switch (selector) {
            case 0:
                new SplashNavigator(((StoragePermissionClickListener) host).activity, 0).onTimeout();
                return;
            default:
        }
    }
}

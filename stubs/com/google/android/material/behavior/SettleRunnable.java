package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material's settle runnable (not served): after a swipe settles, a dismissed view is
 * hidden.
 */
public final class SettleRunnable implements Runnable {
    private final View view;
    private final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}

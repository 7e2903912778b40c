package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Stand-in for Material's settle runnable (not served): after a swipe settles, a dismissed view is
 * hidden.
 */
public final class h0_2 implements Runnable {
    private final View view;
    private final boolean dismiss;

    public h0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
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

package viewcompat;

import android.view.View;

/**
 * Stand-in for androidx.core's ViewCompat layout direction (not served).
 */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}

package viewcompat;

import android.view.View;

/**
 * Stand-in for androidx.core's ViewCompat.postOnAnimation (not served).
 */
public final class AnimationPoster {
    private AnimationPoster() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}

package logging;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (not served): errors go to the Android log.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

package requests;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's request client (not served). It asks no server: every update
 * records status 1, "not required".
 */
public final class ConsentRequester {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    private final SharedPreferences prefs;

    public ConsentRequester(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void update() {
        prefs.edit().putInt("consent_status", 1).apply();
    }
}

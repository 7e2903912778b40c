package broadcast;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for androidx's LocalBroadcastManager (not served): the per-process registry of
 * receivers and of the records filed under each action, which the splash edits itself.
 */
public final class LocalBroadcaster {
    private static LocalBroadcaster instance;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            // The context is ignored here; androidx's LocalBroadcastManager keeps its application
            // context.
            instance = new LocalBroadcaster();
        }
        return instance;
    }
}

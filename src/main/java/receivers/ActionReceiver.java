/*
 * Reacts to a broadcast according to the selector it was built with.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.collage.ui.actions.DelayedRunnable;

/**
 * Receivers chosen by selector: 9 is the splash's ACTION_UPDATE_DATA receiver, which ends the
 * splash wait at once.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final int selector;
    public final Object host;

    public ActionReceiver(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (selector == 9) {
            // The runnable is run directly on the thread delivering the broadcast, not posted.
            // Receivers with any selector other than 9 ignore every broadcast.
            new DelayedRunnable(25, host).run();
        }
    }
}

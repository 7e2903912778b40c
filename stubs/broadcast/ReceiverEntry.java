/*
 * Pairs a receiver with its filter and a dead flag; unlike androidx's record, it has no
 * broadcasting flag.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Stand-in for androidx LocalBroadcastManager's receiver record (not served).
 */
public final class ReceiverEntry {
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean dead;

    public ReceiverEntry(BroadcastReceiver receiver, IntentFilter filter) {
        this.receiver = receiver;
        this.filter = filter;
    }
}

package ads;

import com.google.android.gms.internal.ads.in0;

/**
 * Stand-in for the ad SDK's initialisation listener (not served).
 */
public interface AdInitListener {
    void onInitialized(in0 status);
}

package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad-signal error (not served).
 */
public final class u8 extends Exception {
    public u8(String message) {
        super(message);
    }
}

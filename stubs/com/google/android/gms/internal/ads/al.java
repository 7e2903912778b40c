package com.google.android.gms.internal.ads;

/**
 * Stand-in for the key under which kotlinx-coroutines files its exception handler.
 */
public final class al {
    public static final Object I = new Object();
}

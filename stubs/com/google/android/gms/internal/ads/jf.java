package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's configuration flags (not served): the ad page's path flag, which this
 * stand-in leaves empty.
 */
public final class jf {
    public static final Flag d = new Flag("");

    /** One flag and its value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object k() {
            return value;
        }
    }
}

package ads;

/**
 * Stand-in for the ad SDK's configuration flags (not served): the ad page's path flag, which this
 * stand-in leaves empty.
 */
public final class AdFlags {
    public static final Flag adPagePath = new Flag("");

    /** One flag and its value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}

package ads;

/**
 * Stand-in for the ad SDK's ad-signal error (not served).
 */
public final class AdSignalException extends Exception {
    public AdSignalException(String message) {
        super(message);
    }
}

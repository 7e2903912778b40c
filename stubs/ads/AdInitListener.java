package ads;

/**
 * Stand-in for the ad SDK's initialisation listener (not served).
 */
public interface AdInitListener {
    void onInitialized(InitializationStatus status);
}

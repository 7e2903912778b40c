package ads;

/**
 * Stand-in for the ad SDK's initialisation status (not served): it carries nothing.
 */
public final class InitializationStatus {
}

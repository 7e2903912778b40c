package ads;

/**
 * Stand-in for the ad SDK's publisher personalization state (not served).
 */
public enum AdMode {
    DEFAULT
}

package ads;

import java.util.List;

/**
 * Stand-in for the ad SDK's request configuration (not served).
 */
public final class AdRequestConfiguration {
    public final List<String> testDeviceIds;
    public final AdMode mode;

    public AdRequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, AdMode mode) {
        this.testDeviceIds = testDeviceIds;
        this.mode = mode;
    }
}

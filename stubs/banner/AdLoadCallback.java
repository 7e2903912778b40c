package banner;

/**
 * Stand-in for the ad SDK's ad request (not served).
 */
public final class AdLoadCallback {
    public final AdLoadRequest request;

    public AdLoadCallback(AdLoadRequest request) {
        this.request = request;
    }
}

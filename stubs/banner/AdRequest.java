package banner;

/**
 * Stand-in for the ad SDK's ad request (not served).
 */
public final class AdRequest {
    public final AdRequestBuilder request;

    public AdRequest(AdRequestBuilder request) {
        this.request = request;
    }
}

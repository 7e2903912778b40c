package banner;

import ads.AdSize;

/**
 * Stand-in for the ad SDK's request builder (not served): the sizes asked for.
 */
public final class AdLoadRequest {
    public final AdSize[] sizes;

    public AdLoadRequest(AdSize[] sizes) {
        this.sizes = sizes;
    }
}

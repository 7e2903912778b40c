package banner;

import ads.AdSize;

/**
 * Stand-in for the ad SDK's request builder (not served): the sizes asked for.
 */
public final class AdRequestBuilder {
    public final AdSize[] sizes;

    public AdRequestBuilder(AdSize[] sizes) {
        this.sizes = sizes;
    }
}

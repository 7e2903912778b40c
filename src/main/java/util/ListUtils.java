package util;

import ads.AdSize;
import banner.AdLoadRequest;
import banner.BannerAdView;

/**
 * Small static helpers shared by the screens.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The banner request for an ad view, asking for the given sizes. */
    public static AdLoadRequest buildRequest(BannerAdView adView, AdSize[] sizes) {
        return new AdLoadRequest(sizes);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

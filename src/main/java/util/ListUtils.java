/*
 * Small static helpers: removing a list's last element, a ratio computation, building a banner
 * request and joining strings.
 */
package util;

import ads.AdSize;
import banner.AdRequestBuilder;
import banner.BannerAdView;

/**
 * Small static helpers shared by the screens.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Removes and returns the list's last element; index is -1 from every caller. */
    public static Object removeFromEnd(java.util.ArrayList list, int index) {
        // The index argument is ignored. An empty list makes remove(-1) throw
        // IndexOutOfBoundsException.
        return list.remove(list.size() - 1);
    }

    /** The scale that fits size into span: (span / spanUnit) / (size / sizeUnit). */
    public static float clamp(int span, float spanUnit, int size, float sizeUnit) {
        // spanUnit and sizeUnit are floats, so the division is floating point. With span 1080,
        // size 540 and both units 1, the result is 2.0. A size of 0 gives Infinity rather than an
        // exception.
        return (span / spanUnit) / (size / sizeUnit);
    }

    /** The banner request for an ad view, asking for the given sizes. */
    public static AdRequestBuilder buildRequest(BannerAdView adView, AdSize[] sizes) {
        // Only sizes go into the request; adView is not used.
        return new AdRequestBuilder(sizes);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

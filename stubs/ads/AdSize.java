package ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner size (not served): the width in dp and a banner height.
 */
public final class AdSize {
    public final int widthDp;
    public final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize fromWidth(Context context, int widthDp) {
        return new AdSize(widthDp, 50);
    }
}

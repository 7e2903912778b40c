/*
 * Shares two static int arrays. The static block sets both to null, so readers must check for null
 * before using them.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class IntArrayHolder3 {
    public static int[] thumbnailIds;
    public static int[] thumbnailDrawables;

    static {
        new ArrayList<>();
        thumbnailIds = null;
        thumbnailDrawables = null;
    }
}

/*
 * Holds two static int arrays, filterIds and fontIds, both set to null when the class initializes.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class IntArrayHolder2 {
    public static int[] filterIds;
    public static int[] fontIds;

    static {
        new ArrayList();
        filterIds = null;
        fontIds = null;
    }

}

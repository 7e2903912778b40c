/*
 * Static holder for two int arrays, leftIds and rightIds, which both start as null.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class IntArrayHolder {
    static {
        new ArrayList<>();
    }
    public static int[] leftIds = null;
    public static int[] rightIds = null;
}

/*
 * Holds two shared static int arrays that start out null.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class IntArrayHolder4 {
    static {
        new ArrayList<>();
    }

    public static int[] primaryIds = null;
    public static int[] secondaryIds = null;
}

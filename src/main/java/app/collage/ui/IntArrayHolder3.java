package app.collage.ui;

import java.util.ArrayList;

/**
 * Both arrays start null and must be assigned before any indexing.
 */
public abstract class IntArrayHolder3 {
    public static int[] primaryIds;
    public static int[] secondaryIds;

    static {
        new ArrayList<>();
        primaryIds = null;
        secondaryIds = null;
    }
}

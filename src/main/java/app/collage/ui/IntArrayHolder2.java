package app.collage.ui;

import java.util.ArrayList;

/**
 * Both static arrays start null, so readers must check before indexing.
 */
public abstract class IntArrayHolder2 {
    public static int[] firstArray;
    public static int[] secondArray;

    static {
        new ArrayList();
        firstArray = null;
        secondArray = null;
    }

}

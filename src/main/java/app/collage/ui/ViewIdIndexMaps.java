/*
 * Static holder for two int arrays, both null after class initialization until assigned.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class ViewIdIndexMaps
{
    public static int[] viewIdToIndex;
    public static int[] pendingIndexMap;

    static
    {
        new ArrayList();
        viewIdToIndex = null;
        pendingIndexMap = null;
    }
}

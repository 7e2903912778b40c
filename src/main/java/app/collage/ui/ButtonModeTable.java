/*
 * Holds two static int tables, both null after class initialization; ToolButtonClickListener reads
 * lookupTable.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class ButtonModeTable {
    public static int[] lookupTable;
    public static int[] backupTable;

    static {
        new ArrayList<>();
        lookupTable = null;
        backupTable = null;
    }
}

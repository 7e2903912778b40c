/*
 * Holds the continuation type that the interstitial gate runs, plus a recursive delete of a file
 * tree.
 */
package action;

import java.io.File;

/**
 * What runs once the interstitial gate lets the user through; deletePath is the editors' clean-up
 * of their temp folder.
 */
public abstract class BaseAction {
    public abstract void onTimeout();

    /** Deletes the file or the folder with everything in it; a missing path is left alone. */
    public static void deletePath(String path) {
        File file = new File(path);
        // listFiles gives null for a plain file or a missing path, so the recursion stops there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deletePath(child.getAbsolutePath());
            }
        }
        // This runs only after the children are gone, because a folder can only be deleted once it
        // is empty.
        file.delete();
    }
}

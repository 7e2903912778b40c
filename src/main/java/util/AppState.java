/*
 * Holds process-wide mutable state in static fields, read and written by any screen directly
 * without synchronisation.
 */
package util;

import android.content.Context;

/**
 * App state shared by the screens: saveFolder is the save folder's name under Pictures; shareSource tells the share
 * screen what it shows, 1 a saved creation and 2 the collage just saved.
 */
public final class AppState {
    /**
     * Used by AppUtils.saveImage as the child folder under Pictures, so it must be set before any
     * save.
     */
    public static String saveFolder;
    public static int shareSource;

    private AppState() {
    }

    /** Preloads the launcher's interstitial: the ad stand-in loads none. */
    public static void loadLauncherInterstitial(Context context) {
    }
}

package com.bumptech.glide;

import android.content.Context;

/**
 * App state shared by the screens: y is the save folder's name under Pictures; z tells the share
 * screen what it shows, 1 a saved creation and 2 the collage just saved.
 */
public final class c_2 {
    public static String y;
    public static int z;

    private c_2() {
    }

    /** Preloads the launcher's interstitial: the ad stand-in loads none. */
    public static void a(Context context) {
    }
}

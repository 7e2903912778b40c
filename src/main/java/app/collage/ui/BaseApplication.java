/*
 * Holds app-wide static state for image sizing and two drawable tables, plus a connectivity check
 * that any Context can call. The check uses the NetworkCapabilities API on newer platforms and
 * falls back to NetworkInfo on older ones. The static fields are mutable and shared by every
 * caller in the process.
 */
package app.collage.ui;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public abstract class BaseApplication extends Application {
    /**
     * Shared mutable path that any code in the process can read or overwrite; it stays the same
     * between screens until someone reassigns it.
     */
    public static String imagePath = "";
    /**
     * Shared size limit, 1920 unless reassigned elsewhere.
     */
    public static int maxImageSize = 1920;
    /**
     * 26 entries: one text_font drawable followed by texture_final_1 to texture_final_25, in that
     * order.
     */
    public static final int[] textureDrawables = {R.drawable.text_font_12, R.drawable.texture_final_1, R.drawable.texture_final_2, R.drawable.texture_final_3, R.drawable.texture_final_4, R.drawable.texture_final_5, R.drawable.texture_final_6, R.drawable.texture_final_7, R.drawable.texture_final_8, R.drawable.texture_final_9, R.drawable.texture_final_10, R.drawable.texture_final_11, R.drawable.texture_final_12, R.drawable.texture_final_13, R.drawable.texture_final_14, R.drawable.texture_final_15, R.drawable.texture_final_16, R.drawable.texture_final_17, R.drawable.texture_final_18, R.drawable.texture_final_19, R.drawable.texture_final_20, R.drawable.texture_final_21, R.drawable.texture_final_22, R.drawable.texture_final_23, R.drawable.texture_final_24, R.drawable.texture_final_25};
    /**
     * Also 26 entries, so any index that is valid for textureDrawables is valid here too.
     */
    public static final int[] transitionDrawables = {R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1};

    /**
     * Returns true only when the platform reports a usable active network; if there is no active
     * network, the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // getActiveNetwork exists only from API 23, so older devices take the NetworkInfo path
        // below.
        if (Build.VERSION.SDK_INT >= 23) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // 16 = NET_CAPABILITY_VALIDATED
            if (networkCapabilities == null || !networkCapabilities.hasCapability(16)) {
                return false;
            }
            return true;
        }
        // On older devices a network that is still connecting counts as available, so this path
        // can return true before data actually flows.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
}

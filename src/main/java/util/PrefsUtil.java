/*
 * Writes one int into SharedPreferences through a fresh editor whose apply() saves in the
 * background and reports no result.
 */
package util;

import android.content.SharedPreferences;

/**
 * Small preference writers.
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static void saveInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}

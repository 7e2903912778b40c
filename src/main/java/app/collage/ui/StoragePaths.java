/*
 * Builds two folder paths once, at class load: effectsDir under the public Pictures directory and
 * cacheDir on external storage, and only cacheDir ends with a separator.
 */
package app.collage.ui;

import android.os.Environment;

import java.io.File;

public abstract class StoragePaths {
    public static final String effectsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "Effects";
    public static final String cacheDir = Environment.getExternalStorageDirectory()
            + File.separator + "acmeapps_birthday"
            + File.separator + "photoshapecollages"
            + File.separator + "cache"
            + File.separator;
}

/*
 * Loads image files at reduced size to bound memory use.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files for the editors.
 */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /**
     * Decodes the file at path no larger than maxWidth x maxHeight, keeping its proportions; null
     * when it can't be read.
     */
    public static Bitmap decodeScaled(Context context, int maxWidth, int maxHeight, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while either side would still be at least the limit after another
        // halving. With a 4000x3000 file and 1000x1000 limits, 4000/2 and 4000/4 reach 1000,
        // 4000/8 doesn't, so sample is 4. maxWidth and maxHeight must be positive, or the
        // condition never fails.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // A fresh Options is used so inJustDecodeBounds from the first pass doesn't carry over.
        // Power-of-two sampling can leave the image above the limits, so it is scaled down exactly
        // here, never up. In the 4000x3000 case the decode gives 1000x750, the scale is 1, and
        // that bitmap is returned.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max(1, ...) keeps each side at least one pixel for very thin images.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}

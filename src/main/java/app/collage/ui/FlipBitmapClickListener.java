/*
 * Mirrors a sticker's image left to right and saves the result on a background task. The item's
 * imagePath is decoded at the screen's pixel size into the host's cachedBitmap, flipped, then
 * passed to BitmapSaveTask with host.lastPath as the target.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import util.BitmapDecoder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

import java.io.File;

public final class FlipBitmapClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PhotoCollageActivity host;
    /**
     * Must be a StickerItem: the cast in onClick sits outside the try block, so any other type
     * throws.
     */
    public final Object item;

    public FlipBitmapClickListener(Dialog dialog, PhotoCollageActivity photoCollageActivity, Object obj) {
        this.host = photoCollageActivity;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        File file = PhotoCollageActivity.cacheDir;
        PhotoCollageActivity photoCollageActivity = this.host;
        DisplayMetrics displayMetrics = photoCollageActivity.getResources().getDisplayMetrics();
        // The screen size caps decoding; for example, a 1080x2340 display passes 1080 and 2340 to
        // decodeScaled.
        Point point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        photoCollageActivity.cachedBitmap = BitmapDecoder.decodeScaled(photoCollageActivity, point.x, point.y, ((StickerItem) this.item).imagePath.toString());
        try {
            // If decoding returns null, the dialog is closed but nothing is flipped or saved.
            if (photoCollageActivity.cachedBitmap != null) {
                Bitmap bitmap = photoCollageActivity.cachedBitmap;
                Matrix matrix = new Matrix();
                // Scale x by -1 about the origin; createBitmap then maps pixel column x to
                // width-1-x, keeping the same size.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                new BitmapSaveTask(photoCollageActivity, bitmapCreateBitmap, 1).execute(new String[]{photoCollageActivity.lastPath});
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

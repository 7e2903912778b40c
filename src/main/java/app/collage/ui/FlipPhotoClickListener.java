/*
 * Click handler that closes its dialog and decodes the image of the given StickerItem, scaled
 * against the screen width and height. The decoded bitmap is kept in
 * PhotoCollageActivity2.pendingBitmap. A horizontally mirrored copy is then handed to a
 * BitmapSaveTask with mode 5, together with the activity's selectedPath. If decoding yields null,
 * the click ends after the dialog is closed.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

import java.io.File;
import util.BitmapDecoder;

public final class FlipPhotoClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 editor;
    public final Dialog dialog;
    /**
     * Must be a StickerItem, because onClick casts it without a check.
     */
    public final Object item;

    public FlipPhotoClickListener(Dialog dialog, PhotoCollageActivity2 photo, Object item) {
        this.editor = photo;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Point maxSize = new Point();
        File collageDir = PhotoCollageActivity2.collageDir;
        final PhotoCollageActivity2 photo = this.editor;
        DisplayMetrics metrics = photo.getResources().getDisplayMetrics();
        // Two identical Points built from the display metrics supply the target width and height;
        // the path comes from the StickerItem's imagePath.
        photo.pendingBitmap = BitmapDecoder.decodeScaled(photo, new Point(metrics.widthPixels, metrics.heightPixels).x, new Point(metrics.widthPixels, metrics.heightPixels).y, ((StickerItem) item).imagePath.toString());
        try {
            if (photo.pendingBitmap != null) {
                Bitmap bitmap = photo.pendingBitmap;
                Matrix m = new Matrix();
                // horizontal flip
                m.preScale(-1.0f, 1.0f);
                // With filtering on, createBitmap builds a new mirrored bitmap of the same size,
                // so pendingBitmap itself stays unflipped.
                Bitmap mImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);


                String selectedPath = photo.selectedPath;
                // The save runs asynchronously, and selectedPath is read at click time as the
                // task's only argument.
                new BitmapSaveTask(photo, mImg, 5).execute(new String[]{selectedPath});
            } else {
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

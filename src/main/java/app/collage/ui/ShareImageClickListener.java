/*
 * Dialog button handler that decodes the selected sticker's image at about screen size and flips
 * it left to right. It passes the flipped copy to a BitmapSaveTask in mode 8, with the activity's
 * pendingPath as the task argument. The decoded, unflipped bitmap stays in the activity's
 * placeholderBitmap field.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import util.BitmapDecoder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

import java.io.File;

public final class ShareImageClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 activity;
    public final Dialog dialog;
    public final Object item;

    public ShareImageClickListener(Dialog dialog, CollageEditorActivity5 activity, Object collageItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = collageItem;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        new Point();
        File photoDirectory = CollageEditorActivity5.photoDirectory;
        DisplayMetrics size = this.activity.getResources().getDisplayMetrics();
        // The display's pixel width and height are the requested decode size. For example, a
        // 720x1280 screen passes 720 and 1280 to decodeScaled.
        Point point = new Point(size.widthPixels, size.heightPixels);
        this.activity.placeholderBitmap = BitmapDecoder.decodeScaled(this.activity, point.x, point.y, ((StickerItem) this.item).imagePath.toString());
        try {
            // A null decode result skips the save entirely and reports nothing.
            if (this.activity.placeholderBitmap != null) {
                Bitmap bitmap = this.activity.placeholderBitmap;
                // Mirror the image horizontally
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                // The -1 x scale with filtering gives a new mirrored bitmap the same size as the
                // decoded one, and the task receives that new bitmap.
                new BitmapSaveTask(this.activity, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 8).execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception e) {
            // Exceptions from the flip or the task start are only printed.
            e.printStackTrace();
        }
    }
}

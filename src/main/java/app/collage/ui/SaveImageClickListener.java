/*
 * Dialog button handler that decodes the selected sticker's image at about screen size and mirrors
 * it horizontally. It hands the mirrored copy to a BitmapSaveTask in mode 4, with the activity's
 * pendingText as the task argument. The decoded, unmirrored bitmap is kept in the activity's
 * pendingBitmap field.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import util.BitmapDecoder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

import java.io.File;

public final class SaveImageClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 activity;
    public final Dialog dialog;
    public final Object item;

    public SaveImageClickListener(Dialog dialog, CollageEditorActivity3 editorActivity, Object collageItem) {
        this.activity = editorActivity;
        this.dialog = dialog;
        this.item = collageItem;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        new Point();
        File collageTempDir = CollageEditorActivity3.collageTempDir;
        DisplayMetrics size = this.activity.getResources().getDisplayMetrics();
        // The display's width and height in pixels are passed to decodeScaled as the target size.
        // For example, a 1080x2340 portrait screen asks for 1080 by 2340.
        Point point = new Point(size.widthPixels, size.heightPixels);
        this.activity.pendingBitmap = BitmapDecoder.decodeScaled(this.activity, point.x, point.y, ((StickerItem) this.item).imagePath.toString());
        try {
            // If decoding returns null, nothing is saved and no message is shown.
            if (this.activity.pendingBitmap != null) {
                Bitmap bitmap = this.activity.pendingBitmap;
                // Mirror the image horizontally
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                // createBitmap with the filter flag applies the -1 x scale and yields a new,
                // left-right mirrored bitmap of the same width and height.
                new BitmapSaveTask(this.activity, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 4).execute(new String[]{this.activity.pendingText});
            }
        } catch (Exception e) {
            // Failures while mirroring or starting the task are only printed to the log.
            e.printStackTrace();
        }
    }
}

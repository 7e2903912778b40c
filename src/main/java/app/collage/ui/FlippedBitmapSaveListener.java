/*
 * Dialog button handler in CollageEditorActivity that saves a horizontally mirrored copy of the
 * payload's image. It decodes the image at screen size into the activity's loadedBitmap field. It
 * builds a flipped copy and hands it to BitmapSaveTask with mode 2, writing to the activity's
 * outputPath.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import util.BitmapDecoder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

import java.io.File;

public final class FlippedBitmapSaveListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final Dialog dialog;
    public final Object payload;

    public FlippedBitmapSaveListener(Dialog dialog, CollageEditorActivity activity, Object payload) {
        this.activity = activity;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        new Point();
        File cacheDir = CollageEditorActivity.effectsFolder;
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        // The screen's pixel size bounds the decode, so a large photo is scaled down to fit the
        // display rather than loaded at full resolution.
        Point screenSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.activity.loadedBitmap = BitmapDecoder.decodeScaled(this.activity, screenSize.x, screenSize.y, ((StickerItem) this.payload).imagePath.toString());
        try {
            // If decoding fails, loadedBitmap is null and nothing is saved. The dialog has already
            // been dismissed either way.
            if (this.activity.loadedBitmap != null) {
                Bitmap src = this.activity.loadedBitmap;
                // Mirror the image horizontally before saving
                Matrix m = new Matrix();
                m.preScale(-1.0f, 1.0f);
                // With a negative x scale, createBitmap shifts the result back into positive
                // bounds. For a 1080-pixel-wide image, column 0 ends up at column 1079 and the
                // size is unchanged.
                new BitmapSaveTask(this.activity, Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true), 2).execute(new String[]{this.activity.outputPath});
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

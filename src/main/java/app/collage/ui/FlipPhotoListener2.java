/*
 * Makes a left-to-right mirrored copy of a collage photo and passes it on for saving. The click
 * closes the dialog, then decodes the photo's image from the StickerItem payload, scaled to the
 * screen's pixel size, and stores the decoded bitmap in the activity's placeholderBitmap. It then
 * builds the mirrored copy with a matrix and starts BitmapSaveTask in mode 3, passing the
 * activity's pendingPath.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import util.BitmapDecoder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

/**
 * The photo dialog's flip button: mirrors the photo's image left to right and hands it to
 * BitmapSaveTask mode 3, which saves it to a temp file and places it back in the photo's slot.
 */
public final class FlipPhotoListener2 implements View.OnClickListener {
    public final CollageEditorActivity2 activity;
    public final Dialog dialog;
    public final Object payload;

    /**
     * payload must be a StickerItem. onClick casts it outside the try block, so a payload of
     * another type throws ClassCastException out of the click.
     */
    public FlipPhotoListener2(Dialog dialog, CollageEditorActivity2 activity, Object payload) {
        this.activity = activity;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // The dismiss comes first, so the dialog is already closed if decoding fails or loads
        // nothing.
        this.dialog.dismiss();
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        Point screenSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The decoded image is kept in placeholderBitmap, which BitmapSaveTask mode 3 recycles once
        // the flipped copy is written.
        this.activity.placeholderBitmap = BitmapDecoder.decodeScaled(this.activity, screenSize.x, screenSize.y, ((StickerItem) this.payload).imagePath);
        try {
            // If nothing loaded, no file is written and the user gets no message.
            if (this.activity.placeholderBitmap != null) {
                Bitmap src = this.activity.placeholderBitmap;
                Matrix m = new Matrix();
                // An x scale of -1 mirrors left to right.
                m.preScale(-1.0f, 1.0f);
                // pendingPath is read when the click happens and becomes the task's only argument;
                // the mirrored bitmap is a new copy the same size as src.
                new BitmapSaveTask(this.activity, Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true), 3).execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

/*
 * Mirrors a sticker item's image on click. It closes the dialog and decodes the item's imagePath
 * through BitmapDecoder.decodeScaled, using the screen's pixel width and height. The decoded image
 * is kept on the activity as pendingBitmap, and a left-to-right mirrored copy goes to a
 * BitmapSaveTask with mode 6 and the activity's pendingPath. A null decode saves nothing, and
 * exceptions inside the try are printed, not rethrown.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import util.BitmapDecoder;

//fliping an image

public final class FlipClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 activity;

    public final Dialog dialog;

    public final Object item;

    public FlipClickListener(Dialog dialog, CollageEditorActivity4 collageEditorActivity, Object obj) {
        activity = collageEditorActivity;
        this.dialog = dialog;
        item = obj;
    }

    public void onClick(View view) {
        dialog.dismiss();
        new Point();

        final Point point = new Point(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);

        activity.pendingBitmap = BitmapDecoder.decodeScaled(activity, point.x, point.y, ((StickerItem) item).imagePath.toString());

        try {
            if (activity.pendingBitmap != null) {
                Bitmap bitmap = activity.pendingBitmap;
                Matrix matrix = new android.graphics.Matrix();
                // Scaling x by -1 and y by 1 mirrors left to right, and createBitmap applies the
                // matrix into a new bitmap.
                matrix.preScale((float) (-1), 1.0F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                new BitmapSaveTask(activity, bitmap, 6).execute(new String[]{activity.pendingPath});
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}

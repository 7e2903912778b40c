/*
 * Saves a mirrored copy of a sticker's photo once the dialog is confirmed. It decodes the tagged
 * StickerItem's image scaled to the screen size into owner.cachedBitmap and flips it horizontally.
 * The flipped bitmap goes to a BitmapSaveTask with the owner's label as argument. If decoding
 * yields null, nothing is flipped or saved.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

import java.io.File;
import util.BitmapDecoder;

public final class SaveFlippedClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity4 owner;
    public final Dialog dialog;
    public final Object tag;

    public SaveFlippedClickListener(Dialog dialog, PhotoCollageActivity4 owner, Object tag)
    {
        this.owner = owner;
        this.dialog = dialog;
        this.tag = tag;
    }

    public void onClick(View v)
    {

        this.dialog.dismiss();
        Point point = new Point();
        File workDir1 = PhotoCollageActivity4.workDir;
        PhotoCollageActivity4 owner = this.owner;
        // The display's pixel size is the decode target; on a 1080x1920 screen the decoder gets
        // 1080 and 1920.
        DisplayMetrics displaymetrics = owner.getResources().getDisplayMetrics();
        int w = displaymetrics.widthPixels;
        int h = displaymetrics.heightPixels;
        point = new Point(w, h);
        // The cast sits outside the try, so the tag must be a StickerItem.
        this.owner.cachedBitmap = BitmapDecoder.decodeScaled(this.owner, point.x, point.y, ((StickerItem)this.tag).imagePath.toString());
        try
        {
            if(this.owner.cachedBitmap != null)
            {
                // Mirror the image horizontally
                Bitmap temp = this.owner.cachedBitmap;
                Matrix matrix = new Matrix();
                // A scale of -1 on x mirrors left to right, and the width and height stay the
                // same.
                matrix.preScale(-1f, 1f);
                // createBitmap returns a new, mirrored bitmap; owner.cachedBitmap still holds the
                // unflipped decode.
                Bitmap bitmap1 = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, true);
                new BitmapSaveTask(this.owner, bitmap1, 10).execute(new String[] {
                        this.owner.label
                });
            }

        }

        catch(Exception e)
        {
            // Any failure while flipping or starting the task is only printed, and the dialog is
            // already closed.
            e.printStackTrace();
        }
    }
}

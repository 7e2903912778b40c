/*
 * Replaces the photo of the owner's selected sticker with the file at path, off the UI thread.
 * onPreExecute may show a non-cancelable progress dialog stored on the owner. doInBackground calls
 * applyEffect, and onPostExecute calls finishTask to dismiss that dialog and redraw the collage.
 * Every mode does the same replacement; mode only changes the dialog message and whether a success
 * toast appears.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class ImageTaskTen extends AsyncTask
{
    /**
     * Mode 0 creates no dialog but shows a toast at the end. Mode 1 shows "Loading...". Any other
     * value shows "Loading Picture...".
     */
    public final int mode;
    public final PhotoCollageActivity4 owner;
    /**
     * File path of the new photo, handed to replacePhoto.
     */
    public final String path;

    public ImageTaskTen(PhotoCollageActivity4 owner, String path, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.path = path;
    }

    /**
     * Reads owner.selectedItem when the background work runs, so the item must be set and non-null
     * before execute.
     */
    public final void applyEffect()
    {
        switch(this.mode) {
            case 0: {
                StickerItem item = this.owner.selectedItem;
                PhotoCollageActivity4.replacePhoto(this.owner, this.path, item.clipPath, item);
                break;
            }
            case 1: {
                StickerItem item = this.owner.selectedItem;
                PhotoCollageActivity4.replacePhoto(this.owner, this.path, item.clipPath, item);
                break;
            }
            default: {
                StickerItem item = this.owner.selectedItem;
                PhotoCollageActivity4.replacePhoto(this.owner, this.path, item.clipPath, item);
                break;
            }
        }
    }

    /**
     * Runs on the UI thread after the background work. Mode 0 dismisses whatever dialog the owner
     * already holds in progressDialog, so that field must be non-null for mode 0.
     */
    public final void finishTask()
    {
        switch(this.mode) {
            case 0: {
                this.owner.progressDialog.dismiss();
                Toast.makeText(this.owner, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                this.owner.collageView.invalidate();
                break;
            }
            case 1: {
                this.owner.progressDialog.dismiss();
                this.owner.collageView.invalidate();
                break;
            }
            default: {
                this.owner.progressDialog.dismiss();
                this.owner.collageView.invalidate();
                break;
            }
        }
    }

    /**
     * Returns null in every mode; onPostExecute ignores its argument.
     */
    public final Object doInBackground(Object[] arg1)
    {
        switch(this.mode) {
            case 0: {
                this.applyEffect();
                return null;
            }
            case 1: {
                this.applyEffect();
                return null;
            }
            default: {
                this.applyEffect();
                return null;
            }
        }
    }

    public final void onPostExecute(Object arg1)
    {
        switch(this.mode) {
            case 0: {
                this.finishTask();
                break;
            }
            case 1: {
                this.finishTask();
                break;
            }
            default: {
                this.finishTask();
                break;
            }
        }
    }

    public final void onPreExecute()
    {
        switch(this.mode) {
            case 0: {
                // No dialog is created for mode 0.
                return;
            }
            case 1: {
                this.owner.progressDialog = new ProgressDialog(this.owner, 2);
                this.owner.progressDialog.setTitle("Please Wait");
                this.owner.progressDialog.setMessage("Loading...");
                this.owner.progressDialog.setIndeterminate(false);
                // The user cannot cancel the dialog while the replacement runs; only finishTask
                // dismisses it.
                this.owner.progressDialog.setCancelable(false);
                this.owner.progressDialog.show();
                break;
            }
            default: {
                this.owner.progressDialog = new ProgressDialog(this.owner, 2);
                this.owner.progressDialog.setTitle("Please Wait");
                this.owner.progressDialog.setMessage("Loading Picture...");
                this.owner.progressDialog.setIndeterminate(false);
                this.owner.progressDialog.setCancelable(false);
                this.owner.progressDialog.show();
                break;
            }
        }
    }
}

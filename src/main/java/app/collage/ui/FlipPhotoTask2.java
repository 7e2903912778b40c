/*
 * Runs a photo replacement in three phases on the host PhotoCollageActivity3. onPreExecute may
 * open a progress dialog on the UI thread, doInBackground calls applyFlip on a worker thread, and
 * onPostExecute calls finishFlip back on the UI thread. The phases share the host's saveDialog,
 * selectedItem and magicView. Mode 0 creates no dialog but still dismisses saveDialog at the end,
 * so the host must already hold one or finishFlip throws.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

/**
 * AsyncTask that runs replacePhoto for the host's selected sticker on a worker thread, with an
 * optional progress dialog. The mode only changes the dialog text and whether a toast is shown.
 */
public final class FlipPhotoTask2 extends AsyncTask {
    /**
     * 0, 1 or any other value; each method treats every value other than 0 and 1 like its default
     * branch.
     */
    public final int mode;
    public final PhotoCollageActivity3 host;
    /**
     * Image path handed to replacePhoto as its second argument.
     */
    public final String path;

    public FlipPhotoTask2(PhotoCollageActivity3 photoCollageActivity3, String str, int i) {
        this.mode = i;
        this.host = photoCollageActivity3;
        this.path = str;
    }

    /**
     * Every mode takes the same path: the host's current selectedItem and its clipPath go to
     * replacePhoto together with path. selectedItem is read when the worker runs, not when the
     * task is built, so changing it in between changes which sticker is replaced.
     */
    public final void applyFlip() {
        int i = this.mode;
        String str = this.path;
        PhotoCollageActivity3 photoCollageActivity3 = this.host;
        switch (i) {
            case 0:
                StickerItem stickerItem = photoCollageActivity3.selectedItem;
                PhotoCollageActivity3.replacePhoto(photoCollageActivity3, str, stickerItem.clipPath, stickerItem);
                return;
            case 1:
                StickerItem stickerItem2 = photoCollageActivity3.selectedItem;
                PhotoCollageActivity3.replacePhoto(photoCollageActivity3, str, stickerItem2.clipPath, stickerItem2);
                return;
            default:
                StickerItem stickerItem3 = photoCollageActivity3.selectedItem;
                PhotoCollageActivity3.replacePhoto(photoCollageActivity3, str, stickerItem3.clipPath, stickerItem3);
                return;
        }
    }

    /**
     * Runs on the UI thread once the work is done. It closes saveDialog and invalidates magicView
     * so the replaced photo is redrawn. Only mode 0 also shows a toast.
     */
    public final void finishFlip() {
        int i = this.mode;
        PhotoCollageActivity3 photoCollageActivity3 = this.host;
        switch (i) {
            case 0:
                photoCollageActivity3.saveDialog.dismiss();
                Toast.makeText(photoCollageActivity3, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                photoCollageActivity3.magicView.invalidate();
                return;
            case 1:
                photoCollageActivity3.saveDialog.dismiss();
                photoCollageActivity3.magicView.invalidate();
                return;
            default:
                photoCollageActivity3.saveDialog.dismiss();
                photoCollageActivity3.magicView.invalidate();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Every branch returns null, so onPostExecute always receives null.
        switch (this.mode) {
            case 0:
                applyFlip();
                return null;
            case 1:
                applyFlip();
                return null;
            default:
                applyFlip();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                finishFlip();
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                finishFlip();
                return;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                finishFlip();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        int i = this.mode;
        PhotoCollageActivity3 photoCollageActivity3 = this.host;
        switch (i) {
            case 0:
                break;
            case 1:
                // The dialog cannot be cancelled, so it stays up until finishFlip dismisses it.
                // Mode 1 shows "Loading...", while other modes except 0 show "Loading Picture...".
                photoCollageActivity3.saveDialog = new ProgressDialog(photoCollageActivity3, 2);
                photoCollageActivity3.saveDialog.setTitle("Please Wait");
                photoCollageActivity3.saveDialog.setMessage("Loading...");
                photoCollageActivity3.saveDialog.setIndeterminate(false);
                photoCollageActivity3.saveDialog.setCancelable(false);
                photoCollageActivity3.saveDialog.show();
                break;
            default:
                photoCollageActivity3.saveDialog = new ProgressDialog(photoCollageActivity3, 2);
                photoCollageActivity3.saveDialog.setTitle("Please Wait");
                photoCollageActivity3.saveDialog.setMessage("Loading Picture...");
                photoCollageActivity3.saveDialog.setIndeterminate(false);
                photoCollageActivity3.saveDialog.setCancelable(false);
                photoCollageActivity3.saveDialog.show();
                return;
        }
    }
}

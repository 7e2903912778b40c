/*
 * Runs as an AsyncTask that replaces the photo of the host's selected sticker item with the image
 * at path. onPreExecute creates host.savingDialog on the UI thread when mode is not 0, and
 * doInBackground calls runFlip on the background thread. onPostExecute then calls finishFlip on
 * the UI thread, which dismisses the dialog and redraws magicView. Every mode runs the same
 * replacement; the modes differ only in the dialog text and in whether a success toast appears.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class FlipImageTask3 extends AsyncTask {
    public final int mode;
    public final CollageEditorActivity4 host;
    public final String path;

    public FlipImageTask3(CollageEditorActivity4 host, String path, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.path = path;
    }

    /**
     * Reads host.selectedItem when the task runs, not when it was built, and passes that item's
     * clipPath with the new path to replacePhoto.
     */
    public final void runFlip() {
        StickerItem item;
        switch (this.mode) {
            case 0:
                item = this.host.selectedItem;
                CollageEditorActivity4.replacePhoto(this.host, this.path, item.clipPath, item);
                return;
            case 1:
                item = this.host.selectedItem;
                CollageEditorActivity4.replacePhoto(this.host, this.path, item.clipPath, item);
                return;
            default:
                item = this.host.selectedItem;
                CollageEditorActivity4.replacePhoto(this.host, this.path, item.clipPath, item);
                return;
        }
    }

    /**
     * Only mode 0 shows the success toast; every mode dismisses savingDialog and invalidates
     * magicView.
     */
    public final void finishFlip() {
        switch (this.mode) {
            case 0:
                this.host.savingDialog.dismiss();
                Toast.makeText(this.host, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                this.host.magicView.invalidate();
                return;
            case 1:
                this.host.savingDialog.dismiss();
                this.host.magicView.invalidate();
                return;
            default:
                this.host.savingDialog.dismiss();
                this.host.magicView.invalidate();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                runFlip();
                return null;
            case 1:
                runFlip();
                return null;
            default:
                runFlip();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                finishFlip();
                return;
            case 1:
                finishFlip();
                return;
            default:
                finishFlip();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        CollageEditorActivity4 act = this.host;
        switch (this.mode) {
            case 0:
                // Mode 0 creates no dialog, so finishFlip's dismiss depends on a savingDialog the
                // host already holds.
                return;
            case 1:
                act.savingDialog = new ProgressDialog(act, 2);
                act.savingDialog.setTitle("Please Wait");
                act.savingDialog.setMessage("Loading...");
                act.savingDialog.setIndeterminate(false);
                // Not cancellable, so the dialog stays up until finishFlip dismisses it.
                act.savingDialog.setCancelable(false);
                act.savingDialog.show();
                return;
            default:
                act.savingDialog = new ProgressDialog(act, 2);
                act.savingDialog.setTitle("Please Wait");
                act.savingDialog.setMessage("Loading Picture...");
                act.savingDialog.setIndeterminate(false);
                act.savingDialog.setCancelable(false);
                act.savingDialog.show();
                return;
        }
    }
}

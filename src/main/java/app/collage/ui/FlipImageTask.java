/*
 * Swaps an image into the selected photo slot of CollageEditorActivity2 on a worker thread and
 * keeps the activity's shared savingDialog in step with that work. onPreExecute creates and shows
 * the dialog for every mode except 0. doInBackground calls placeImage, and onPostExecute calls
 * finishPlace, which dismisses whatever dialog savingDialog holds at that moment and redraws
 * magicView. Because the dialog is stored on the activity, mode 0 depends on an earlier caller
 * having already stored a shown dialog there.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

/**
 * Places the image at path onto the selected photo's clip path on a worker thread, then closes the
 * dialog and redraws on the UI thread. Mode 0 follows a flip (BitmapSaveTask mode 3 has shown the
 * dialog), 1 an effect and 2 a replace.
 */
public final class FlipImageTask extends AsyncTask {

    public final CollageEditorActivity2 activity;
    public final String path;
    public final int mode;

    public FlipImageTask(CollageEditorActivity2 collageEditorActivity2, String str, int mode) {
        this.mode = mode;
        activity = collageEditorActivity2;
        path = str;
    }

    /**
     * Runs from doInBackground, so it executes off the UI thread. selectedSticker must be set
     * before the task starts, or reading clipPath fails.
     */
    public void placeImage() {
        // The selected sticker is passed twice: once for its clipPath and once as the target of
        // the replacement.
        CollageEditorActivity2.replacePhoto(activity, path, activity.selectedSticker.clipPath, activity.selectedSticker);
    }

    public void finishPlace() {
        // In mode 0, onPreExecute creates no dialog, so this dismisses the one BitmapSaveTask
        // showed.
        activity.savingDialog.dismiss();
        // Only the flip path confirms with a toast; effect and replace finish silently.
        if (mode == 0) {
            Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
        // invalidate makes magicView redraw so the placed image appears.
        activity.magicView.invalidate();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        placeImage();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        finishPlace();
    }

    @Override
    public final void onPreExecute() {
        // mode 0 shows no progress dialog
        if (mode == 0) {
            return;
        }
        activity.savingDialog = new ProgressDialog(activity, 2);
        activity.savingDialog.setTitle("Please Wait");
        // Mode 1 shows "Loading...", and every other non-zero mode shows "Loading Picture...".
        activity.savingDialog.setMessage(mode == 1 ? "Loading..." : "Loading Picture...");
        activity.savingDialog.setIndeterminate(false);
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
    }
}

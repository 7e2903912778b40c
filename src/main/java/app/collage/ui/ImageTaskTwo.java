/*
 * Replaces the photo in the activity's selected layer with the image at path, calling
 * CollageEditorActivity.replacePhoto off the UI thread, then dismisses savingDialog and redraws
 * brushView once done. The mode sets the feedback: mode 0 shows no progress dialog but ends with a
 * toast, while mode 1 and any other mode show a non-cancelable dialog with differing messages. In
 * mode 0 the dismiss still runs, so savingDialog must already be set on the activity.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class ImageTaskTwo extends AsyncTask {

    public final CollageEditorActivity activity;
    public final String path;
    public final int mode;

    public ImageTaskTwo(CollageEditorActivity collageEditorActivity, String str, int mode) {
        this.mode = mode;
        activity = collageEditorActivity;
        path = str;
    }

    public void flipImage() {
        CollageEditorActivity.replacePhoto(activity, path, activity.selectedlayer.clipPath, activity.selectedlayer);
    }

    public void finishFlip() {
        activity.savingDialog.dismiss();
        if (mode == 0) {
            Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
        activity.brushView.invalidate();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        flipImage();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        finishFlip();
    }

    @Override
    public final void onPreExecute() {
        // mode 0 shows no progress dialog
        if (mode == 0) {
            return;
        }
        activity.savingDialog = new ProgressDialog(activity,2);
        activity.savingDialog.setTitle("Please Wait");
        activity.savingDialog.setMessage(mode == 1 ? "Loading..." : "Loading Picture...");
        activity.savingDialog.setIndeterminate(false);
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
    }
}

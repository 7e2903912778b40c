/*
 * Runs CollageEditorActivity3.replacePhoto on the AsyncTask worker thread for the editor's
 * photoItem, passing the task's file name and the item's clipPath. The mode only changes the UI
 * around that call: onPreExecute shows a non-cancelable progress dialog for every mode but 0 and
 * stores it in editor.saveProgressDialog, and finishTask, on the UI thread, dismisses that field's
 * dialog, redraws magicView and, for mode 0 only, shows a success toast.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

// Background task that updates the photo item while a progress dialog is shown
public final class FlipPhotoAsyncTask extends AsyncTask {

    /**
     * Mode 1 shows "Loading...", any mode other than 0 or 1 shows "Loading Picture...", and mode 0
     * shows no dialog but gets the toast.
     */
    public final int mode;
    public final String fileName;
    public final CollageEditorActivity3 editor;

    public FlipPhotoAsyncTask(CollageEditorActivity3 editor, String fileName, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.fileName = fileName;
    }

    @Override
    public final void onPreExecute() {
        int i = this.mode;
        CollageEditorActivity3 editor = this.editor;

        switch (i) {
            case 0:
                // no progress dialog in this mode
                break;
            case 1: {
                // Stored on the editor, where finishTask later dismisses it.
                editor.saveProgressDialog = new ProgressDialog(editor, 2);
                editor.saveProgressDialog.setTitle("Please Wait");
                String msg = "Loading...";
                editor.saveProgressDialog.setMessage(msg);
                editor.saveProgressDialog.setIndeterminate(false);
                // Non-cancelable, so back or an outside tap cannot close it while replacePhoto
                // runs.
                editor.saveProgressDialog.setCancelable(false);
                editor.saveProgressDialog.show();
                break;
            }
            default: {
                editor.saveProgressDialog = new ProgressDialog(editor, 2);
                editor.saveProgressDialog.setTitle("Please Wait");
                String msg = "Loading Picture...";
                editor.saveProgressDialog.setMessage(msg);
                editor.saveProgressDialog.setIndeterminate(false);
                editor.saveProgressDialog.setCancelable(false);
                editor.saveProgressDialog.show();
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] strs = (String[]) params;
        // doInBackground runs on a worker thread, so replacePhoto does its work off the UI thread;
        // the task's result is null.
        this.applyFlip();
        return null;
    }

    // Runs the editor's update for the photo item
    public final void applyFlip() {
        int i = this.mode;
        String fileName = this.fileName;
        CollageEditorActivity3 editor = this.editor;

        // Every mode, with default falling into case 0, makes the same call on photoItem, so the
        // mode does not change the work done.
        switch (i) {
            default:
            case 0: {
                StickerItem item = editor.photoItem;
                CollageEditorActivity3.replacePhoto(editor, fileName, item.clipPath, item);
                break;
            }
            case 1: {
                StickerItem item = editor.photoItem;
                CollageEditorActivity3.replacePhoto(editor, fileName, item.clipPath, item);
                break;
            }
            case 2: {
                StickerItem item = editor.photoItem;
                CollageEditorActivity3.replacePhoto(editor, fileName, item.clipPath, item);
                break;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // obj is the null returned by doInBackground, and casting null to Bitmap does not throw.
        Bitmap bitmap = (Bitmap) obj;
        this.finishTask();
    }

    // Closes the progress dialog and redraws the magic view
    public final void finishTask() {
        int i = this.mode;
        CollageEditorActivity3 editor = this.editor;

        // Example: mode 0 dismisses, toasts "Flip Photo Successfully" and redraws; mode 2 takes
        // default and only dismisses and redraws.
        switch (i) {
            case 0: {
                editor.saveProgressDialog.dismiss();
                String msg = "Flip Photo Successfully";
                Toast.makeText(editor, msg, Toast.LENGTH_SHORT).show();
                editor.magicView.invalidate();
                break;
            }
            case 1: {
                editor.saveProgressDialog.dismiss();
                editor.magicView.invalidate();
                break;
            }
            default: {
                editor.saveProgressDialog.dismiss();
                editor.magicView.invalidate();
                break;
            }
        }
    }
}

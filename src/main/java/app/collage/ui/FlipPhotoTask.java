/*
 * Runs CollageEditorActivity5.replacePhoto on the AsyncTask worker thread for the editor's
 * selectedSticker, passing the task's file name and the sticker's clipPath. The mode only changes
 * the UI around that call: onPreExecute shows a non-cancelable progress dialog for every mode but
 * 0 and stores it in editor.saveDialog, and finishTask, on the UI thread, dismisses that field's
 * dialog, redraws collageView and, for mode 0 only, shows a success toast.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

// Background task that updates the selected sticker while a progress dialog is shown
public final class FlipPhotoTask extends AsyncTask {

    /**
     * Mode 1 shows "Loading...", any mode other than 0 or 1 shows "Loading Picture...", and mode 0
     * shows no dialog but gets the toast.
     */
    public final int mode;
    public final String fileName;
    public final CollageEditorActivity5 editor;

    public FlipPhotoTask(CollageEditorActivity5 editor, String fileName, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.fileName = fileName;
    }

    @Override
    public final void onPreExecute() {
        int i = this.mode;
        CollageEditorActivity5 editor = this.editor;

        switch (i) {
            case 0:
                // no progress dialog in this mode
                break;
            case 1: {
                // Stored on the editor, where finishTask later dismisses it.
                editor.saveDialog = new ProgressDialog(editor, 2);
                editor.saveDialog.setTitle("Please Wait");
                String loadingMsg = "Loading...";
                editor.saveDialog.setMessage(loadingMsg);
                editor.saveDialog.setIndeterminate(false);
                // Non-cancelable, so back or an outside tap cannot close it while replacePhoto
                // runs.
                editor.saveDialog.setCancelable(false);
                editor.saveDialog.show();
                break;
            }
            default: {
                editor.saveDialog = new ProgressDialog(editor, 2);
                editor.saveDialog.setTitle("Please Wait");
                String loadingMsg = "Loading Picture...";
                editor.saveDialog.setMessage(loadingMsg);
                editor.saveDialog.setIndeterminate(false);
                editor.saveDialog.setCancelable(false);
                editor.saveDialog.show();
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        String[] mergedImages = (String[]) objects;
        // doInBackground runs on a worker thread, so replacePhoto does its work off the UI thread;
        // the task's result is null.
        this.applyFlip();
        return null;
    }

    // Runs the editor's update for the selected sticker
    public final void applyFlip() {
        int i = this.mode;
        String fileName = this.fileName;
        CollageEditorActivity5 editor = this.editor;

        // All three branches make the same call on selectedSticker, so the mode does not change
        // the work done.
        switch (i) {
            case 1: {
                StickerItem st = editor.selectedSticker;
                CollageEditorActivity5.replacePhoto(editor, fileName, st.clipPath, st);
                break;
            }
            case 0: {
                StickerItem st2 = editor.selectedSticker;
                CollageEditorActivity5.replacePhoto(editor, fileName, st2.clipPath, st2);
                break;
            }
            default: {
                StickerItem st3 = editor.selectedSticker;
                CollageEditorActivity5.replacePhoto(editor, fileName, st3.clipPath, st3);
                break;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // result is the null returned by doInBackground, and casting null to Bitmap does not
        // throw.
        Bitmap finalBitmap = (Bitmap) result;
        this.finishTask();
    }

    // Closes the progress dialog and redraws the collage view
    public final void finishTask() {
        int i = this.mode;
        CollageEditorActivity5 editor = this.editor;

        // Example: mode 0 dismisses, toasts "Flip Photo Successfully" and redraws; mode 4 takes
        // default and only dismisses and redraws.
        switch (i) {
            case 1: {
                editor.saveDialog.dismiss();
                editor.collageView.invalidate();
                break;
            }
            case 0: {
                editor.saveDialog.dismiss();
                String successMsg = "Flip Photo Successfully";
                Toast.makeText(editor, successMsg, Toast.LENGTH_SHORT).show();
                editor.collageView.invalidate();
                break;
            }
            default: {
                editor.saveDialog.dismiss();
                editor.collageView.invalidate();
                break;
            }
        }
    }
}

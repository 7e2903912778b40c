/*
 * AsyncTask that replaces the photo of PhotoCollageActivity2's selected sticker with the image at
 * path, clipped by that sticker's clipPath, on a worker thread. Mode changes only the UI around
 * that work. Mode 0 shows no progress dialog and toasts a flip message when done. Mode 1 and all
 * other values show a non-cancelable ProgressDialog with different messages. Every mode then
 * dismisses editor.saveDialog and redraws collageView on the UI thread.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

public final class ImageProcessTask extends AsyncTask {
    /**
     * 0 selects the flip flow with a success toast, 1 shows "Loading...", and any other value
     * shows "Loading Picture...".
     */
    public final int mode;
    public final PhotoCollageActivity2 editor;
    /**
     * The path of the replacement image; execute arguments are not used for this.
     */
    public final String path;

    public ImageProcessTask(PhotoCollageActivity2 collageEditorActivity2, String str, int mode) {
        this.mode = mode;
        this.editor = collageEditorActivity2;
        this.path = str;
    }

    /**
     * All three branches make the same call, and selectedSticker must be non-null when the task
     * runs, since its clipPath is read here.
     */
    public final void processImage() {
        switch (mode) {
            case 0:
                PhotoCollageActivity2 collageEditorActivity2 = editor;
                PhotoCollageActivity2.replacePhoto(collageEditorActivity2, path, collageEditorActivity2.selectedSticker.clipPath, collageEditorActivity2.selectedSticker);
                break;
            case 1:
                collageEditorActivity2 = editor;
                PhotoCollageActivity2.replacePhoto(collageEditorActivity2, path, collageEditorActivity2.selectedSticker.clipPath, collageEditorActivity2.selectedSticker);
                break;
            default:
                collageEditorActivity2 = editor;
                PhotoCollageActivity2.replacePhoto(collageEditorActivity2, path, collageEditorActivity2.selectedSticker.clipPath, collageEditorActivity2.selectedSticker);
                break;
        }
    }

    /**
     * Called from onPostExecute on the UI thread. Every branch dismisses saveDialog, so one must
     * already exist. In mode 0 this is the activity's existing dialog, because onPreExecute
     * creates none.
     */
    public final void showResult() {
        switch (mode) {
            case 0:
                editor.saveDialog.dismiss();
                // Only mode 0 reports success with a toast.
                Toast.makeText(editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                editor.collageView.invalidate();
                break;
            case 1:
                editor.saveDialog.dismiss();
                editor.collageView.invalidate();
                break;
            default:
                editor.saveDialog.dismiss();
                editor.collageView.invalidate();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 0:
                String[] data = (String[]) objArr;
                processImage();
                return null;
            case 1:
                String[] data2 = (String[]) objArr;
                processImage();
                return null;
            default:
                String[] data3 = (String[]) objArr;
                processImage();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                Bitmap bmp = (Bitmap) obj;
                showResult();
                return;
            case 1:
                Bitmap bmp2 = (Bitmap) obj;
                showResult();
                return;
            default:
                Bitmap bmp3 = (Bitmap) obj;
                showResult();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        PhotoCollageActivity2 collageEditorActivity2;
        switch (mode) {
            case 0:
                break;
            case 1:
                collageEditorActivity2 = editor;
                collageEditorActivity2.saveDialog = new ProgressDialog(collageEditorActivity2, 2);
                collageEditorActivity2.saveDialog.setTitle("Please Wait");
                collageEditorActivity2.saveDialog.setMessage("Loading...");
                collageEditorActivity2.saveDialog.setIndeterminate(false);
                // Being non-cancelable, the dialog stays up until showResult dismisses it.
                collageEditorActivity2.saveDialog.setCancelable(false);
                collageEditorActivity2.saveDialog.show();
                break;
            default:
                collageEditorActivity2 = editor;
                collageEditorActivity2.saveDialog = new ProgressDialog(collageEditorActivity2, 2);
                collageEditorActivity2.saveDialog.setTitle("Please Wait");
                collageEditorActivity2.saveDialog.setMessage("Loading Picture...");
                collageEditorActivity2.saveDialog.setIndeterminate(false);
                collageEditorActivity2.saveDialog.setCancelable(false);
                collageEditorActivity2.saveDialog.show();
                break;
        }
    }
}

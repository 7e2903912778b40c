/*
 * Passes a path, the editor's activeItem and that item's clipPath to
 * PhotoCollageActivity.replacePhoto on an AsyncTask worker thread, with progress feedback chosen
 * by mode. For any mode but 0, onPreExecute shows a progress dialog and stores it in the editor's
 * shared saveProgressDialog field. doInBackground then calls runFlip, and onPostExecute calls
 * finishFlip, which dismisses that same dialog and redraws collageView. The three branches of
 * runFlip make the same call, so mode changes only the dialog text and whether a success toast
 * appears.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class FlipTask extends AsyncTask {
    public final int mode;
    public final PhotoCollageActivity editor;
    public final String path;

    public FlipTask(PhotoCollageActivity editor, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    public final void runFlip() {
        switch (mode) {
            case 0:
                PhotoCollageActivity act = editor;
                StickerItem item = act.activeItem;
                // Runs on the worker thread, so activeItem is read there, and it must be non-null
                // or item.clipPath throws.
                PhotoCollageActivity.replacePhoto(act, path, item.clipPath, item);
                break;
            case 1:
                PhotoCollageActivity act1 = editor;
                StickerItem item1 = act1.activeItem;
                PhotoCollageActivity.replacePhoto(act1, path, item1.clipPath, item1);
                break;
            default:
                PhotoCollageActivity act2 = editor;
                StickerItem item2 = act2.activeItem;
                PhotoCollageActivity.replacePhoto(act2, path, item2.clipPath, item2);
                break;
        }
    }

    public final void finishFlip() {
        switch (mode) {
            case 0:
                // Mode 0 creates no dialog in onPreExecute, so this dismiss needs
                // saveProgressDialog to already hold one from earlier use of the editor.
                editor.saveProgressDialog.dismiss();
                Toast.makeText(editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                editor.collageView.invalidate();
                break;
            case 1:
                editor.saveProgressDialog.dismiss();
                editor.collageView.invalidate();
                break;
            default:
                editor.saveProgressDialog.dismiss();
                editor.collageView.invalidate();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] strings) {
        switch (mode) {
            case 0:
                // The cast needs the params array itself to be a String[]; the path used is the
                // one given to the constructor, not these params.
                String[] paths = (String[]) strings;
                runFlip();
                break;
            case 1:
                String[] paths1 = (String[]) strings;
                runFlip();
                break;
            default:
                String[] paths2 = (String[]) strings;
                runFlip();
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        // o is always null because doInBackground returns null, and casting null to Bitmap
        // succeeds.
        Bitmap result = (Bitmap) o;
        switch (mode) {
            case 0:
                finishFlip();
                break;
            case 1:
                finishFlip();
                break;
            default:
                finishFlip();
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                break;
            case 1:
                // The dialog cannot be cancelled, so it stays up until finishFlip dismisses it
                // after the background work ends.
                editor.saveProgressDialog = new ProgressDialog(editor, 2);
                editor.saveProgressDialog.setTitle("Please Wait");
                editor.saveProgressDialog.setMessage("Loading...");
                editor.saveProgressDialog.setIndeterminate(false);
                editor.saveProgressDialog.setCancelable(false);
                editor.saveProgressDialog.show();
                break;
            default:
                editor.saveProgressDialog = new ProgressDialog(editor, 2);
                editor.saveProgressDialog.setTitle("Please Wait");
                editor.saveProgressDialog.setMessage("Loading Picture...");
                editor.saveProgressDialog.setIndeterminate(false);
                editor.saveProgressDialog.setCancelable(false);
                editor.saveProgressDialog.show();
                break;
        }
    }
}

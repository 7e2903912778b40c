/*
 * Saves a bitmap in the background while a non-cancelable progress dialog blocks the screen.
 * onPreExecute shows the dialog, and doInBackground tries the effects folder first and the cache
 * folder second. onPostExecute closes the dialog, sets the result and finishes the activity. The
 * activity and bitmap are fixed at construction and shared by all three steps.
 */
package savetask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import app.collage.ui.StoragePaths;

/**
 * The effects screen's Done: writes the result bitmap as a PNG under StoragePaths.effectsDir (or
 * the app's cache when that can't be written), then finishes the screen with RESULT_OK and the
 * file's path in the "savepath" extra; RESULT_CANCELED when there is nothing to save or the write
 * fails. The activity is EffectSelectActivity.
 */
public final class SaveResultTask extends AsyncTask<Void, Void, String> {
    public final Activity activity;
    public final Bitmap bitmap;
    public ProgressDialog dialog;

    public SaveResultTask(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.dialog = new ProgressDialog(this.activity);
        this.dialog.setMessage("Saving...");
        this.dialog.setCancelable(false);
        this.dialog.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        if (this.bitmap == null) {
            return null;
        }
        // The millisecond timestamp gives each save its own name, for example
        // effect_1700000000000.png, so earlier results are not overwritten unless two saves land
        // in the same millisecond.
        String name = "effect_" + System.currentTimeMillis() + ".png";
        String path = write(new File(StoragePaths.effectsDir), name);
        // The fallback folder is tried only when the first write returns null; if both fail, null
        // reaches onPostExecute.
        return path != null ? path : write(new File(this.activity.getCacheDir(), "effects"), name);
    }

    /** The written file's path, or null when the folder or file can't be written. */
    public String write(File dir, String name) {
        // An existing directory is used as is; otherwise the folders are created, and failing that
        // the write is given up.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        // try-with-resources closes the stream before the delete below runs, whether compress
        // succeeded, returned false or threw.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when compress returns false or an exception was caught, so a partly written file
        // is not left behind.
        file.delete();
        return null;
    }

    @Override
    protected void onPostExecute(String path) {
        // The isShowing check avoids dismissing a dialog that is no longer shown.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (path != null) {
            this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("savepath", path));
        } else {
            this.activity.setResult(Activity.RESULT_CANCELED);
        }
        this.activity.finish();
    }
}

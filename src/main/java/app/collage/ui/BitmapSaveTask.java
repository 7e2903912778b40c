/*
 * Runs one of eleven jobs, chosen by the integer mode set at construction, through AsyncTask's
 * onPreExecute, doInBackground and onPostExecute sequence. Mode 0 shows a progress dialog held in
 * payload, loads a bitmap in the background through the effect activity's imageLoader, then puts
 * the bitmap on the effect view and dismisses the dialog. Modes 1 to 9, and any other value, show
 * a dialog stored on the host activity, then write the payload bitmap as a PNG to a temp folder in
 * the background. They record that file's path on the activity and free a bitmap the activity
 * holds, then start a follow-up task with the path on the UI thread.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.collage.gallery.GlobalAppData;
import util.AppState;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

import effectdata.EffectParams;
import util.PathBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Uses the raw AsyncTask type, so params, progress and result are all Object and each callback
 * casts by mode. The activity cast throws ClassCastException when the activity's class does not
 * match the mode; for example, mode 2 needs a CollageEditorActivity and mode 0 an
 * EffectSelectActivity.
 */
public final class BitmapSaveTask extends AsyncTask {

    /**
     * Builds the effect-loading job with mode 0 and no payload yet. onPreExecute later puts the
     * progress dialog into payload.
     */
    public BitmapSaveTask(EffectSelectActivity effectSelectActivity) {
        this.mode = 0;
        this.activity = effectSelectActivity;
    }

    /**
     * Called from onPostExecute on the UI thread. In mode 0 the argument is the loaded bitmap.
     * Every other mode gets null from doInBackground, ignores the argument and instead reads the
     * path that saveBitmapToTemp stored on the activity.
     */
    public final void onBitmapProcessed(Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                // A null result leaves the effect view's current bitmap in place, but the dialog
                // below is still dismissed.
                if (bitmap != null) {
                    ((EffectSelectActivity) this.activity).effectView.setBitmap(bitmap);
                }
                // In mode 0, payload holds the dialog created in onPreExecute. The null check only
                // skips the dismiss when payload was never set.
                if (((ProgressDialog) this.payload) != null) {
                    ((ProgressDialog) this.payload).dismiss();
                }
                return;
            // Modes 1 to 9 and the default share one pattern. Each reads the path field that the
            // matching saveBitmapToTemp branch wrote and, when it is set, passes that path to a
            // follow-up task both as constructor argument and as the single execute parameter,
            // with 0 as the third constructor argument. Any exception, including a
            // ClassCastException from a mismatched activity, is printed and swallowed, so nothing
            // reaches the caller.
            case 1:
                try {
                    // saveBitmapToTemp case 1 assigns lastPath before it attempts the write, so
                    // the path is non-null here even when the PNG write failed.
                    if (((PhotoCollageActivity) this.activity).lastPath != null) {
                        new FlipTask((PhotoCollageActivity) this.activity, ((PhotoCollageActivity) this.activity).lastPath, 0)
                                .execute(new String[]{((PhotoCollageActivity) this.activity).lastPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    // Mode 2 pairs CollageEditorActivity.outputPath, set in saveBitmapToTemp case
                    // 2, with ImageTaskTwo.
                    if (((CollageEditorActivity) this.activity).outputPath != null) {
                        new ImageTaskTwo((CollageEditorActivity) this.activity, ((CollageEditorActivity) this.activity).outputPath, 0)
                                .execute(new String[]{((CollageEditorActivity) this.activity).outputPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try {
                    // Mode 3 pairs CollageEditorActivity2.pendingPath with FlipImageTask.
                    if (((CollageEditorActivity2) this.activity).pendingPath != null) {
                        new FlipImageTask((CollageEditorActivity2) this.activity, ((CollageEditorActivity2) this.activity).pendingPath, 0)
                                .execute(new String[]{((CollageEditorActivity2) this.activity).pendingPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                try {
                    // In this class pendingText is only ever given the absolute file path written
                    // in saveBitmapToTemp case 4, and that path is what FlipPhotoAsyncTask
                    // receives.
                    if (((CollageEditorActivity3) this.activity).pendingText != null) {
                        new FlipPhotoAsyncTask((CollageEditorActivity3) this.activity, ((CollageEditorActivity3) this.activity).pendingText, 0)
                                .execute(new String[]{((CollageEditorActivity3) this.activity).pendingText});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                try {
                    // Mode 5 pairs PhotoCollageActivity2.selectedPath with ImageProcessTask.
                    if (((PhotoCollageActivity2) this.activity).selectedPath != null) {
                        new ImageProcessTask((PhotoCollageActivity2) this.activity, ((PhotoCollageActivity2) this.activity).selectedPath, 0)
                                .execute(new String[]{((PhotoCollageActivity2) this.activity).selectedPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                try {
                    // Mode 6 pairs CollageEditorActivity4.pendingPath with FlipImageTask3.
                    if (((CollageEditorActivity4) this.activity).pendingPath != null) {
                        new FlipImageTask3((CollageEditorActivity4) this.activity, ((CollageEditorActivity4) this.activity).pendingPath, 0)
                                .execute(new String[]{((CollageEditorActivity4) this.activity).pendingPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                try {
                    // As in mode 4, CollageActivity.pendingText carries the saved file path,
                    // assigned in saveBitmapToTemp case 7.
                    if (((CollageActivity) this.activity).pendingText != null) {
                        new FlipImageTask2((CollageActivity) this.activity, ((CollageActivity) this.activity).pendingText, 0)
                                .execute(new String[]{((CollageActivity) this.activity).pendingText});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                try {
                    // Mode 8 pairs CollageEditorActivity5.pendingPath with FlipPhotoTask.
                    if (((CollageEditorActivity5) this.activity).pendingPath != null) {
                        new FlipPhotoTask((CollageEditorActivity5) this.activity, ((CollageEditorActivity5) this.activity).pendingPath, 0)
                                .execute(new String[]{((CollageEditorActivity5) this.activity).pendingPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 9:
                try {
                    // fontName is assigned the saved PNG path in saveBitmapToTemp case 9, and here
                    // it is handed on as a path to FlipPhotoTask2.
                    if (((PhotoCollageActivity3) this.activity).fontName != null) {
                        new FlipPhotoTask2((PhotoCollageActivity3) this.activity, ((PhotoCollageActivity3) this.activity).fontName, 0)
                                .execute(new String[]{((PhotoCollageActivity3) this.activity).fontName});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Reached for mode 10 and for any value outside 0 to 9, negatives included, so all of
            // those modes require a PhotoCollageActivity4.
            default:
                try {
                    if (((PhotoCollageActivity4) this.activity).label != null) {
                        new ImageTaskTen((PhotoCollageActivity4) this.activity, ((PhotoCollageActivity4) this.activity).label, 0)
                                .execute(new String[]{((PhotoCollageActivity4) this.activity).label});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Host activity for every branch. Each callback casts it to one concrete activity type chosen
     * by mode, and its fields carry dialogs, paths and cached bitmaps between the callbacks.
     */
    public final Activity activity;
    /**
     * Fixed at construction, and it selects the branch in all four callbacks. 0 loads an effect
     * bitmap, 1 to 9 each name one activity type, and every other value falls into the
     * PhotoCollageActivity4 branches.
     */
    public final int mode;
    /**
     * Holds a ProgressDialog in mode 0, assigned in onPreExecute, and the Bitmap to save in every
     * other mode. It is not final because mode 0 replaces it.
     */
    public Object payload;

    /**
     * Builds a save job whose bitmap saveBitmapToTemp writes in the background. Passing mode 0
     * here would let onPreExecute overwrite the bitmap with a dialog, and doInBackground would
     * then expect EffectParams arguments.
     */
    public BitmapSaveTask(Activity activity, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = bitmap;
    }

    /**
     * Runs on the UI thread before doInBackground. Mode 0 keeps its dialog in payload. Every other
     * mode stores the dialog in a field of the host activity, so payload keeps the bitmap to be
     * saved. In every branch the dialog is non-cancelable, so the user cannot close it while the
     * work runs.
     */
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        PhotoCollageActivity2 photoCollageActivity2;
        PhotoCollageActivity photoCollageActivity;
        CollageEditorActivity2 collageEditorActivity2;
        CollageEditorActivity collageEditorActivity;
        CollageActivity collageActivity;
        PhotoCollageActivity3 photoCollageActivity3;
        PhotoCollageActivity4 photoCollageActivity4;
        CollageEditorActivity3 collageEditorActivity3;
        CollageEditorActivity4 collageEditorActivity4;
        CollageEditorActivity5 collageEditorActivity5;
        switch (this.mode) {
            case 0:
                // The int argument is the theme passed to ProgressDialog(Context, int), and every
                // branch uses the same value.
                this.payload = new ProgressDialog((EffectSelectActivity) this.activity, 2);
                ((ProgressDialog) this.payload).setTitle("Please Wait");
                ((ProgressDialog) this.payload).setMessage("Loading Photo Effect...");
                ((ProgressDialog) this.payload).setIndeterminate(false);
                ((ProgressDialog) this.payload).setCancelable(false);
                ((ProgressDialog) this.payload).show();
                return;
            case 1:
                // Only mode 0 dismisses its dialog in this class. From here on, the dialog stays
                // referenced by the activity field and showing after this task finishes, because
                // onBitmapProcessed does not touch it.
                photoCollageActivity = (PhotoCollageActivity) this.activity;
                photoCollageActivity.saveProgressDialog = new ProgressDialog(photoCollageActivity, 2);
                photoCollageActivity.saveProgressDialog.setTitle("Please Wait");
                photoCollageActivity.saveProgressDialog.setMessage("Fliping Photo...");
                photoCollageActivity.saveProgressDialog.setIndeterminate(false);
                photoCollageActivity.saveProgressDialog.setCancelable(false);
                photoCollageActivity.saveProgressDialog.show();
                return;
            case 2:
                // The dialog field name differs by activity (saveProgressDialog, savingDialog,
                // saveDialog, progressDialog), while the title, message and flags are identical in
                // every branch.
                collageEditorActivity = (CollageEditorActivity) this.activity;
                collageEditorActivity.savingDialog = new ProgressDialog(collageEditorActivity, 2);
                collageEditorActivity.savingDialog.setTitle("Please Wait");
                collageEditorActivity.savingDialog.setMessage("Fliping Photo...");
                collageEditorActivity.savingDialog.setIndeterminate(false);
                collageEditorActivity.savingDialog.setCancelable(false);
                collageEditorActivity.savingDialog.show();
                return;
            case 3:
                collageEditorActivity2 = (CollageEditorActivity2) this.activity;
                collageEditorActivity2.savingDialog = new ProgressDialog(collageEditorActivity2, 2);
                collageEditorActivity2.savingDialog.setTitle("Please Wait");
                collageEditorActivity2.savingDialog.setMessage("Fliping Photo...");
                collageEditorActivity2.savingDialog.setIndeterminate(false);
                collageEditorActivity2.savingDialog.setCancelable(false);
                collageEditorActivity2.savingDialog.show();
                return;
            case 4:
                collageEditorActivity3 = (CollageEditorActivity3) this.activity;
                collageEditorActivity3.saveProgressDialog = new ProgressDialog(collageEditorActivity3, 2);
                collageEditorActivity3.saveProgressDialog.setTitle("Please Wait");
                collageEditorActivity3.saveProgressDialog.setMessage("Fliping Photo...");
                collageEditorActivity3.saveProgressDialog.setIndeterminate(false);
                collageEditorActivity3.saveProgressDialog.setCancelable(false);
                collageEditorActivity3.saveProgressDialog.show();
                return;
            case 5:
                photoCollageActivity2 = (PhotoCollageActivity2) this.activity;
                photoCollageActivity2.saveDialog = new ProgressDialog(photoCollageActivity2, 2);
                photoCollageActivity2.saveDialog.setTitle("Please Wait");
                photoCollageActivity2.saveDialog.setMessage("Fliping Photo...");
                photoCollageActivity2.saveDialog.setIndeterminate(false);
                photoCollageActivity2.saveDialog.setCancelable(false);
                photoCollageActivity2.saveDialog.show();
                return;
            case 6:
                collageEditorActivity4 = (CollageEditorActivity4) this.activity;
                collageEditorActivity4.savingDialog = new ProgressDialog(collageEditorActivity4, 2);
                collageEditorActivity4.savingDialog.setTitle("Please Wait");
                collageEditorActivity4.savingDialog.setMessage("Fliping Photo...");
                collageEditorActivity4.savingDialog.setIndeterminate(false);
                collageEditorActivity4.savingDialog.setCancelable(false);
                collageEditorActivity4.savingDialog.show();
                return;
            case 7:
                collageActivity = (CollageActivity) this.activity;
                collageActivity.savingDialog = new ProgressDialog(collageActivity, 2);
                collageActivity.savingDialog.setTitle("Please Wait");
                collageActivity.savingDialog.setMessage("Fliping Photo...");
                collageActivity.savingDialog.setIndeterminate(false);
                collageActivity.savingDialog.setCancelable(false);
                collageActivity.savingDialog.show();
                return;
            case 8:
                collageEditorActivity5 = (CollageEditorActivity5) this.activity;
                collageEditorActivity5.saveDialog = new ProgressDialog(collageEditorActivity5, 2);
                collageEditorActivity5.saveDialog.setTitle("Please Wait");
                collageEditorActivity5.saveDialog.setMessage("Fliping Photo...");
                collageEditorActivity5.saveDialog.setIndeterminate(false);
                collageEditorActivity5.saveDialog.setCancelable(false);
                collageEditorActivity5.saveDialog.show();
                return;
            case 9:
                photoCollageActivity3 = (PhotoCollageActivity3) this.activity;
                photoCollageActivity3.saveDialog = new ProgressDialog(photoCollageActivity3, 2);
                photoCollageActivity3.saveDialog.setTitle("Please Wait");
                photoCollageActivity3.saveDialog.setMessage("Fliping Photo...");
                photoCollageActivity3.saveDialog.setIndeterminate(false);
                photoCollageActivity3.saveDialog.setCancelable(false);
                photoCollageActivity3.saveDialog.show();
                return;
            default:
                // Mode 10 and any value outside 0 to 9 use PhotoCollageActivity4.progressDialog.
                photoCollageActivity4 = (PhotoCollageActivity4) this.activity;
                photoCollageActivity4.progressDialog = new ProgressDialog(photoCollageActivity4, 2);
                photoCollageActivity4.progressDialog.setTitle("Please Wait");
                photoCollageActivity4.progressDialog.setMessage("Fliping Photo...");
                photoCollageActivity4.progressDialog.setIndeterminate(false);
                photoCollageActivity4.progressDialog.setCancelable(false);
                photoCollageActivity4.progressDialog.show();
                return;
        }
    }

    /**
     * Called only from doInBackground on the worker thread, and never in mode 0, which has no case
     * here and would fall to the default branch. Each branch makes sure the temp folder exists,
     * writes payload as a PNG, stores the absolute path on the activity and then recycles and
     * clears one bitmap the activity holds. The fields written here are read in onBitmapProcessed,
     * which AsyncTask runs after doInBackground completes.
     */
    public final void saveBitmapToTemp() {
        File dir;
        File out;
        switch (this.mode) {
            case 1:
                // Only mode 1 saves under GlobalAppData.saveFolder. Every other save mode uses a
                // temp folder under the public Pictures directory joined with AppState.saveFolder.
                dir = new File(GlobalAppData.saveFolder.getAbsolutePath() + "/temp");
                // Names are timestamped to the millisecond, so at time 12345 the file name starts
                // with temp_12345 and then the literal suffix appended below. Two saves in the
                // same millisecond get the same name, and FileOutputStream truncates, so the
                // second overwrites the first.
                String outputFileName = "temp_" + Calendar.getInstance().getTimeInMillis();
                // mkdirs also creates missing parents, and its result is not checked. If it fails,
                // FileOutputStream throws, and the catch below handles that.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName + "..png");
                try {
                    ((PhotoCollageActivity) this.activity).lastPath = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((PhotoCollageActivity) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((PhotoCollageActivity) this.activity).getClass();
                }
                // This runs whether the write succeeded or not, because it sits outside the try.
                // The bitmap freed is the activity's cachedBitmap, not payload, and the field is
                // nulled so later code finds null rather than a recycled bitmap.
                PhotoCollageActivity photoCollageActivity = (PhotoCollageActivity) this.activity;
                Bitmap bitmap2 = photoCollageActivity.cachedBitmap;
                if (bitmap2 != null) {
                    bitmap2.recycle();
                    photoCollageActivity.cachedBitmap = null;
                }
                return;
            // Mode 2 and every later branch build the folder from the public Pictures directory, a
            // slash, and whatever PathBuilder.join makes of that builder together with
            // AppState.saveFolder and /temp.
            case 2:
                // This sits outside the try, so an exception while building the path escapes
                // doInBackground. In that case onPostExecute does not run and no follow-up task
                // starts.
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName2 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName2 + "..png");
                try {
                    ((CollageEditorActivity) this.activity).outputPath = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((CollageEditorActivity) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((CollageEditorActivity) this.activity).getClass();
                }
                // Mode 2 frees loadedBitmap, and like every branch it does so even after a failed
                // write.
                CollageEditorActivity collageEditorActivity = (CollageEditorActivity) this.activity;
                Bitmap bitmap3 = collageEditorActivity.loadedBitmap;
                if (bitmap3 != null) {
                    bitmap3.recycle();
                    collageEditorActivity.loadedBitmap = null;
                }
                return;
            // Same steps as case 2, but the path goes to CollageEditorActivity2.pendingPath and
            // placeholderBitmap is freed.
            case 3:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName3 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName3 + "..png");
                try {
                    ((CollageEditorActivity2) this.activity).pendingPath = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((CollageEditorActivity2) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((CollageEditorActivity2) this.activity).getClass();
                }
                CollageEditorActivity2 collageEditorActivity2 = (CollageEditorActivity2) this.activity;
                Bitmap bitmap4 = collageEditorActivity2.placeholderBitmap;
                if (bitmap4 != null) {
                    bitmap4.recycle();
                    collageEditorActivity2.placeholderBitmap = null;
                }
                return;
            // Same steps, storing the path in CollageEditorActivity3.pendingText and freeing
            // pendingBitmap.
            case 4:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName4 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName4 + "..png");
                try {
                    ((CollageEditorActivity3) this.activity).pendingText = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((CollageEditorActivity3) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((CollageEditorActivity3) this.activity).getClass();
                }
                CollageEditorActivity3 collageEditorActivity3 = (CollageEditorActivity3) this.activity;
                Bitmap bitmap5 = collageEditorActivity3.pendingBitmap;
                if (bitmap5 != null) {
                    bitmap5.recycle();
                    collageEditorActivity3.pendingBitmap = null;
                }
                return;
            // Same steps, storing the path in PhotoCollageActivity2.selectedPath and freeing its
            // pendingBitmap.
            case 5:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName5 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName5 + "..png");
                try {
                    ((PhotoCollageActivity2) this.activity).selectedPath = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((PhotoCollageActivity2) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((PhotoCollageActivity2) this.activity).getClass();
                }
                PhotoCollageActivity2 photoCollageActivity2 = (PhotoCollageActivity2) this.activity;
                Bitmap bitmap6 = photoCollageActivity2.pendingBitmap;
                if (bitmap6 != null) {
                    bitmap6.recycle();
                    photoCollageActivity2.pendingBitmap = null;
                }
                return;
            // Same steps, storing the path in CollageEditorActivity4.pendingPath and freeing its
            // pendingBitmap.
            case 6:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName6 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName6 + "..png");
                try {
                    ((CollageEditorActivity4) this.activity).pendingPath = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((CollageEditorActivity4) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((CollageEditorActivity4) this.activity).getClass();
                }
                CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) this.activity;
                Bitmap bitmap7 = collageEditorActivity4.pendingBitmap;
                if (bitmap7 != null) {
                    bitmap7.recycle();
                    collageEditorActivity4.pendingBitmap = null;
                }
                return;
            // Same steps, storing the path in CollageActivity.pendingText and freeing
            // cachedBitmap.
            case 7:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName7 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName7 + "..png");
                try {
                    ((CollageActivity) this.activity).pendingText = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((CollageActivity) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((CollageActivity) this.activity).getClass();
                }
                CollageActivity collageActivity = (CollageActivity) this.activity;
                Bitmap bitmap8 = collageActivity.cachedBitmap;
                if (bitmap8 != null) {
                    bitmap8.recycle();
                    collageActivity.cachedBitmap = null;
                }
                return;
            // Same steps, storing the path in CollageEditorActivity5.pendingPath and freeing
            // placeholderBitmap.
            case 8:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName8 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName8 + "..png");
                try {
                    ((CollageEditorActivity5) this.activity).pendingPath = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((CollageEditorActivity5) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((CollageEditorActivity5) this.activity).getClass();
                }
                CollageEditorActivity5 collageEditorActivity5 = (CollageEditorActivity5) this.activity;
                Bitmap bitmap9 = collageEditorActivity5.placeholderBitmap;
                if (bitmap9 != null) {
                    bitmap9.recycle();
                    collageEditorActivity5.placeholderBitmap = null;
                }
                return;
            // Same steps, storing the path in PhotoCollageActivity3.fontName and freeing
            // currentBitmap.
            case 9:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName9 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName9 + "..png");
                try {
                    ((PhotoCollageActivity3) this.activity).fontName = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((PhotoCollageActivity3) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((PhotoCollageActivity3) this.activity).getClass();
                }
                PhotoCollageActivity3 photoCollageActivity3 = (PhotoCollageActivity3) this.activity;
                Bitmap bitmap10 = photoCollageActivity3.currentBitmap;
                if (bitmap10 != null) {
                    bitmap10.recycle();
                    photoCollageActivity3.currentBitmap = null;
                }
                return;
            // Mode 10 and any value outside 1 to 9 store the path in PhotoCollageActivity4.label
            // and free cachedBitmap.
            default:
                dir = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), AppState.saveFolder, "/temp"));
                String outputFileName10 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                out = new File(dir, outputFileName10 + "..png");
                try {
                    ((PhotoCollageActivity4) this.activity).label = out.getAbsolutePath();
                    FileOutputStream fileOutputStream = new FileOutputStream(out);
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    ((PhotoCollageActivity4) this.activity).getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((PhotoCollageActivity4) this.activity).getClass();
                }
                PhotoCollageActivity4 photoCollageActivity4 = (PhotoCollageActivity4) this.activity;
                Bitmap bitmap11 = photoCollageActivity4.cachedBitmap;
                if (bitmap11 != null) {
                    bitmap11.recycle();
                    photoCollageActivity4.cachedBitmap = null;
                }
                return;
        }
    }

    /**
     * Runs on a worker thread. Mode 0 casts the whole argument array, so the array passed to
     * execute must itself be an EffectParams[]. Only its first element is loaded, and an empty
     * array throws ArrayIndexOutOfBoundsException. Every other mode ignores the arguments,
     * performs the file write and returns null.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                EffectParams[] params = (EffectParams[]) objArr;
                return ((EffectSelectActivity) this.activity).imageLoader.load(params[0]);
            default:
                // The null returned below is the value onPostExecute passes on, which is why
                // onBitmapProcessed ignores its argument outside mode 0.
                this.saveBitmapToTemp();
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground. Every branch does the same cast and call.
     * Casting null to Bitmap succeeds, so modes other than 0 hand null to onBitmapProcessed.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object o) {
        Bitmap bitmap;
        switch (this.mode) {
            case 0:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 1:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 2:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 3:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 4:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 5:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 6:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 7:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 8:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            case 9:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
                return;
            // Mode 10 and any value outside 0 to 9 land here, and they behave the same as the
            // numbered cases.
            default:
                bitmap = (Bitmap) o;
                this.onBitmapProcessed(bitmap);
        }
    }
}

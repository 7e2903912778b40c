/*
 * Replaces the photo of CollageActivity's selected element as an AsyncTask, with mode choosing the
 * dialog and toast around the work. In modes other than 0, onPreExecute shows a non-cancelable
 * ProgressDialog and stores it in ctx.savingDialog. doInBackground calls processImage, which hands
 * the stored path to CollageActivity.replacePhoto. onPostExecute calls showResult, which dismisses
 * savingDialog and redraws collageView. Mode 0 creates no dialog of its own, so savingDialog must
 * already be set on the activity before execute.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class FlipImageTask2 extends AsyncTask<String, Integer, Bitmap> {
    public final int mode;
    public final CollageActivity editor;
    public final String path;

    public FlipImageTask2(CollageActivity editor, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    /**
     * All three modes take the same path: the selected element's clipPath and the element itself
     * go to replacePhoto with the stored path. selectedElement must be non-null.
     */
    public final void processImage() {
        int v = this.mode;
        String bmp = this.path;
        CollageActivity ctx = this.editor;
        StickerItem item;
        switch (v) {
            case 0:
                item = ctx.selectedElement;
                CollageActivity.replacePhoto(ctx, bmp, item.clipPath, item);
                return;
            case 1:
                item = ctx.selectedElement;
                CollageActivity.replacePhoto(ctx, bmp, item.clipPath, item);
                return;
            default:
                item = ctx.selectedElement;
                CollageActivity.replacePhoto(ctx, bmp, item.clipPath, item);
        }
    }

    /**
     * Runs on the main thread after the work finishes; only mode 0 adds a success toast.
     */
    public final void showResult() {
        int v = this.mode;
        CollageActivity ctx = this.editor;
        switch (v) {
            case 0:
                ctx.savingDialog.dismiss();
                Toast.makeText(ctx, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                ctx.collageView.invalidate();
                return;
            case 1:
                ctx.savingDialog.dismiss();
                ctx.collageView.invalidate();
                return;
            default:
                ctx.savingDialog.dismiss();
                ctx.collageView.invalidate();
        }
    }

    @Override
    public final Bitmap doInBackground(String... args) {
        int v = this.mode;
        switch (v) {
            case 0:
                this.processImage();
                return null;
            case 1:
                this.processImage();
                return null;
            default:
                this.processImage();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        int v = this.mode;
        switch (v) {
            case 0:
                this.showResult();
                return;
            case 1:
                this.showResult();
                return;
            default:
                this.showResult();
        }
    }

    @Override
    public final void onPreExecute() {
        int v = this.mode;
        CollageActivity ctx = this.editor;
        switch (v) {
            case 0:
                return;
            case 1:
                ctx.savingDialog = new ProgressDialog(ctx, 2);
                ctx.savingDialog.setTitle("Please Wait");
                ctx.savingDialog.setMessage("Loading...");
                ctx.savingDialog.setIndeterminate(false);
                ctx.savingDialog.setCancelable(false);
                ctx.savingDialog.show();
                return;
            default:
                ctx.savingDialog = new ProgressDialog(ctx, 2);
                ctx.savingDialog.setTitle("Please Wait");
                ctx.savingDialog.setMessage("Loading Picture...");
                ctx.savingDialog.setIndeterminate(false);
                ctx.savingDialog.setCancelable(false);
                ctx.savingDialog.show();
        }
    }
}

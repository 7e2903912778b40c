/*
 * Confirms deletion of the creation being shown. It removes the file, tells the media scanner
 * about it, and closes both the dialog and the screen.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import java.io.File;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoActionActivity;

/**
 * Yes of the delete dialog: deletes the shown creation, tells the media scanner and closes the
 * screen, so the saved list shows the rest.
 */
public final class DeleteCreationClickListener implements View.OnClickListener {
    public final PhotoActionActivity activity;
    public final Dialog dialog;

    public DeleteCreationClickListener(PhotoActionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The path comes from the static field imagePath that the screen shares, not from this
        // listener.
        File file = new File(PhotoActionActivity.imagePath);
        if (file.delete()) {
            // The scanner is told only when the delete succeeded. A failed delete changes nothing
            // on disk.
            new MediaScanNotifier(activity, file);
        }
        // The dialog and the screen close even when the delete failed.
        dialog.dismiss();
        activity.finish();
    }
}

/*
 * Hands the photo dialog's replace action over to the photo picker: the listener keeps the editor
 * and dialog it was built with, closes the dialog, then starts the picker for a result.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

/**
 * The photo dialog's replace button: opens the photo picker, whose "path" comes back to the
 * activity's onActivityResult under request code 105.
 */
public final class ReplacePhotoListener2 implements View.OnClickListener {
    public final CollageEditorActivity2 activity;
    public final Dialog dialog;

    public ReplacePhotoListener2(CollageEditorActivity2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the picker starts, so the dialog is not left showing behind the picker.
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, PhotoSelectionActivity.class), 105);
    }
}

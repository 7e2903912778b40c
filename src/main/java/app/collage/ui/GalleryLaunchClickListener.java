/*
 * Dialog button handler in PhotoCollageActivity4 that dismisses the dialog and starts
 * PhotoSelectionActivity. The chosen photos come back to the activity's onActivityResult under
 * request code 105, so that handler must check for the same code.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class GalleryLaunchClickListener implements View.OnClickListener {
    public final PhotoCollageActivity4 activity;
    public final Dialog dialog;

    public GalleryLaunchClickListener(PhotoCollageActivity4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, PhotoSelectionActivity.class), 105);
    }
}

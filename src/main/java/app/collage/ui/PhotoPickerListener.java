/*
 * Click handler that dismisses its dialog and opens PhotoSelectionActivity for a result from
 * PhotoCollageActivity. It uses request code 105, which the activity's result handling must match.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class PhotoPickerListener implements View.OnClickListener {

    public final PhotoCollageActivity activity;

    public final Dialog dialog;

    public PhotoPickerListener(PhotoCollageActivity photo, Dialog dialog) {
        this.activity = photo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, so it is already gone when the picker returns.
        this.dialog.dismiss();
        Activity activity = this.activity;
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 105);
    }
}

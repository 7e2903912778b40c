/*
 * Closes the given dialog, then opens PhotoSelectionActivity for a result on behalf of
 * PhotoCollageActivity2.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

public final class PickPhotoClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity2 activity;
    public final Dialog dialog;

    public PickPhotoClickListener(PhotoCollageActivity2 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        this.dialog.dismiss();
        // The chosen photo comes back through the activity's onActivityResult, tagged with request
        // code 105, so that code must match there.
        this.activity.startActivityForResult(new Intent(this.activity, PhotoSelectionActivity.class), 105);
    }
}

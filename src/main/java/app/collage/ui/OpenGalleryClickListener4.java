/*
 * Closes the given dialog, then starts PhotoSelectionActivity from CollageEditorActivity4 and
 * waits for its result.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class OpenGalleryClickListener4 implements View.OnClickListener
{
    public final Dialog dialog;
    public final CollageEditorActivity4 activity;

    public OpenGalleryClickListener4(CollageEditorActivity4 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        Activity activity = this.activity;
        // The picked photos return through the activity's onActivityResult with request code 105,
        // which that handler must check to recognise this request.
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 105);
    }
}

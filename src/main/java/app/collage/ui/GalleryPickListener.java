/*
 * Closes the given dialog, then opens PhotoSelectionActivity from CollageEditorActivity and waits
 * for its result.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class GalleryPickListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final Dialog dialog;

    public GalleryPickListener(CollageEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The picked result returns to the activity's onActivityResult with request code 105,
        // which that handler has to match.
        this.activity.startActivityForResult(
                new Intent(this.activity, PhotoSelectionActivity.class), 105);
    }
}

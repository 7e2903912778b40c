/*
 * Closes the given dialog, then opens PhotoSelectionActivity from CollageActivity for a result,
 * which comes back to CollageActivity under request code 105.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class OpenGalleryClickListener2 implements View.OnClickListener {
    public final CollageActivity activity;
    public final Dialog dialog;

    public OpenGalleryClickListener2(CollageActivity a, Dialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the new screen starts, so it is not open when the user
        // returns.
        this.dialog.dismiss();
        CollageActivity act = this.activity;
        Intent in = new Intent(act, PhotoSelectionActivity.class);
        act.startActivityForResult(in, 105);
    }
}

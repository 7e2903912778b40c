/*
 * Closes the dialog, then opens PhotoSelectionActivity for a result. The answer comes back to the
 * host's onActivityResult with request code 105, so that handler must match this code.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class OpenGalleryClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final PhotoCollageActivity3 host;

    public OpenGalleryClickListener3(PhotoCollageActivity3 photoCollageActivity3, Dialog dialog) {
        this.host = photoCollageActivity3;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        PhotoCollageActivity3 photoCollageActivity32 = this.host;
        photoCollageActivity32.startActivityForResult(new Intent(photoCollageActivity32, (Class<?>) PhotoSelectionActivity.class), 105);
    }
}

/*
 * On click, closes its dialog and starts PhotoSelectionActivity from CollageEditorActivity3 for a
 * result.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

// Opens image gallery
public final class OpenGalleryListener2 implements View.OnClickListener {

    public final CollageEditorActivity3 editor;
    public final Dialog dialog;

    public OpenGalleryListener2(CollageEditorActivity3 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the launch, so the dialog is not left showing over the editor when it
        // returns.
        this.dialog.dismiss();
        Activity editor = this.editor;
        // The picked result comes back to the editor's onActivityResult tagged with request code
        // 105.
        editor.startActivityForResult(
                new Intent(editor, PhotoSelectionActivity.class),
                105
        );
    }
}

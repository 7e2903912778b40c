/*
 * Dialog button handler in CollageEditorActivity. It closes the dialog and opens
 * EffectSelectActivity with the payload's image path as the "inputpath" extra.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;

public final class ImagePickerLaunchListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final Dialog dialog;
    public final Object payload;

    public ImagePickerLaunchListener(Dialog dialog, CollageEditorActivity activity, Object payload) {
        this.activity = activity;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent editIntent = new Intent(this.activity, EffectSelectActivity.class);
        // The payload must be a StickerItem, or this cast throws after the dialog is already
        // closed.
        editIntent.putExtra("inputpath", ((StickerItem) this.payload).imagePath);
        // Request code 101 must match what CollageEditorActivity checks in onActivityResult.
        this.activity.startActivityForResult(editIntent, 101);
    }
}

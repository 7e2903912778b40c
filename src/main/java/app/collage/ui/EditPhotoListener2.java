/*
 * Sends the tapped photo to the effects screen for a result.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;

/**
 * The photo dialog's effect button: opens the effects screen on the photo's file, whose
 * "savepath" comes back to the activity's onActivityResult under request code 101.
 */
public final class EditPhotoListener2 implements View.OnClickListener {
    public final CollageEditorActivity2 activity;
    public final Dialog dialog;
    /**
     * The item that the photo dialog was opened for.
     */
    public final Object payload;

    public EditPhotoListener2(Dialog dialog, CollageEditorActivity2 activity, Object payload) {
        this.activity = activity;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first. A payload that is not a StickerItem then throws
        // ClassCastException with the dialog already gone.
        this.dialog.dismiss();
        Intent editIntent = new Intent(this.activity, EffectSelectActivity.class);
        // payload must be a StickerItem (a photo); its imagePath goes out as the inputpath extra.
        editIntent.putExtra("inputpath", ((StickerItem) this.payload).imagePath);
        // Request code 101 is how onActivityResult tells this result apart from the others the
        // activity receives.
        this.activity.startActivityForResult(editIntent, 101);
    }
}

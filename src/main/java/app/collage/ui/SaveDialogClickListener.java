/*
 * Dialog button handler that closes the dialog and opens EffectSelectActivity for the chosen
 * sticker's image, passing the image path as the "inputpath" extra.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;

public final class SaveDialogClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 activity;
    public final Dialog dialog;
    public final Object item;

    public SaveDialogClickListener(Dialog dialog, CollageEditorActivity3 editorActivity, Object collageItem) {
        this.activity = editorActivity;
        this.dialog = dialog;
        this.item = collageItem;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectSelectActivity.class);
        // The stored item must be a StickerItem; any other object makes this cast throw
        // ClassCastException.
        intent.putExtra("inputpath", ((StickerItem) this.item).imagePath);
        // The effect screen's result returns to the activity tagged with request code 101.
        this.activity.startActivityForResult(intent, 101);
    }
}

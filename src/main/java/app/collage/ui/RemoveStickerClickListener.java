/*
 * Dialog button handler that removes one layer object from PhotoCollageActivity3's canvas, redraws
 * the canvas and closes the dialog.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage9Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class RemoveStickerClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;
    public final Object item;
    public final Dialog dialog;

    public RemoveStickerClickListener(Dialog dialog, PhotoCollageActivity3 editor, Object collageItem) {
        this.activity = editor;
        this.item = collageItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageEditorPage9Layout magicView = this.activity.magicView;
        // Removes the layer equal to the stored item. If none matches, the layers stay as they
        // were, but the canvas is still redrawn and the dialog is still dismissed.
        magicView.layers.remove(this.item);
        magicView.invalidate();
        this.activity.magicView.invalidate();
        this.dialog.dismiss();
    }
}

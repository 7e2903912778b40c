/*
 * Removes one item from PhotoCollageActivity's collageView, requests a redraw and closes the
 * dialog the listener was built with.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushStrokeView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

// Removes an item from the collage view and closes the dialog
public final class RemoveLayerListener implements View.OnClickListener {

    public final PhotoCollageActivity layerEditor;
    /**
     * Declared as Object, so remove is called with an element argument rather than an int index.
     */
    public final Object item;
    public final Dialog dialog;

    public RemoveLayerListener(Dialog dialog, PhotoCollageActivity editor, Object sticker) {
        this.layerEditor = editor;
        this.item = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity activity = this.layerEditor;
        BrushStrokeView collageView = activity.collageView;
        collageView.items.remove(this.item);
        collageView.invalidate();
        activity.collageView.invalidate();
        // The dialog closes only after the redraw has been requested.
        this.dialog.dismiss();
    }
}

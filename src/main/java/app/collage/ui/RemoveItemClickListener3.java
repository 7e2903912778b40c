/*
 * Removes the given item from the collage view's items, redraws the view and closes the dialog.
 * The item is whatever object the caller passed in; it is matched by the collection's own remove.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage10Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class RemoveItemClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final PhotoCollageActivity4 host;
    public final Object item;

    public RemoveItemClickListener3(Dialog dialog, PhotoCollageActivity4 photoCollageActivity4, Object obj) {
        this.host = photoCollageActivity4;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity4 photoCollageActivity4 = this.host;
        CollageEditorPage10Layout collageEditorPage10Layout = photoCollageActivity4.collageView;
        // If item is not in items, remove changes nothing, but the view is still redrawn and
        // the dialog still closes.
        collageEditorPage10Layout.items.remove(this.item);
        // collageEditorPage10Layout is the same view as photoCollageActivity4.collageView, so both
        // calls ask that single view to redraw.
        collageEditorPage10Layout.invalidate();
        photoCollageActivity4.collageView.invalidate();
        this.dialog.dismiss();
    }
}

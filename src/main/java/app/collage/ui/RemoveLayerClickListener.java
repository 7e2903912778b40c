/*
 * Removes one item from CollageEditorActivity5's collageView, a CollageEditorPage8Layout, when the
 * listener's view is tapped, redraws it and closes the dialog given at construction.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage8Layout;

public final class RemoveLayerClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveLayerClickListener(Dialog d, CollageEditorActivity5 ed, Object item) {
        this.editor = ed;
        this.item = item;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity5 ed = this.editor;
        CollageEditorPage8Layout v = ed.collageView;
        v.items.remove(this.item);
        // The view is invalidated after the list changes, so the next draw no longer shows the
        // item.
        ed.collageView.invalidate();
        ed.collageView.invalidate();
        this.dialog.dismiss();
    }
}

/*
 * Removes one item from CollageEditorActivity3's magicView when the listener's view is tapped,
 * redraws the canvas and closes the dialog given at construction.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageCanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener(Dialog d, CollageEditorActivity3 ed, Object item) {
        this.editor = ed;
        this.item = item;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 ed = this.editor;
        CollageCanvasView v = ed.magicView;
        v.items.remove(this.item);
        // The canvas is invalidated after the list changes, so the next draw no longer shows the
        // item.
        ed.magicView.invalidate();
        ed.magicView.invalidate();
        this.dialog.dismiss();
    }
}

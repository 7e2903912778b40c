/*
 * Deletes one item from CollageActivity's canvas when a confirming button is clicked. The item
 * fixed at construction is removed from collageView's items. The view is then redrawn so the item
 * disappears at once, and the dialog holding the button is dismissed last.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushCanvasView;

public final class RemoveItemClickListener5 implements View.OnClickListener
{
    public final Dialog dialog;
    public final CollageActivity editor;
    public final Object item;

    public RemoveItemClickListener5(Dialog dialog, CollageActivity activity, Object item)
    {
        editor = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        CollageActivity activity = this.editor;
        BrushCanvasView brushView = activity.collageView;
        brushView.items.remove(item);
        brushView.invalidate();
        activity.collageView.invalidate();
        // Dismissing comes after the removal, so the dialog is still open if removing or redrawing
        // throws.
        dialog.dismiss();
    }
}

/*
 * Confirms a delete on CollageEditorActivity4. It removes the tagged object from the magic view's
 * items, redraws the view and closes the dialog.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class RemoveItemClickListener4 implements View.OnClickListener
{
    public final CollageEditorActivity4 owner;
    /**
     * Object to remove, matched by the items collection's remove.
     */
    public final Object tag;
    public final Dialog dialog;

    public RemoveItemClickListener4(Dialog dialog, CollageEditorActivity4 owner, Object tag)
    {
        this.owner = owner;
        this.tag = tag;
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        CanvasView cv = this.owner.magicView;
        cv.items.remove(this.tag);
        cv.invalidate();
        this.owner.magicView.invalidate();
        // The dialog closes only after the item is removed and the view redrawn.
        this.dialog.dismiss();
    }
}

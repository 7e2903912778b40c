/*
 * Handles a dialog click that removes one item from the host's magicView item list, redraws the
 * view and closes the dialog.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage3Layout;

public final class RemoveItemListener implements View.OnClickListener {
    public final CollageEditorActivity2 host;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemListener(Dialog dialog, CollageEditorActivity2 host, Object item) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageEditorPage3Layout magic = this.host.magicView;
        // remove(Object) drops one matching entry; if the item is absent, the list is left
        // unchanged and the view still redraws.
        magic.items.remove(this.item);
        magic.invalidate();
        this.host.magicView.invalidate();
        this.dialog.dismiss();
    }
}

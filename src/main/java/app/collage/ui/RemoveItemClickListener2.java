/*
 * Removes the item given at construction from PhotoCollageActivity2's collageView item list, then
 * redraws the view and closes the dialog.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage5Layout;

public final class RemoveItemClickListener2 implements View.OnClickListener {

	public final PhotoCollageActivity2 host;
	public final Object item;
	public final Dialog dialog;

	public RemoveItemClickListener2(Dialog dialog, PhotoCollageActivity2 host, Object item) {
		this.host = host;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		CollageEditorPage5Layout draw = host.collageView;
		Object item = this.item;
		// Removal goes by equality. If the item is no longer in items, nothing is removed, but the
		// view still redraws and the dialog still closes.
		draw.items.remove(item);
		draw.invalidate();
		host.collageView.invalidate();
		dialog.dismiss();
	}
}

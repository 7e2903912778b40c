/*
 * Dismisses the dialog given at construction on each click; the clicked view is ignored.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener4 implements View.OnClickListener {

	public final Dialog dialog;

	public DismissDialogClickListener4(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

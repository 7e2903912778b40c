/*
 * Dismisses the dialog given at construction when its view is clicked; the view is ignored.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener2 implements View.OnClickListener {

	public final Dialog dialog;

	public CloseDialogClickListener2(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

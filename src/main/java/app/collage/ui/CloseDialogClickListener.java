/*
 * Dismisses the dialog given at construction when the view it is set on is clicked; the clicked
 * view is ignored.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog targetDialog) {
        dialog = targetDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

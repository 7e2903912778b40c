/*
 * Closes the dialog given at construction when the bound view is clicked.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

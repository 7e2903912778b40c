/*
 * Closes the dialog passed at construction when its view is tapped; the view argument is not used.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

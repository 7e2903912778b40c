/*
 * Closes the one dialog given to the constructor on any click; it keeps no other state.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public CancelDialogClickListener(Dialog dialog) { this.dialog = dialog; }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

/*
 * Keeps the dialog passed at construction and calls its dismiss on any click, without reading
 * which view was clicked.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

// Closes the dialog when clicked
public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener3(Dialog targetDialog) {
        dialog = targetDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

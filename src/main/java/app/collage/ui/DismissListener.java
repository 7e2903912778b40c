package app.collage.ui;

import android.app.Dialog;
import android.view.View;

// Generic dialog dismiss listener
public final class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes only the dialog passed in; the clicked view is ignored.
        this.dialog.dismiss();
    }
}

package app.collage.ui;

import android.app.Dialog;
import android.view.View;

// Dismiss dialog listener
public final class DismissListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes only the given dialog; the clicked view is ignored.
        this.dialog.dismiss();
    }
}

/*
 * Handles a dialog button click by closing the dialog.
 */
package listeners;

import android.content.DialogInterface;

/**
 * Dialog buttons, chosen by selector: 3 is the share screen's "App not found" OK, which closes it.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final Object host;

    public DialogClickListener(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog whatever selector, host or which holds.
        dialog.dismiss();
    }
}

/*
 * Click handler that dismisses the one dialog passed to its constructor; the final field keeps
 * that same dialog for every click.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener2 implements View.OnClickListener
{
    public final Dialog dialog;

    public CancelDialogClickListener2(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view is ignored, so any view wired to this listener closes the dialog.
        dialog.dismiss();
    }
}

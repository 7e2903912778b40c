/*
 * Click handler whose only action is to dismiss the dialog passed to its constructor.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener
{
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        this.dialog.dismiss();
    }
}

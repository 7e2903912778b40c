/*
 * Handles a dialog button, with the action fixed at construction choosing the behavior. Action 0
 * shares a plain-text invite holding the app name and a Play Store link built from this package
 * name. Any other action dismisses the dialog.
 */
package app.collage.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ShareOrDismissListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ShareClickListener2 host;

    public ShareOrDismissListener(ShareClickListener2 home, int action) {
        this.action = action;
        this.host = home;
    }

    @Override
    public final void onClick(DialogInterface p1, int p2) {
        switch (this.action) {
            case 0:
                ShareClickListener2 home = this.host;
                try {
                    // Any failure, such as no app being able to handle ACTION_SEND, is caught and
                    // ignored, so no error reaches the user.
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    Context ctx = home.activity;
                    String msg = "Get free : " + ctx.getString(R.string.app_name)
                            + " at here : https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
                    sendIntent.putExtra("android.intent.extra.TEXT", msg);
                    sendIntent.setType("text/plain");
                    ctx.startActivity(sendIntent);
                } catch (Exception e) {
                }
                return;
            default:
                p1.dismiss();
        }
    }
}

package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import util.AppUtils;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;

/**
 * Close path of the rate dialog. It calls AppUtils.setLastAskTime with -1 like the rate button does, but leaves
 * SP_KEY_RATE_APP untouched.
 */
public final class RateDismissClickListener implements View.OnClickListener
{
    public final Activity activity;
    public final Dialog dialog;

    public RateDismissClickListener(ActivityMain_Launcher context, Dialog dlg)
    {
        this.activity = context;
        this.dialog = dlg;
    }

    public void onClick(View v)
    {
        Activity context = this.activity;
        AppUtils.setLastAskTime(context, -1L);
        this.dialog.dismiss();
    }
}

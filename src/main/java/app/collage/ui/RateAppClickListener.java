/*
 * Rate button of the rating dialog. It stores false under SP_KEY_RATE_APP in the SP_RATE_LIBRARY
 * preferences and sets the last ask time to -1. Then it compares AppUtils.rating with a star
 * threshold. A rating that meets the threshold opens the Play Store page for this package; a lower
 * one shows the stored message. The dialog is dismissed in every case.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import util.AppUtils;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;

public final class RateAppClickListener implements View.OnClickListener
{
    public final Activity activity;
    public final int minStars;
    public final String message;
    public final Dialog dialog;

    public RateAppClickListener(ActivityMain_Launcher context, String str, Dialog dlg)
    {
        this.activity = context;
        // The threshold is fixed at 4 stars here, whatever the caller passes.
        this.minStars = 4;
        this.message = str;
        this.dialog = dlg;
    }

    public void onClick(View currentView)
    {
        Activity context = this.activity;
        SharedPreferences.Editor edit = context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit();
        edit.putBoolean("SP_KEY_RATE_APP", false);
        // apply() writes the preference in the background without blocking the click.
        edit.apply();
        AppUtils.setLastAskTime(context, -1L);
        int p = this.minStars;
        // Thresholds outside 1 to 5 fall back to 1. The fixed 4 passes unchanged, so a rating of 3
        // gets the message toast and 4 or 5 opens the store.
        if ((p < 1) || (p > 5))
            p = 1;
        // Only ratings at or above the threshold are sent to the store page
        if (p <= AppUtils.rating)
        {
            try
            {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                context.startActivity(intent);
            }

            catch (ActivityNotFoundException e)
            {
                Toast.makeText(context, " unable to find google play app", Toast.LENGTH_LONG).show();
            }

        }

        else
            Toast.makeText(context, this.message, Toast.LENGTH_SHORT).show();

        this.dialog.dismiss();
    }
}

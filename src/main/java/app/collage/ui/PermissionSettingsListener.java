/*
 * Click handler that closes its dialog and opens the system app-details settings screen for this
 * app's own package. It then queues a DelayedRunnable with code 26 on the splash activity's UI
 * thread.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;
import app.collage.ui.actions.DelayedRunnable;

public final class PermissionSettingsListener implements View.OnClickListener {

    public final Activity_Splash splash;
    public final Dialog dialog;

    public PermissionSettingsListener(Activity_Splash splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        dialog.dismiss();

        Intent settingsIntent = new Intent();
        settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Activity_Splash activity = splash;
        // A package URI built from the app's own package name selects which app's details page
        // opens.
        settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(settingsIntent);
        try {
            // The settings screen has already been started at this point, and any exception from
            // queuing the runnable is ignored.
            activity.runOnUiThread(new DelayedRunnable(26, this));
        } catch (Exception e) {
        }
    }
}

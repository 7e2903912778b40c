/*
 * Checks storage permissions on a splash-screen click and either requests the missing ones or
 * continues to an interstitial gate. Which permissions are checked depends on the API level. The
 * gate runs only when nothing had to be requested during this click.
 */
package app.collage.ui;

import android.os.Build;
import android.view.View;


import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

import java.util.ArrayList;

import permission.PermissionUtils;
import ads.InterstitialGate;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final Activity_Splash activity;

    public StoragePermissionClickListener(Activity_Splash activity_Splash) {
        this.activity = activity_Splash;
    }

    @Override
    public void onClick(View view) {
        boolean z;
        int i = Activity_Splash.UNSET_VALUE;
        final Activity_Splash activity_Splash = this.activity;
        // API 33 and above: only READ_MEDIA_IMAGES is checked.
        if (Build.VERSION.SDK_INT >= 33) {
            int a2 = PermissionUtils.check(activity_Splash, "android.permission.READ_MEDIA_IMAGES");
            ArrayList arrayList = new ArrayList();
            // A non-zero check result counts as not granted, and the permission is added to the
            // request list.
            if (a2 != 0) {
                arrayList.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (arrayList.isEmpty()) {
                z = true;
            } else {
                // When a request is made, z is false, so this click does not reach the ad gate.
                PermissionUtils.request(activity_Splash, (String[]) arrayList.toArray(new String[arrayList.size()]));
                z = false;
            }
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 23 no runtime check happens, and z stays true.
            z = true;
            // API 23 to 32: read and write external storage are checked separately, so only the
            // ones not yet granted are requested.
            if (sdkInt >= 23) {
                int a3 = PermissionUtils.check(activity_Splash, "android.permission.READ_EXTERNAL_STORAGE");
                int a4 = PermissionUtils.check(activity_Splash, "android.permission.WRITE_EXTERNAL_STORAGE");
                ArrayList arrayList2 = new ArrayList();
                if (a3 != 0) {
                    arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (a4 != 0) {
                    arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (arrayList2.isEmpty()) {
                    z = true;
                } else {
                    PermissionUtils.request(activity_Splash, (String[]) arrayList2.toArray(new String[arrayList2.size()]));
                    z = false;
                }
            }
        }
        if (z) {
            // The static callback is assigned before display is called, so the AdGateContinuation
            // for this listener is in place when display runs.
            InterstitialGate.callback = new AdGateContinuation(0, this);
            InterstitialGate.display(activity_Splash);
        }
    }
}

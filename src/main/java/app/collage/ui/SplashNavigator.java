/*
 * When onTimeout runs, it reports the end of the splash to GlobalAppData.adsController, starts
 * ActivityMain_Launcher and finishes Activity_Splash. Modes 0, 1 and every other value take these
 * same steps.
 */
package app.collage.ui;

import android.content.Intent;

import action.BaseAction;
import com.collage.gallery.GlobalAppData;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

// Navigates from the splash screen to the main launcher activity
public final class SplashNavigator extends BaseAction {

    public final int mode;
    public final Activity_Splash splash;

    public SplashNavigator(Activity_Splash splash, int mode) {
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public final void onTimeout() {
        switch (this.mode) {
            case 0:
            case 1: {
                // The ads controller is told before navigation, while the splash is still the
                // current activity.
                GlobalAppData.adsController.onSplashFinished();

                Activity_Splash splash = this.splash;
                Intent intent = new Intent(splash, ActivityMain_Launcher.class);
                splash.startActivity(intent);
                // Finishing removes the splash from the back stack, so back from the launcher does
                // not show it again.
                splash.finish();
                return;
            }
            default: {
                GlobalAppData.adsController.onSplashFinished();

                Activity_Splash splash = this.splash;
                Intent intent = new Intent(splash, ActivityMain_Launcher.class);
                splash.startActivity(intent);
                splash.finish();
                return;
            }
        }
    }
}

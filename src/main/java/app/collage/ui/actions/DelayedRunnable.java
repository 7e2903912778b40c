package app.collage.ui.actions;

import android.view.View;
import android.widget.Toast;

import app.collage.ui.PermissionSettingsListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

/**
 * Runnables posted for later, chosen by selector: 25 ends the splash wait, 26 follows the opening
 * of the app's settings page.
 */
public final class DelayedRunnable implements Runnable {
    public final int selector;
    public final Object host;

    public DelayedRunnable(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void run() {
        switch (selector) {
            case 25: {
                Activity_Splash splash = (Activity_Splash) host;
                splash.splashImage.setVisibility(View.VISIBLE);
                splash.loadingView.setVisibility(View.GONE);
                return;
            }
            case 26: {
                PermissionSettingsListener listener = (PermissionSettingsListener) host;
                Toast.makeText(listener.splash, "Allow access to photos, then come back and tap Start", Toast.LENGTH_LONG).show();
                return;
            }
            default:
        }
    }
}

/*
 * Dialog button handler for the launcher. In mode 0 it calls finishAffinity, which closes the
 * launcher and the activities below it in the task that share its affinity. In any other mode the
 * click has no effect.
 */
package app.collage.ui;

import android.content.DialogInterface;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActivityMain_Launcher launcher;

    public ExitDialogClickListener(ActivityMain_Launcher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.mode) {
            case 0: {
                this.launcher.finishAffinity();
                return;
            }
            default: {
            }
        }
    }
}

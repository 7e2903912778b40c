/*
 * Starts SavedCollagesActivity with an explicit Intent, using the launcher as context, and then
 * closes the launcher from the same click.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SavedCollagesActivity;

/**
 * Opens the saved creations from the launcher.
 */
public final class StartLauncherClickListener implements View.OnClickListener {
    public final ActivityMain_Launcher launcher;

    public StartLauncherClickListener(ActivityMain_Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        // The launcher serves both as the Intent's context and as the activity that starts the new
        // screen, which is requested before the launcher is closed.
        ActivityMain_Launcher ctx = this.launcher;
        ctx.startActivity(new Intent(ctx, SavedCollagesActivity.class));
        // The launcher is finished, so Back there starts a new one.
        ctx.finish();
    }
}

/*
 * Leaves the launcher for SecondScreen_Activity. The click starts that screen with an explicit
 * intent and then finishes ActivityMain_Launcher. As a result only the new screen remains on the
 * back stack, and the launcher keeps no state across the switch.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

/**
 * Opens the screen of the other collage editors from the launcher.
 */
public final class HdFrameClickListener implements View.OnClickListener {
    public final ActivityMain_Launcher launcher;

    public HdFrameClickListener(ActivityMain_Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        ActivityMain_Launcher ctx = this.launcher;
        ctx.startActivity(new Intent(ctx, SecondScreen_Activity.class));
        // The launcher is finished, so Back there starts a new one.
        ctx.finish();
    }
}

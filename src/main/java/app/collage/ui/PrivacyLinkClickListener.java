/*
 * Opens the PrivacyPolicy screen from the launcher and finishes the launcher, so Back from the
 * policy screen does not return to it.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PrivacyPolicy;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final ActivityMain_Launcher launcher;

    public PrivacyLinkClickListener(ActivityMain_Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        ActivityMain_Launcher ctx = this.launcher;
        Intent in = new Intent(ctx, PrivacyPolicy.class);
        ctx.startActivity(in);
        // finish() follows startActivity, so the launcher closes only after the new screen has
        // been requested.
        ctx.finish();
    }
}

/*
 * Moves from SecondScreen_Activity to CollageEditorActivity5: a tap starts the editor and then
 * finishes the current screen, so going back skips it.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

public final class StartActivityClickListener implements View.OnClickListener {
    public final SecondScreen_Activity activity;
    public StartActivityClickListener(SecondScreen_Activity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        SecondScreen_Activity activity3 = activity;
        // The new activity is started before finish, while this activity is still the live
        // context.
        activity3.startActivity(new Intent(activity3, CollageEditorActivity5.class));
        activity.finish();
    }
}

/*
 * On click, starts CollageActivity from SecondScreen_Activity and then finishes
 * SecondScreen_Activity.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

// Navigates to CollageActivity and closes SecondScreen_Activity
public final class OpenMainMenuListener implements View.OnClickListener {

    public final SecondScreen_Activity activity;

    public OpenMainMenuListener(SecondScreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CollageActivity.class);
        this.activity.startActivity(intent);
        // Finishing after startActivity takes the second screen off the back stack, so pressing
        // back in CollageActivity does not return to it.
        this.activity.finish();
    }
}

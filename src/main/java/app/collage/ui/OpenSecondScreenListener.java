/*
 * On click, starts CollageEditorActivity4 from SecondScreen_Activity and then finishes
 * SecondScreen_Activity.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

// Starts CollageEditorActivity4 and finishes SecondScreen_Activity
public final class OpenSecondScreenListener implements View.OnClickListener {

    public final SecondScreen_Activity activity;

    public OpenSecondScreenListener(SecondScreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CollageEditorActivity4.class);
        this.activity.startActivity(intent);
        // Finishing after startActivity takes the second screen off the back stack, so pressing
        // back in CollageEditorActivity4 does not return to it.
        this.activity.finish();
    }
}

/*
 * Click handler on SecondScreen_Activity that starts PhotoCollageActivity2 and then finishes
 * itself, so pressing back from the collage screen does not return to it.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

public final class StartSecondScreenClickListener implements View.OnClickListener {
    public final SecondScreen_Activity activity;

    public StartSecondScreenClickListener(SecondScreen_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, PhotoCollageActivity2.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}

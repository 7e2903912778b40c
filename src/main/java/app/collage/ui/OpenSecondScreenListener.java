package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.MainMenuActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

// Starts MainMenuActivity and finishes SecondScreen_Activity
public final class OpenSecondScreenListener implements View.OnClickListener {

    public final SecondScreen_Activity activity;

    public OpenSecondScreenListener(SecondScreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, MainMenuActivity.class);
        this.activity.startActivity(intent);
        // Finishing after starting the next screen removes this one from the back stack, so Back
        // will not return here.
        this.activity.finish();
    }
}

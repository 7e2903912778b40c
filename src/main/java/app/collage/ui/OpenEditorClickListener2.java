package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

public final class OpenEditorClickListener2 implements View.OnClickListener {
    public final SecondScreen_Activity activity;

    public OpenEditorClickListener2(SecondScreen_Activity secondScreen_Activity) {
        this.activity = secondScreen_Activity;
    }

    @Override
    public void onClick(View view) {
        SecondScreen_Activity secondScreen_Activity = this.activity;
        secondScreen_Activity.startActivity(new Intent(secondScreen_Activity, PhotoCollageActivity4.class));
        // finish() after startActivity takes this screen off the back stack, so Back from
        // PhotoCollageActivity4 does not return here.
        secondScreen_Activity.finish();
    }
}

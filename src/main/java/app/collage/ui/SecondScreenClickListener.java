package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class SecondScreenClickListener implements View.OnClickListener {
    public final SecondScreen_Activity activity;

    public SecondScreenClickListener(SecondScreen_Activity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CollageEditorActivity.class);
        activity.startActivity(intent);
        // finish() removes this activity from the back stack, so Back from CollageEditorActivity
        // does not return here.
        activity.finish();
    }
}

package app.collage.ui;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.c_2;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoActionActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ShareActivity;

/**
 * Share of an opened creation: the share screen shows PhotoActionActivity.imagePath.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final PhotoActionActivity activity;

    public ShareClickListener(PhotoActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c_2.z = 1;
        activity.startActivity(new Intent(activity, ShareActivity.class));
    }
}

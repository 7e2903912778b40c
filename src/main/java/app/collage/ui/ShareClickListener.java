/*
 * Sets a shared static flag, then opens ShareActivity with a plain explicit Intent that carries no
 * extras.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import util.AppState;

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
        // Written before the start so the value is already in place for the share screen; any
        // other entry point that writes this field replaces it.
        AppState.shareSource = 1;
        activity.startActivity(new Intent(activity, ShareActivity.class));
    }
}

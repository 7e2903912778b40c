/*
 * Click listener that asks the host activity's sticker adapter to select the second-option tool;
 * the adapter must be set before any click arrives.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class SecondOptionClickListener implements View.OnClickListener {

    public final PhotoCollageActivity4 settingsHost;

    public SecondOptionClickListener(PhotoCollageActivity4 settingsHost) {
        this.settingsHost = settingsHost;
    }

    @Override
    public void onClick(View v) {
        settingsHost.stickerAdapter.selectTool(ToolIds.SECOND_OPTION);
    }
}

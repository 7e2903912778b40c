/*
 * Click listener that asks the host activity's sticker adapter to select the first-option tool;
 * the adapter must be set before any click arrives.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class FirstOptionClickListener implements View.OnClickListener {

    public final PhotoCollageActivity3 optionsHost;

    public FirstOptionClickListener(PhotoCollageActivity3 optionsHost) {
        this.optionsHost = optionsHost;
    }

    @Override
    public void onClick(View v) {
        optionsHost.stickerAdapter.selectTool(ToolIds.FIRST_OPTION);
    }
}

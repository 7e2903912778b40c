/*
 * Handles any click on its view by asking the activity's stickerAdapter to select the
 * ToolIds.STICKER tool; the clicked view is ignored.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class MenuClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public MenuClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.selectTool(ToolIds.STICKER);
    }
}

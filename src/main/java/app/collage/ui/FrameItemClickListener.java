/*
 * On click, passes StickerResources.frameTool to the fourth collage editor's
 * stickerAdapter.selectTool; the clicked view itself is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class FrameItemClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 screen;

    public FrameItemClickListener(CollageEditorActivity4 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.stickerAdapter.selectTool(StickerResources.frameTool);
    }
}

package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

/**
 * On click, passes StickerResources.stickerTool to the second photo collage screen's
 * stickerAdapter.selectTool; the clicked view itself is not read.
 */
public final class StickerItemClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 screen;

    public StickerItemClickListener(PhotoCollageActivity2 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.stickerAdapter.selectTool(StickerResources.stickerTool);
    }
}

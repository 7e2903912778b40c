/*
 * On click, passes StickerResources.styleCTool to the fourth photo collage screen's
 * stickerAdapter.selectTool; the clicked view itself is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class StyleCItemClickListener implements View.OnClickListener {
    public final PhotoCollageActivity4 screen;

    public StyleCItemClickListener(PhotoCollageActivity4 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View v) {
        screen.stickerAdapter.selectTool(StickerResources.styleCTool);
    }
}

/*
 * On click, passes StickerResources.fontTool to the photo collage screen's
 * stickerAdapter.selectTool; the clicked view itself is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class FontItemClickListener implements View.OnClickListener {
    public final PhotoCollageActivity screen;

    public FontItemClickListener(PhotoCollageActivity activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.stickerAdapter.selectTool(StickerResources.fontTool);
    }
}

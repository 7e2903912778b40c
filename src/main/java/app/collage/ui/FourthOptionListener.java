/*
 * On any click, tells PhotoCollageActivity3's stickerAdapter to select TOOL_FOURTH; the clicked
 * view is never read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class FourthOptionListener implements View.OnClickListener {
    public final PhotoCollageActivity3 owner;

    public FourthOptionListener(PhotoCollageActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.TOOL_FOURTH);
    }
}

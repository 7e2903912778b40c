package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

/**
 * Any click switches the owner's sticker adapter to the snap stickers; the clicked view is
 * ignored.
 */
public final class ShapeOptionListener implements View.OnClickListener {
    public final PhotoCollageActivity3 owner;

    public ShapeOptionListener(PhotoCollageActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.selectTool(StickerResources.TOOL_B);
    }
}

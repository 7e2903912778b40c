/*
 * Does for PhotoCollageActivity what ShowFrameClickListener does for PhotoCollageActivity3: one
 * click replaces the adapter's items with StickerResources.hand and redraws the grid.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

/**
 * Switches the activity's sticker adapter to the hand stickers.
 */
public final class ShowPatternClickListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public ShowPatternClickListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.hand);
    }
}

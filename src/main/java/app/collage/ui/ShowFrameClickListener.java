/*
 * Holds a PhotoCollageActivity3 reference for the listener's lifetime and, on click, points that
 * editor's stickerAdapter at the hand table; the clicked view itself is never used.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

/**
 * Switches the activity's sticker adapter to the hand stickers.
 */
public final class ShowFrameClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 owner;

    public ShowFrameClickListener(PhotoCollageActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.hand);
    }
}

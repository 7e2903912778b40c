/*
 * Passes the emoji table itself, not a copy, to selectTool; clicking again just stores the same
 * array and redraws the grid, so repeated clicks leave it unchanged.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

/**
 * Switches the activity's sticker adapter to the emoji stickers.
 */
public final class ShowBorderClickListener implements View.OnClickListener {
    public final PhotoCollageActivity4 owner;

    public ShowBorderClickListener(PhotoCollageActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.emoji);
    }
}

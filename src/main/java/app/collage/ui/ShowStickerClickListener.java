/*
 * Replaces whatever set the editor's grid shows with the flower table; since getItemId returns the
 * position, cell ids do not follow their values across this swap.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

/**
 * Switches the activity's sticker adapter to the flower stickers.
 */
public final class ShowStickerClickListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public ShowStickerClickListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.flower);
    }
}

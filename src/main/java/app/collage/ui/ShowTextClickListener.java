/*
 * A click makes the editor's stickerAdapter list StickerResources.food; the previous set is
 * dropped and getCount now returns that table's length, four.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

/**
 * Switches the activity's sticker adapter to the food stickers.
 */
public final class ShowTextClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 owner;

    public ShowTextClickListener(PhotoCollageActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.food);
    }
}

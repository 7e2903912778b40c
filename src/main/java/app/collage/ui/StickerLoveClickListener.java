/*
 * The love table is passed unchanged; after selectTool the grid's cells show its four drawables,
 * and a tap on one reports that drawable id through the adapter's callback.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

/**
 * Switches the activity's sticker adapter to the love stickers.
 */
public final class StickerLoveClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 owner;

    public StickerLoveClickListener(PhotoCollageActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.love);
    }
}

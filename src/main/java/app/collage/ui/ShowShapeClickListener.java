/*
 * The comic array goes in by reference through selectTool; getView then shows each id as an image
 * only if the adapter was built in sticker mode, 2.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

/**
 * Switches the activity's sticker adapter to the comic stickers.
 */
public final class ShowShapeClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 owner;

    public ShowShapeClickListener(PhotoCollageActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.comic);
    }
}

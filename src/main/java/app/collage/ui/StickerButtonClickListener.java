/*
 * Forwards a tap to the owning PhotoCollageActivity3's stickerAdapter, asking it to show the
 * STICKER tool; the tapped view is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class StickerButtonClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 owner;

    public StickerButtonClickListener(PhotoCollageActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.STICKER);
    }
}

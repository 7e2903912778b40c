/*
 * Forwards a tap to the owning PhotoCollageActivity's stickerAdapter, asking it to show the
 * STICKER tool; the tapped view itself is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class BlurButtonClickListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public BlurButtonClickListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.STICKER);
    }
}

/*
 * Forwards a tap to the owning PhotoCollageActivity's stickerAdapter, asking it to show the FRAME
 * tool; the tapped view is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class FrameButtonClickListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public FrameButtonClickListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.FRAME);
    }
}

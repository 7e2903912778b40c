/*
 * Forwards a tap to the owning CollageEditorActivity's stickerAdapter, asking it to show the ZOOM
 * tool; the tapped view is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class ZoomButtonClickListener implements View.OnClickListener {
    public final CollageEditorActivity owner;

    public ZoomButtonClickListener(CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.ZOOM);
    }
}

/*
 * Forwards a tap to the owning CollageEditorActivity4's stickerAdapter, asking it to show the
 * LAYOUT tool; the tapped view is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class FlipButtonClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 owner;

    public FlipButtonClickListener(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.LAYOUT);
    }
}

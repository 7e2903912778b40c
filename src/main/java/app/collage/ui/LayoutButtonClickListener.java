/*
 * Forwards a tap to the owning CollageEditorActivity's stickerAdapter, asking it to show the
 * LAYOUT tool; the tapped view is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class LayoutButtonClickListener implements View.OnClickListener {
    public final CollageEditorActivity owner;

    public LayoutButtonClickListener(CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.LAYOUT);
    }
}

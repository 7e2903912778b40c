/*
 * On any click, tells PhotoCollageActivity's stickerAdapter to select TOOL_SECONDARY; the clicked
 * view is never read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class SecondaryOptionListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public SecondaryOptionListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.selectTool(StickerResources.TOOL_SECONDARY);
    }
}

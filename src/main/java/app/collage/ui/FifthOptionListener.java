/*
 * On any click, tells PhotoCollageActivity's stickerAdapter to select TOOL_PRIMARY; the clicked
 * view is never read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class FifthOptionListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public FifthOptionListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.selectTool(StickerResources.TOOL_PRIMARY);
    }
}

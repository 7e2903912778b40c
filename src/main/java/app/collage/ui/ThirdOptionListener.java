/*
 * On any click, tells CollageEditorActivity5's stickerAdapter to select TOOL_THIRD; the clicked
 * view is never read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class ThirdOptionListener implements View.OnClickListener {
    public final CollageEditorActivity5 owner;

    public ThirdOptionListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.selectTool(StickerResources.TOOL_THIRD);
    }
}

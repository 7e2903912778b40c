/*
 * On any click, tells CollageEditorActivity3's stickerAdapter to select TOOL_HELP; the clicked
 * view is never read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class HelpOptionListener implements View.OnClickListener {
    public final CollageEditorActivity3 owner;

    public HelpOptionListener(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.selectTool(StickerResources.TOOL_HELP);
    }
}

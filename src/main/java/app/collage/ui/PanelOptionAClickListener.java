/*
 * Selects TOOL_OPTION_A on the host CollageEditorActivity's sticker adapter whenever the bound
 * view is clicked.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class PanelOptionAClickListener implements View.OnClickListener {
    public final CollageEditorActivity host;

    public PanelOptionAClickListener(CollageEditorActivity collageEditorActivity) {
        this.host = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.host.stickerAdapter.selectTool(StickerResources.TOOL_OPTION_A);
    }
}

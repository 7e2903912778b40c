/*
 * Selects TOOL_OPTION_B on the host CollageEditorActivity2's sticker adapter whenever the bound
 * view is clicked.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class PanelOptionBClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 host;

    public PanelOptionBClickListener(CollageEditorActivity2 collageEditorActivity2) {
        this.host = collageEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        this.host.stickerAdapter.selectTool(StickerResources.TOOL_OPTION_B);
    }
}

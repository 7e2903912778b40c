/*
 * On click, passes StickerResources.stickerItems to selectTool on the stickerAdapter of the
 * PhotoCollageActivity4 it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

// Sticker button listener
public final class ToolPanelClickListener implements View.OnClickListener {

    public final PhotoCollageActivity4 toolPanel;

    public ToolPanelClickListener(PhotoCollageActivity4 toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.stickerItems);
    }
}

/*
 * On click, passes StickerResources.patternItems to selectTool on the stickerAdapter of the
 * PhotoCollageActivity4 it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

// Pattern button listener
public final class ToolPanelClickListener5 implements View.OnClickListener {

    public final PhotoCollageActivity4 toolPanel;

    public ToolPanelClickListener5(PhotoCollageActivity4 toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.patternItems);
    }
}

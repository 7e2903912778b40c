/*
 * On click, passes StickerResources.filterItems to selectTool on the stickerAdapter of the
 * CollageEditorActivity4 it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

// Filter button listener
public final class ToolPanelClickListener4 implements View.OnClickListener {

    public final CollageEditorActivity4 toolPanel;

    public ToolPanelClickListener4(CollageEditorActivity4 toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.filterItems);
    }
}

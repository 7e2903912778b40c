/*
 * On click, passes StickerResources.shapeItems to selectTool on the stickerAdapter of the
 * CollageEditorActivity2 it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

// Shape button listener
public final class ToolPanelClickListener3 implements View.OnClickListener {

    public final CollageEditorActivity2 toolPanel;

    public ToolPanelClickListener3(CollageEditorActivity2 toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.shapeItems);
    }
}

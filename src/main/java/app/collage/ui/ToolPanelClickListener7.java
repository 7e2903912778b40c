/*
 * On click, passes StickerResources.backgroundItems to selectTool on the stickerAdapter of the
 * CollageEditorActivity2 it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

// Background button listener
public final class ToolPanelClickListener7 implements View.OnClickListener {

    public final CollageEditorActivity2 toolPanel;

    public ToolPanelClickListener7(CollageEditorActivity2 toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.backgroundItems);
    }
}

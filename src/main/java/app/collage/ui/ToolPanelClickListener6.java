/*
 * On click, passes StickerResources.inputItems to selectTool on the stickerAdapter of the
 * CollageEditorActivity it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

// Keyboard / input panel listener
public final class ToolPanelClickListener6 implements View.OnClickListener {

    public final CollageEditorActivity toolPanel;

    public ToolPanelClickListener6(CollageEditorActivity toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.inputItems);
    }
}

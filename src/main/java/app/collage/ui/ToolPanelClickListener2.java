/*
 * On click, passes StickerResources.fontItems to selectTool on the stickerAdapter of the
 * CollageEditorActivity it holds. The adapter is read at click time, not at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

// Font button listener
public final class ToolPanelClickListener2 implements View.OnClickListener {

    public final CollageEditorActivity toolPanel;

    public ToolPanelClickListener2(CollageEditorActivity toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        toolPanel.stickerAdapter.selectTool(StickerResources.fontItems);
    }
}

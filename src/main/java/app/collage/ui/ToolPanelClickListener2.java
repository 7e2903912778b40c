package app.collage.ui;

import android.view.View;

import app.collage.ui.TextEditActivity;

// Font button listener
public final class ToolPanelClickListener2 implements View.OnClickListener {

    public final TextEditActivity toolPanel;

    public ToolPanelClickListener2(TextEditActivity toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        // Switches the shared adapter to the font items; the clicked view is ignored.
        toolPanel.stickerAdapter.selectTool(StickerResources.fontItems);
    }
}

package app.collage.ui;

import android.view.View;

import app.collage.ui.TextEditActivity;

// Keyboard / input panel listener
public final class ToolPanelClickListener6 implements View.OnClickListener {

    public final TextEditActivity toolPanel;

    public ToolPanelClickListener6(TextEditActivity toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        // Switches the shared adapter to the input items; the clicked view is ignored.
        toolPanel.stickerAdapter.selectTool(StickerResources.inputItems);
    }
}

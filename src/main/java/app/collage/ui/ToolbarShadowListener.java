/*
 * Click handler that tells CollageEditorActivity2's stickerAdapter to select
 * StickerResources.TOOL_H, whichever view was clicked; it holds only the activity reference.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class ToolbarShadowListener implements View.OnClickListener {

    public final CollageEditorActivity2 activity;

    public ToolbarShadowListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectTool(StickerResources.TOOL_H);
    }
}

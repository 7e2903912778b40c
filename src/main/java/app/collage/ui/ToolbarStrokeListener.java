/*
 * Click handler that tells CollageEditorActivity5's stickerAdapter to select
 * StickerResources.TOOL_A, whichever view was clicked; it holds only the activity reference.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class ToolbarStrokeListener implements View.OnClickListener {

    public final CollageEditorActivity5 activity;

    public ToolbarStrokeListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectTool(StickerResources.TOOL_A);
    }
}

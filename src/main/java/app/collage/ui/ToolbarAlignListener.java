/*
 * Click handler that tells CollageEditorActivity3's stickerAdapter to select
 * StickerResources.TOOL_A, whichever view was clicked; it holds only the activity reference.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class ToolbarAlignListener implements View.OnClickListener {

    public final CollageEditorActivity3 activity;

    public ToolbarAlignListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectTool(StickerResources.TOOL_A);
    }
}

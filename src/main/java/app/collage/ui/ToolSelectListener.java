/*
 * Whenever the attached view is clicked, selects ToolIds.TOOL_ONE on the given
 * PhotoCollageActivity's stickerAdapter; that activity is fixed at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class ToolSelectListener implements View.OnClickListener {
    public ToolSelectListener(PhotoCollageActivity c) {
        activity = c;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.selectTool(ToolIds.TOOL_ONE);
    }

    public final PhotoCollageActivity activity;
}

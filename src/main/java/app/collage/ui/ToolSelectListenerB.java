/*
 * Whenever the attached view is clicked, selects ToolIds.TOOL_TWO on the given
 * CollageEditorActivity's stickerAdapter, using the activity supplied once at construction.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class ToolSelectListenerB implements View.OnClickListener {
    public ToolSelectListenerB(CollageEditorActivity c) {
        activity = c;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.selectTool(ToolIds.TOOL_TWO);
    }

    public final CollageEditorActivity activity;
}

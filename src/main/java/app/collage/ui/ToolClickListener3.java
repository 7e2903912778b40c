/*
 * Keeps the CollageEditorActivity3 passed at construction and forwards each click to its
 * stickerAdapter through selectTool with ToolIds.TOOLS; this class holds no other state.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class ToolClickListener3 implements View.OnClickListener {

    public final CollageEditorActivity3 activity;

    public ToolClickListener3(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    /**
     * Every click selects the hand stickers, whichever view was tapped.
     */
    public void onClick(View paramView) {
        activity.stickerAdapter.selectTool(ToolIds.TOOLS);
    }
}

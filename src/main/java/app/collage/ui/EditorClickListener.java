/*
 * Click handler that ignores which view was tapped and tells the owning activity's sticker adapter
 * to select the FONT tool.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class EditorClickListener implements View.OnClickListener {

    public final CollageEditorActivity5 owner;

    public EditorClickListener(CollageEditorActivity5 editorActivity) {
        owner = editorActivity;
    }

    public void onClick(View view) {
        owner.stickerAdapter.selectTool(ToolIds.FONT);
    }
}

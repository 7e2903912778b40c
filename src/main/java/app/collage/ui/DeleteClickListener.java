/*
 * Click handler that tells CollageEditorActivity4's sticker adapter to select the ToolIds.DELETE
 * tool; the adapter decides what that selection does.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class DeleteClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public DeleteClickListener(CollageEditorActivity4 editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.selectTool(ToolIds.DELETE);
    }
}

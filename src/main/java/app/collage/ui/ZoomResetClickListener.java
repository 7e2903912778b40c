/*
 * Click handler that has CollageEditorActivity's sticker adapter select the ToolIds.ZOOM_RESET
 * tool; the activity reference is final and set only in the constructor.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class ZoomResetClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ZoomResetClickListener(CollageEditorActivity editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.selectTool(ToolIds.ZOOM_RESET);
    }
}

/*
 * Click handler that makes CollageEditorActivity4's sticker adapter select ToolIds.ZOOM_IN, the
 * same tool that ZoomInClickListener selects.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class PreviewClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public PreviewClickListener(CollageEditorActivity4 editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.selectTool(ToolIds.ZOOM_IN);
    }
}

/*
 * Click handler that has PhotoCollageActivity2's sticker adapter select the ToolIds.ZOOM_OUT tool;
 * the activity reference is final and set only in the constructor.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

public final class ZoomOutClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 editor;

    public ZoomOutClickListener(PhotoCollageActivity2 editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.selectTool(ToolIds.ZOOM_OUT);
    }
}

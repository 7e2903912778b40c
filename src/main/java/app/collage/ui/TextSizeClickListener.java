/*
 * Click handler that asks PhotoCollageActivity4's sticker adapter to select the ToolIds.TEXT_SIZE
 * tool; the adapter handles what that selection does.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class TextSizeClickListener implements View.OnClickListener {
    public final PhotoCollageActivity4 editor;

    public TextSizeClickListener(PhotoCollageActivity4 editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.selectTool(ToolIds.TEXT_SIZE);
    }
}

package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

/**
 * On click, passes StickerResources.shapeTool to the collage editor screen's
 * stickerAdapter.selectTool; the clicked view itself is not read.
 */
public final class ShapeItemClickListener implements View.OnClickListener {
    public final CollageEditorActivity screen;

    public ShapeItemClickListener(CollageEditorActivity activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.stickerAdapter.selectTool(StickerResources.shapeTool);
    }
}

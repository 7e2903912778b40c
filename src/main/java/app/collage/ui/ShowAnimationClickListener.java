/*
 * Each click hands StickerResources.festival to the editor's stickerAdapter, whose selectTool
 * swaps the grid's items and refreshes it; stickerAdapter must be non-null by then.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

/**
 * Switches CollageEditorActivity5's sticker adapter to the festival stickers.
 */
public final class ShowAnimationClickListener implements View.OnClickListener
{
    public final CollageEditorActivity5 editor;

    public ShowAnimationClickListener(CollageEditorActivity5 activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        editor.stickerAdapter.selectTool(StickerResources.festival);
    }
}

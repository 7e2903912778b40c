/*
 * Points CollageEditorActivity5's stickerAdapter at StickerResources.flag. The listener holds only
 * the editor reference, so every click repeats the same selectTool call.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

/**
 * Switches CollageEditorActivity5's sticker adapter to the flag stickers.
 */
public final class FlagTabClickListener implements View.OnClickListener
{
    public final CollageEditorActivity5 editor;

    public FlagTabClickListener(CollageEditorActivity5 activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        editor.stickerAdapter.selectTool(StickerResources.flag);
    }
}

/*
 * On click, switches the sticker adapter of the CollageEditorActivity5 owner to
 * StickerResources.toolGroupTwo; stickerAdapter must be set before the first click.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class OptionEightClickListener implements View.OnClickListener
{
    public final CollageEditorActivity5 owner;

    public OptionEightClickListener(CollageEditorActivity5 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        this.owner.stickerAdapter.selectTool(StickerResources.toolGroupTwo);
    }
}

/*
 * On click, makes the sticker adapter of the CollageEditorActivity5 owner select
 * StickerResources.toolGroupOne; stickerAdapter must be non-null when clicked.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class OptionFourClickListener implements View.OnClickListener
{
    public final CollageEditorActivity5 owner;

    public OptionFourClickListener(CollageEditorActivity5 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        this.owner.stickerAdapter.selectTool(StickerResources.toolGroupOne);
    }
}

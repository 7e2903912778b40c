/*
 * On click, switches the sticker adapter of the CollageEditorActivity2 owner to
 * StickerResources.toolGroupFive; stickerAdapter must be set before any click.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class OptionOneClickListener implements View.OnClickListener
{
    public final CollageEditorActivity2 owner;

    public OptionOneClickListener(CollageEditorActivity2 owner)
    {
        this.owner = owner;
    }

    public void onClick(View arg9)
    {
        this.owner.stickerAdapter.selectTool(StickerResources.toolGroupFive);
    }
}

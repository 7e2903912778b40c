/*
 * On click, makes the sticker adapter of the CollageEditorActivity3 owner select
 * StickerResources.toolGroupTwo; stickerAdapter must be non-null by then.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class OptionTwoClickListener implements View.OnClickListener
{
    public final CollageEditorActivity3 owner;

    public OptionTwoClickListener(CollageEditorActivity3 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        this.owner.stickerAdapter.selectTool(StickerResources.toolGroupTwo);
    }
}

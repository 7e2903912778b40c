/*
 * On click, has the CollageActivity owner's sticker adapter select StickerResources.toolGroupFive;
 * stickerAdapter must be assigned before clicks arrive.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class OptionSevenClickListener implements View.OnClickListener
{
    public final CollageActivity owner;

    public OptionSevenClickListener(CollageActivity owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        this.owner.stickerAdapter.selectTool(StickerResources.toolGroupFive);
    }
}

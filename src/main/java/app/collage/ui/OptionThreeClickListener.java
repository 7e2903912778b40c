/*
 * On click, switches the CollageActivity owner's sticker adapter to
 * StickerResources.toolGroupFour; the adapter must exist before the first click.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class OptionThreeClickListener implements View.OnClickListener
{
    public final CollageActivity owner;

    public OptionThreeClickListener(CollageActivity owner)
    {
        this.owner = owner;
    }

    public void onClick(View arg8)
    {
        this.owner.stickerAdapter.selectTool(StickerResources.toolGroupFour);
    }
}

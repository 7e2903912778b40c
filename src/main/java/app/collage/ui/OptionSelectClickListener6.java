/*
 * Button handler in CollageActivity that calls stickerAdapter.selectTool with
 * StickerResources.eleventhOption, switching the adapter to that option set.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class OptionSelectClickListener6 implements View.OnClickListener {
    public final CollageActivity owner;

    public OptionSelectClickListener6(CollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.eleventhOption);
    }
}

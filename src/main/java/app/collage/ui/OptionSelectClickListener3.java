/*
 * Button handler in CollageActivity that calls stickerAdapter.selectTool with
 * StickerResources.tenthOption, switching the adapter to that option set.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class OptionSelectClickListener3 implements View.OnClickListener {
    public final CollageActivity owner;

    public OptionSelectClickListener3(CollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.tenthOption);
    }
}

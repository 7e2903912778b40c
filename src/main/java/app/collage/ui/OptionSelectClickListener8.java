/*
 * Button handler in PhotoCollageActivity3 that passes StickerResources.firstOption to the
 * activity's stickerAdapter.selectTool, switching the adapter to that option set.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class OptionSelectClickListener8 implements View.OnClickListener {
    public final PhotoCollageActivity3 owner;

    public OptionSelectClickListener8(PhotoCollageActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.firstOption);
    }
}

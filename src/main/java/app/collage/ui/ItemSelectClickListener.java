/*
 * Applies the tapped texture to the collage, or opens a loader for one special entry.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

import callback.ActionCallback;
import loader.AsyncLoader;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final PhotoCollageActivity4 host;

    public ItemSelectClickListener(PhotoCollageActivity4 photoCollageActivity4) {
        this.host = photoCollageActivity4;
    }

    @Override
    public void onClick(View view) {
        int[] iArr = BaseApplication.textureDrawables;
        // The view's id is used directly as an index into textureDrawables, so it must lie between
        // 0 and length-1 or this throws.
        int i = iArr[view.getId()];
        PhotoCollageActivity4 photoCollageActivity4 = this.host;
        // The text_font_12 entry is not applied here; it opens an AsyncLoader with an
        // ActionCallback tagged 12 instead.
        if (i == R.drawable.text_font_12) {
            new AsyncLoader(photoCollageActivity4, new ActionCallback(12, this)).show();
        }
        else {
            photoCollageActivity4.textureResId = iArr[view.getId()];
            // The chosen resource is saved, turned into a mask, given a shadow and set on
            // collageView.
            photoCollageActivity4.collageView.setImages(photoCollageActivity4.addShadow(photoCollageActivity4.buildTextureMask(photoCollageActivity4.textureResId)));
        }
    }
}

/*
 * Handles clicks on texture cells in CollageActivity. The clicked view's id indexes
 * BaseApplication.textureDrawables, and the entry found there either opens the colour picker or
 * becomes the collage's mask texture.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import callback.ActionCallback;
import loader.AsyncLoader;

public final class FilterSelectListener implements View.OnClickListener {
    public final CollageActivity owner;

    public FilterSelectListener(CollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // View ids act directly as array indexes, so an id outside textureDrawables throws
        // ArrayIndexOutOfBoundsException.
        int drawableRes = BaseApplication.textureDrawables[v.getId()];
        CollageActivity act = this.owner;
        // The text_font_12 entry opens the colour picker with callback code 9 instead of applying a
        // texture.
        if (drawableRes == R.drawable.text_font_12) {
            new AsyncLoader(act, new ActionCallback(9, this)).show();
        } else {
            int resId = BaseApplication.textureDrawables[v.getId()];
            // The texture id is kept on the activity before the collage images are rebuilt from
            // the shadowed mask.
            act.randomTextureResId = resId;
            act.collageView.setImages(act.addShadow(act.loadMaskBitmap(resId)));
        }
    }
}

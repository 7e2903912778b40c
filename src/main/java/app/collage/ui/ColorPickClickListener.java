/*
 * Applies a texture to the third photo collage screen when a texture item is clicked, picking the
 * entry by view id. The text_font_12 entry shows an AsyncLoader instead, and any other entry is
 * masked, shadowed and set on magicView.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

import callback.ActionCallback;
import loader.AsyncLoader;

public final class ColorPickClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 screen;

    public ColorPickClickListener(PhotoCollageActivity3 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id is used directly as an array index, so each clickable view's id must be a
        // valid position in textureDrawables or an ArrayIndexOutOfBoundsException is thrown.
        int drawableId = BaseApplication.textureDrawables[view.getId()];
        if(drawableId == R.drawable.text_font_12) {
            new AsyncLoader(screen, new ActionCallback(11, this)).show();
        } else {
            screen.randomTexture = BaseApplication.textureDrawables[view.getId()];
            screen.magicView.setImages(screen.addShadow(screen.loadMask(screen.randomTexture)));
        }
    }
}

/*
 * Click handler for CollageEditorActivity4 that maps the clicked view's id to a drawable in
 * BaseApplication.textureDrawables. The text_font_12 entry opens an AsyncLoader with
 * ActionCallback code 8. Any other entry is stored as textureResId, loaded, given a shadow and set
 * on magicView.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

/**
 * Texture picker. The clicked view's id indexes BaseApplication.textureDrawables, so ids must fall
 * within that array.
 */
public final class ImageOptionClickListener2 implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public ImageOptionClickListener2(CollageEditorActivity4 collageEditorActivity4) {
        this.activity = collageEditorActivity4;
    }

    @Override
    public void onClick(View view) {
        int textureResId = BaseApplication.textureDrawables[view.getId()];
        final CollageEditorActivity4 activity = this.activity;
        if (textureResId==R.drawable.text_font_12){
            // The early return keeps the previous textureResId when the loader entry is picked.
            new AsyncLoader(activity, new ActionCallback(8, this)).show();
            return;
        }

        activity.textureResId = BaseApplication.textureDrawables[view.getId()];
        Bitmap textureBitmap = activity.loadTexture(activity.textureResId);
        // The shadow is applied to the loaded texture, and only the shadowed bitmap reaches
        // magicView.
        Bitmap processedTextures = activity.addShadow(textureBitmap);
        activity.magicView.setImages(processedTextures);
    }
}

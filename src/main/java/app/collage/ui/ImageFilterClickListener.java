package app.collage.ui;

import android.graphics.Bitmap;
import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

/**
 * Applies the filter picked from a grid. The clicked view's id is used as an index into
 * BaseApplication.textureDrawables, so it must lie within that array.
 */
public final class ImageFilterClickListener implements View.OnClickListener {

    public final CollageEditorActivity activity;

    public ImageFilterClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int filterId = BaseApplication.textureDrawables[view.getId()];
        final CollageEditorActivity editor = activity;
        // The text_font_12 entry starts an async load instead of building a mask.
        if(filterId==R.drawable.text_font_12){
            new AsyncLoader(editor, new ActionCallback(4, this)).show();

        }else{
            editor.textureRes = BaseApplication.textureDrawables[view.getId()];
            Bitmap mask = editor.maskedTexture(editor.textureRes);
            Bitmap processedImagess=editor.withShadow(mask);
            editor.brushView.setImages(processedImagess);
        }


    }
}

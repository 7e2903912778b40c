package app.collage.ui;

import android.graphics.Bitmap;
import android.view.View;

import callbacks.LoaderCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loaders.AsyncLoader;

import java.util.List;

/**
 * Applies the filter picked from a grid. The clicked view's id is used as an index into
 * BaseApplication.filterIds, so it must lie within that array.
 */
public final class ImageFilterClickListener implements View.OnClickListener {

    public final CollageEditorActivity activity;

    public ImageFilterClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int filterId = BaseApplication.filterIds[view.getId()];
        final CollageEditorActivity editor = activity;
        // The text_font_12 entry starts an async load instead of building a mask.
        if(filterId==R.drawable.text_font_12){
            new AsyncLoader(editor, new LoaderCallback(4, this)).execute();

        }else{
            editor.filterId = BaseApplication.filterIds[view.getId()];
            Bitmap mask = editor.loadMask(editor.filterId);
            List<Bitmap> processedImagess=editor.buildImageList(mask);
            editor.brushView.setImages(processedImagess);
        }


    }
}

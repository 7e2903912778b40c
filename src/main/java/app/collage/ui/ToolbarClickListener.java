/*
 * Click handler that picks a texture for PhotoCollageActivity's collage view, using the clicked
 * view's id as an index into BaseApplication.transitionDrawables.
 */
package app.collage.ui;

import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

public final class ToolbarClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public ToolbarClickListener(PhotoCollageActivity editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The entry equal to text_font_12 opens an AsyncLoader with an ActionCallback instead of
        // applying a texture.
        if (BaseApplication.transitionDrawables[v.getId()] == R.drawable.text_font_12) {
            new AsyncLoader(editor, new ActionCallback(3, this)).show();
            return;
        }
        // Any other entry becomes the current textureResId, and the collage images are rebuilt
        // from it as a masked bitmap with a shadow added. View ids must be valid indexes into the
        // array.
        this.editor.textureResId = BaseApplication.transitionDrawables[v.getId()];
        this.editor.collageView.setImages(this.editor.addShadow(this.editor.createMaskedBitmap(this.editor.textureResId)));
    }
}

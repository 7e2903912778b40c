/*
 * Handles taps on texture entries in PhotoCollageActivity2, using the clicked view's id as the
 * index into BaseApplication.textureDrawables. One entry starts an AsyncLoader with an
 * ActionCallback; any other becomes panel.textureId, is loaded as a mask, given a blur shadow and
 * set on collageView.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

// Handles texture/image selection
public final class ImageSelectListener implements View.OnClickListener {

    public final PhotoCollageActivity2 imagePanel;

    public ImageSelectListener(PhotoCollageActivity2 imagePanel) {
        this.imagePanel = imagePanel;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity2 panel = this.imagePanel;
        int[] textureDrawables = BaseApplication.textureDrawables;
        // Each entry's view id must lie inside the array, or this throws
        // ArrayIndexOutOfBoundsException.
        int selectedTexture = textureDrawables[view.getId()];

        // This one entry opens the colour picker instead of applying a texture.
        if (selectedTexture == R.drawable.text_font_12) {
            new AsyncLoader(panel, new ActionCallback(7, this)).show();
        } else {
            // Apply built-in texture
            panel.textureId = textureDrawables[view.getId()];
            Bitmap mask = panel.loadTextureMask(panel.textureId);
            mask = panel.addBlurShadow(mask);
            panel.collageView.setImages(mask);
        }
    }
}

/*
 * Handles taps on a texture choice in CollageEditorActivity3. The tapped view's id indexes
 * BaseApplication.textureDrawables. The text_font_12 entry opens an AsyncLoader with an
 * ActionCallback built from 6 and this listener. Any other entry is stored as backgroundResId,
 * passed through maskTextureBitmap and createShadowBitmap, and set on magicView.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

public final class ImageChoiceClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 owner;

    public ImageChoiceClickListener(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int[] items = BaseApplication.textureDrawables;
        int token = items[view.getId()];
        CollageEditorActivity3 ctx = this.owner;
        if (token == R.drawable.text_font_12) {
            new AsyncLoader(ctx, new ActionCallback(6, this)).show();
        } else {
            int res = items[view.getId()];
            ctx.backgroundResId = res;
            Bitmap tex = ctx.maskTextureBitmap(res);
            ctx.magicView.setImages(ctx.createShadowBitmap(tex));
        }
    }
}

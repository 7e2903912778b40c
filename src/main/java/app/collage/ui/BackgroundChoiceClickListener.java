/*
 * Handles taps on a texture choice in CollageEditorActivity5. The tapped view's id indexes
 * BaseApplication.textureDrawables. The text_font_12 entry opens an AsyncLoader with an
 * ActionCallback built from 10 and this listener. Any other entry is stored as textureId, loaded
 * as a bitmap, blurred and set on collageView.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

public final class BackgroundChoiceClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 owner;

    public BackgroundChoiceClickListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int[] items = BaseApplication.textureDrawables;
        // View ids double as array indexes, so each choice view's id must lie within
        // textureDrawables.
        int token = items[view.getId()];
        CollageEditorActivity5 ctx = this.owner;
        if (token == R.drawable.text_font_12) {
            new AsyncLoader(ctx, new ActionCallback(10, this)).show();
        } else {
            int res = items[view.getId()];
            ctx.textureId = res;
            Bitmap tex = ctx.loadTextureBitmap(res);
            ctx.collageView.setImages(ctx.blurBitmap(tex));
        }
    }
}

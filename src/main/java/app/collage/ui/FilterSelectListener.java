package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import callback.ClickCallback;
import loader.ImageLoadTask;

public final class FilterSelectListener implements View.OnClickListener {
    public final CollageActivity owner;

    public FilterSelectListener(CollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is used directly as an index, so ids must be valid positions in
        // textureDrawables.
        int drawableRes = BaseApplication.textureDrawables[v.getId()];
        CollageActivity act = this.owner;
        // The text_font_12 entry starts an image loader with callback code 9 instead of applying a
        // texture.
        if (drawableRes == R.drawable.text_font_12) {
            new ImageLoadTask(act, new ClickCallback(9, this)).execute();
        } else {
            int resId = BaseApplication.textureDrawables[v.getId()];
            // Records the chosen texture before rebuilding the masked, shadowed images.
            act.randomTextureResId = resId;
            act.collageView.setImages(act.addShadow(act.loadMaskBitmap(resId)));
        }
    }
}

package app.collage.ui;

import android.view.View;

import callback.ActionCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import loader.AsyncLoader;

public final class FilterClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity2 owner;

    public FilterClickListener2(CollageEditorActivity2 editorActivity) {
        owner = editorActivity;
    }

    public void onClick(View view) {
        // The view id is used as an index into BaseApplication.textureDrawables, so these views need
        // small position ids. The text_font_12 entry opens the colour picker instead of being
        // applied as a background.
        if (BaseApplication.textureDrawables[view.getId()] == R.drawable.text_font_12) {
            new AsyncLoader(owner, new ActionCallback(5, this)).show();
            return;
        }
        owner.backgroundResId = BaseApplication.textureDrawables[view.getId()];
        // The mask is built from the chosen resource first, and the shadow is then built from that
        // mask.
        owner.magicView.setImages(owner.createShadowBitmap(owner.createMaskBitmap(owner.backgroundResId)));
    }
}

/*
 * Button handler in CollageEditorActivity5 that passes StickerResources.fourthOption to the
 * activity's stickerAdapter.selectTool, switching the adapter to that option set.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class OptionSelectClickListener4 implements View.OnClickListener {
    public final CollageEditorActivity5 owner;

    public OptionSelectClickListener4(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.fourthOption);
    }
}

/*
 * Button handler in CollageEditorActivity3 that passes StickerResources.fifthOption to the
 * activity's stickerAdapter.selectTool, switching the adapter to that option set.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class OptionSelectClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity3 owner;

    public OptionSelectClickListener2(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.fifthOption);
    }
}

/*
 * Button handler in CollageEditorActivity2 that hands StickerResources.eleventhOption to the
 * activity's stickerAdapter.selectTool, switching the adapter to that option set.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class OptionSelectClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 owner;

    public OptionSelectClickListener(CollageEditorActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.selectTool(StickerResources.eleventhOption);
    }
}

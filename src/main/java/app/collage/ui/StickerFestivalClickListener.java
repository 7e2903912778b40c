/*
 * Gives CollageEditorActivity3 the festival tab that ShowAnimationClickListener gives
 * CollageEditorActivity5: both pass the same StickerResources.festival array to their editor's
 * stickerAdapter.selectTool.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

/**
 * Switches the activity's sticker adapter to the festival stickers.
 */
public final class StickerFestivalClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 owner;

    public StickerFestivalClickListener(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectTool(StickerResources.festival);
    }
}

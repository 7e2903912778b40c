/*
 * On click, passes StickerResources.styleBTool to the fourth collage editor's
 * stickerAdapter.selectTool; the clicked view itself is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class StyleBItemClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 screen;

    public StyleBItemClickListener(CollageEditorActivity4 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.stickerAdapter.selectTool(StickerResources.styleBTool);
    }
}

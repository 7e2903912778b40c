/*
 * Selects TOOL_OPTION_C on the host CollageEditorActivity4's sticker adapter whenever the bound
 * view is clicked.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class MenuOptionClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 host;

    public MenuOptionClickListener(CollageEditorActivity4 collageEditorActivity4) {
        this.host = collageEditorActivity4;
    }

    @Override
    public void onClick(View view) {
        this.host.stickerAdapter.selectTool(StickerResources.TOOL_OPTION_C);
    }
}

/*
 * Asks CollageEditorActivity4's stickerAdapter to select the editor tool id; the clicked view
 * itself is ignored.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class HostScreenClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 host;
    public HostScreenClickListener(CollageEditorActivity4 activity) { host = activity; }
    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectTool(ToolIds.EDITOR_TOOL);
    }
}

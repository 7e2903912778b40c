/*
 * Tells CollageActivity's stickerAdapter to select the collage tool id, whichever view was
 * clicked.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class SecondActionClickListener implements View.OnClickListener {
    public final CollageActivity host;
    public SecondActionClickListener(CollageActivity activity) { host = activity; }
    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectTool(ToolIds.COLLAGE_TOOL);
    }
}

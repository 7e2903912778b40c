/*
 * Click handler that tells CollageActivity's stickerAdapter to select StickerResources.TOOL_G,
 * whichever view was clicked; it holds only the activity reference.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class ToolbarGlowListener implements View.OnClickListener {

    public final CollageActivity activity;

    public ToolbarGlowListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectTool(StickerResources.TOOL_G);
    }
}

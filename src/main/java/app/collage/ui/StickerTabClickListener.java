/*
 * Click handler that makes CollageActivity's sticker adapter select
 * StickerResources.TOOL_OPTION_D, an id taken from StickerResources rather than ToolIds.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class StickerTabClickListener implements View.OnClickListener {
    public final CollageActivity host;

    public StickerTabClickListener(CollageActivity collageActivity) {
        this.host = collageActivity;
    }

    @Override
    public void onClick(View view) {
        this.host.stickerAdapter.selectTool(StickerResources.TOOL_OPTION_D);
    }
}

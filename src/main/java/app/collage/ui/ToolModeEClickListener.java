/*
 * Click handler for PhotoCollageActivity3 that tells the activity's sticker adapter to switch to
 * the StickerResources.TOOL_E entry.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class ToolModeEClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity3 editor;

    public ToolModeEClickListener(PhotoCollageActivity3 activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        // No adapter is created here; the activity's existing stickerAdapter receives the tool.
        editor.stickerAdapter.selectTool(StickerResources.TOOL_E);
    }
}

/*
 * Click handler for PhotoCollageActivity2 that tells the activity's sticker adapter to switch to
 * the StickerResources.TOOL_B entry.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

public final class ToolModeBClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity2 editor;

    public ToolModeBClickListener(PhotoCollageActivity2 activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        // No adapter is created here; the activity's existing stickerAdapter receives the tool.
        editor.stickerAdapter.selectTool(StickerResources.TOOL_B);
    }
}

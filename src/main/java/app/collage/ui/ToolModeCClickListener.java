/*
 * Click handler for PhotoCollageActivity that tells the activity's sticker adapter to switch to
 * the StickerResources.TOOL_C entry.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

public final class ToolModeCClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity editor;

    public ToolModeCClickListener(PhotoCollageActivity activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        // No adapter is created here; the activity's existing stickerAdapter receives the tool.
        editor.stickerAdapter.selectTool(StickerResources.TOOL_C);
    }
}

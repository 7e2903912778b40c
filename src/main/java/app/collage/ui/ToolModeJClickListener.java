/*
 * Click handler for CollageEditorActivity3 that tells the activity's sticker adapter to switch to
 * the StickerResources.TOOL_J entry.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class ToolModeJClickListener implements View.OnClickListener
{
    public final CollageEditorActivity3 editor;

    public ToolModeJClickListener(CollageEditorActivity3 activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        // No adapter is created here; the activity's existing stickerAdapter receives the tool.
        editor.stickerAdapter.selectTool(StickerResources.TOOL_J);
    }
}

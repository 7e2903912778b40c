/*
 * Click handler for CollageEditorActivity5 that tells the activity's sticker adapter to switch to
 * the StickerResources.TOOL_I entry.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class ToolModeIAltClickListener implements View.OnClickListener
{
    public final CollageEditorActivity5 editor;

    public ToolModeIAltClickListener(CollageEditorActivity5 activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        // ToolModeIClickListener sends the same TOOL_I entry, but to CollageEditorActivity3.
        editor.stickerAdapter.selectTool(StickerResources.TOOL_I);
    }
}

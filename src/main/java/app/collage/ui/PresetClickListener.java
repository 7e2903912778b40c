/*
 * Connects a CollageEditorActivity button to the activity's sticker adapter. The owner's
 * stickerAdapter must be set before the first click, and the click passes no view data.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

/**
 * A click selects ToolIds.PRESETS on the owner's sticker adapter.
 */
public final class PresetClickListener implements View.OnClickListener {

	public final CollageEditorActivity owner;

	public PresetClickListener(CollageEditorActivity textEditActivity) {
		this.owner = textEditActivity;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.PRESETS);
	}
}

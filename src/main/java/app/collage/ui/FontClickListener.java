/*
 * Connects a CollageEditorActivity button to the activity's sticker adapter. The owner's
 * stickerAdapter must be set before the first click, and the clicked view is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

/**
 * A click selects ToolIds.FILTERS on the owner's sticker adapter.
 */
public final class FontClickListener implements View.OnClickListener {

	public final CollageEditorActivity owner;

	public FontClickListener(CollageEditorActivity textEditActivity) {
		this.owner = textEditActivity;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.FILTERS);
	}
}

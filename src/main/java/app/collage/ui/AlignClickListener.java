/*
 * Handles a click on a CollageEditorActivity2 view by having the owner's sticker adapter select
 * the CROP tool. The clicked view itself is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class AlignClickListener implements View.OnClickListener {

	public final CollageEditorActivity2 owner;

	public AlignClickListener(CollageEditorActivity2 collageEditorActivity2) {
		this.owner = collageEditorActivity2;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.CROP);
	}
}

/*
 * A click makes PhotoCollageActivity4's sticker adapter select the TOOLBAR tool. The clicked view
 * is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class ToolbarClickListener2 implements View.OnClickListener {

	public final PhotoCollageActivity4 owner;

	public ToolbarClickListener2(PhotoCollageActivity4 photoCollageActivity4) {
		this.owner = photoCollageActivity4;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.TOOLBAR);
	}
}

/*
 * Has CollageActivity's sticker adapter select the CROP tool on click; the clicked view is not
 * read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class CropClickListener implements View.OnClickListener {

	public final CollageActivity owner;

	public CropClickListener(CollageActivity collageActivity) {
		this.owner = collageActivity;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.CROP);
	}
}

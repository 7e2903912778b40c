/*
 * On click, has CollageActivity's sticker adapter select the EFFECTS tool; the clicked view is not
 * read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class EffectClickListener implements View.OnClickListener {

	public final CollageActivity owner;

	public EffectClickListener(CollageActivity collageActivity) {
		this.owner = collageActivity;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.EFFECTS);
	}
}

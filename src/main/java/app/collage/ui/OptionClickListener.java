/*
 * On click, CollageActivity's sticker adapter selects the OPTIONS tool; the clicked view is not
 * used.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class OptionClickListener implements View.OnClickListener {

	public final CollageActivity owner;

	public OptionClickListener(CollageActivity collageActivity) {
		this.owner = collageActivity;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.OPTIONS);
	}
}

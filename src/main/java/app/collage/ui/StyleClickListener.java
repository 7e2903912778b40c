/*
 * A click makes CollageEditorActivity4's sticker adapter select the STYLES tool. The clicked view
 * is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;

public final class StyleClickListener implements View.OnClickListener {

	public final CollageEditorActivity4 owner;

	public StyleClickListener(CollageEditorActivity4 collageEditorActivity4) {
		this.owner = collageEditorActivity4;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.STYLES);
	}
}

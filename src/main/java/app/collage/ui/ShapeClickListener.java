/*
 * A click makes CollageEditorActivity2's sticker adapter select the SHAPES tool. Which view was
 * clicked is not read.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;

public final class ShapeClickListener implements View.OnClickListener {

	public final CollageEditorActivity2 owner;

	public ShapeClickListener(CollageEditorActivity2 collageEditorActivity2) {
		this.owner = collageEditorActivity2;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.selectTool(ToolIds.SHAPES);
	}
}

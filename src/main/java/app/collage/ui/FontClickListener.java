package app.collage.ui;

import android.view.View;

import app.collage.ui.TextEditActivity;

/**
 * A click selects ToolIds.FILTERS on the owner's selection callback.
 */
public final class FontClickListener implements View.OnClickListener {

	public final TextEditActivity owner;

	public FontClickListener(TextEditActivity textEditActivity) {
		this.owner = textEditActivity;
	}

	@Override
	public void onClick(View v) {
		owner.selectionCallback.selectTool(ToolIds.FILTERS);
	}
}

package app.collage.ui;

import android.view.View;

import app.collage.ui.TextEditActivity;

/**
 * A click selects ToolIds.PRESETS on the owner's selection callback.
 */
public final class PresetClickListener implements View.OnClickListener {

	public final TextEditActivity owner;

	public PresetClickListener(TextEditActivity textEditActivity) {
		this.owner = textEditActivity;
	}

	@Override
	public void onClick(View v) {
		owner.selectionCallback.selectTool(ToolIds.PRESETS);
	}
}

/*
 * Switches CollageEditorActivity5's text panel to its texture tab. The texture button gets the
 * active color_text2 background while the other five buttons return to text_font, and the keyboard
 * for textEditor is hidden. The free color grid is then filled by a new StickerAdapter over
 * TEXT_COLORS.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ResetFontClickListener implements View.OnClickListener {

	public final CollageEditorActivity5 owner;

	public ResetFontClickListener(CollageEditorActivity5 collageEditorActivity5) {
		this.owner = collageEditorActivity5;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity5 collageEditorActivity5 = owner;
		collageEditorActivity5.keyboardButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.fontButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.colorButton.setBackgroundResource(R.drawable.text_font);
		// Only textureButton is given color_text2, so exactly one of the six buttons looks active
		// after the click.
		collageEditorActivity5.textureButton.setBackgroundResource(R.color.color_text2);
		collageEditorActivity5.alignButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.textDoneButton.setBackgroundResource(R.drawable.text_font);
		CollageEditorActivity5.hideKeyboard(collageEditorActivity5, collageEditorActivity5.textEditor);
		// The font and color grids hide, and the free color grid and its layout show.
		collageEditorActivity5.fontGrid.setVisibility(View.GONE);
		collageEditorActivity5.colorGrid.setVisibility(View.GONE);
		collageEditorActivity5.freeColorGrid.setVisibility(View.VISIBLE);
		collageEditorActivity5.textColorLayout.setVisibility(View.VISIBLE);
		// Each click builds a fresh adapter, which replaces any earlier one. The last argument is
		// 1 here, where TextPanelClickListener passes 0 for its colorGrid, so both panels can show
		// the same TEXT_COLORS list with different adapter settings.
		StickerAdapter adapter = new StickerAdapter(collageEditorActivity5, ToolIds.TEXT_COLORS, collageEditorActivity5, 1);
		collageEditorActivity5.freeColorGrid.setAdapter(adapter);
	}
}

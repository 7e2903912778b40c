/*
 * Switches CollageEditorActivity3's text panel to its color tab. colorButton gets the active
 * color_text2 background while the other five buttons return to text_font, and the keyboard for
 * customEditText is hidden. colorGrid is then filled by a new StickerAdapter over TEXT_COLORS.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextPanelClickListener implements View.OnClickListener {

	public final CollageEditorActivity3 owner;

	public TextPanelClickListener(CollageEditorActivity3 collageEditorActivity3) {
		this.owner = collageEditorActivity3;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity3 collageEditorActivity3 = owner;
		collageEditorActivity3.keyboardButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.fontButton.setBackgroundResource(R.drawable.text_font);
		// Only colorButton is given color_text2, so exactly one of the six buttons looks active
		// after the click.
		collageEditorActivity3.colorButton.setBackgroundResource(R.color.color_text2);
		collageEditorActivity3.textureButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.alignButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.textDoneButton.setBackgroundResource(R.drawable.text_font);
		CollageEditorActivity3.hideKeyboard(collageEditorActivity3, collageEditorActivity3.customEditText);
		// The font grid, the free color grid and the text color layout hide; colorGrid shows.
		collageEditorActivity3.fontGrid.setVisibility(View.GONE);
		collageEditorActivity3.colorGrid.setVisibility(View.VISIBLE);
		collageEditorActivity3.freeColorGrid.setVisibility(View.GONE);
		collageEditorActivity3.textColorLayout.setVisibility(View.GONE);
		// Each click builds a fresh adapter, which replaces any earlier one. The last argument is
		// 0 here, while ResetFontClickListener passes 1 for freeColorGrid, so both panels can show
		// the same TEXT_COLORS list with different adapter settings.
		StickerAdapter adapter = new StickerAdapter(collageEditorActivity3, ToolIds.TEXT_COLORS, collageEditorActivity3, 0);
		collageEditorActivity3.colorGrid.setAdapter(adapter);
	}
}

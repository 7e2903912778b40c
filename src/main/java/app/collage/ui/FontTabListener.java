/*
 * Handles clicks on the texture tab of PhotoCollageActivity4's text tools. It highlights
 * textureButton, resets the other five buttons and hides the soft keyboard for textEditor. It then
 * hides the font and colour grids, shows freeColorGrid and textColorContainer, and fills
 * freeColorGrid with a StickerAdapter over TOOL_FONTS.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontTabListener implements View.OnClickListener {
    public final PhotoCollageActivity4 owner;

    public FontTabListener(PhotoCollageActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity4 act = this.owner;
        act.keyboardButton.setBackgroundResource(R.drawable.text_font);
        act.fontButton.setBackgroundResource(R.drawable.text_font);
        act.colorButton.setBackgroundResource(R.drawable.text_font);
        act.textureButton.setBackgroundResource(R.color.color_text2);
        act.alignButton.setBackgroundResource(R.drawable.text_font);
        act.doneTextButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity4.hideKeyboard(act, act.textEditor);
        act.fontGrid.setVisibility(View.GONE);
        act.colorGrid.setVisibility(View.GONE);
        act.freeColorGrid.setVisibility(View.VISIBLE);
        act.textColorContainer.setVisibility(View.VISIBLE);
        // A new adapter is built on each click and replaces whatever freeColorGrid held before.
        StickerAdapter adapter = new StickerAdapter(act, StickerResources.TOOL_FONTS, act, 1);
        act.freeColorGrid.setAdapter(adapter);
    }
}

/*
 * Click handler that marks textureButton of PhotoCollageActivity3 as the selected button and
 * resets the other five to the text_font background. It then hides the keyboard for
 * customEditText, hides the font and color grids, and shows the free color grid and the text color
 * layout. Finally it fills that grid with a new StickerAdapter built over StickerResources.TOOL_L.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class AlignmentResetListener implements View.OnClickListener {

    public final PhotoCollageActivity3 activity;

    public AlignmentResetListener(PhotoCollageActivity3 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity3 photo = this.activity;
        photo.keyboardButton.setBackgroundResource(R.drawable.text_font);
        photo.fontButton.setBackgroundResource(R.drawable.text_font);
        photo.colorButton.setBackgroundResource(R.drawable.text_font);
        // Only textureButton gets color_text2, so after the click exactly one of the six buttons
        // looks selected.
        photo.textureButton.setBackgroundResource(R.color.color_text2);
        photo.alignButton.setBackgroundResource(R.drawable.text_font);
        photo.doneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden before the grids change, so it does not cover the grid that is
        // about to appear.
        PhotoCollageActivity3.hideKeyboard(photo, photo.customEditText);
        photo.fontGrid.setVisibility(View.GONE);
        photo.colorGrid.setVisibility(View.GONE);
        photo.freeColorGrid.setVisibility(View.VISIBLE);
        photo.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces whatever freeColorGrid showed before.
        StickerAdapter stickerAdapter = new StickerAdapter(photo, StickerResources.TOOL_L, photo, 1);
        photo.getClass();
        photo.freeColorGrid.setAdapter(stickerAdapter);
    }
}

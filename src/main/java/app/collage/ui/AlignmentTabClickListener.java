/*
 * Despite its name, this listener opens the colour panel in PhotoCollageActivity2. It highlights
 * colorButton and closes the soft keyboard on customEditText. It then shows colorGrid alone and
 * fills it with a new StickerAdapter built over StickerResources.colors.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class AlignmentTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 owner;

    public AlignmentTabClickListener(PhotoCollageActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.doneKeyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.color.color_text2);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.doneTextButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is closed before the panels change, so the grid is not opened while the
        // text field still holds the input.
        PhotoCollageActivity2.hideKeyboard(this.owner, this.owner.customEditText);
        // Of these four panels only the colour grid stays shown.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.VISIBLE);
        this.owner.freeColorGrid.setVisibility(View.GONE);
        this.owner.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap, so the grid is always refilled from
        // StickerResources.colors. The owner is passed as both the first and the third argument,
        // and 0 as the last.
        StickerAdapter adapter = new StickerAdapter(this.owner, StickerResources.colors, this.owner, 0);
        this.owner.colorGrid.setAdapter(adapter);
    }
}

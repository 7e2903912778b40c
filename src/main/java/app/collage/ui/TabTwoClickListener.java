/*
 * Texture tab handler for PhotoCollageActivity2. It highlights the texture button, resets the
 * other tab buttons and hides the keyboard. It then fills the free color grid with a new
 * StickerAdapter over StickerResources.texturePaths.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TabTwoClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity2 owner;

    public TabTwoClickListener(PhotoCollageActivity2 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // The highlighted tab gets the color_text2 background and each other button the text_font
        // drawable.
        this.owner.doneKeyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.color.color_text2);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.doneTextButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity2.hideKeyboard(this.owner, this.owner.customEditText);
        // Only the free color grid and the text color layout stay visible.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.freeColorGrid.setVisibility(View.VISIBLE);
        this.owner.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is made on every click with a last argument of 1, the same as the texture
        // tab of PhotoCollageActivity.
        StickerAdapter colorAdapter = new StickerAdapter(this.owner, StickerResources.texturePaths, this.owner, 1);
        this.owner.freeColorGrid.setAdapter(colorAdapter);
    }
}

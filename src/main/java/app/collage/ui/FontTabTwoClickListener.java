/*
 * Color tab handler for PhotoCollageActivity3. It highlights the color button, resets the other
 * tab buttons and hides the keyboard. It then shows only colorGrid, with a new StickerAdapter over
 * StickerResources.texturePaths.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontTabTwoClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity3 owner;

    public FontTabTwoClickListener(PhotoCollageActivity3 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.color.color_text2);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.doneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity3.hideKeyboard(this.owner, this.owner.customEditText);
        // Hiding the font grid, the free color grid and the text color layout leaves colorGrid as
        // the only visible panel.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.VISIBLE);
        this.owner.freeColorGrid.setVisibility(View.GONE);
        this.owner.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click with a last argument of 0, whereas the texture
        // tabs pass 1.
        StickerAdapter colorAdapter = new StickerAdapter(this.owner, StickerResources.texturePaths, this.owner, 0);
        this.owner.colorGrid.setAdapter(colorAdapter);
    }
}

/*
 * Font tab handler for PhotoCollageActivity3. It highlights the font button, resets the other tab
 * buttons and hides the keyboard before swapping in the font grid.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TabThreeClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity3 owner;

    public TabThreeClickListener(PhotoCollageActivity3 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // Only fontButton gets the color_text2 background; the others get the text_font drawable.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.color.color_text2);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.doneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity3.hideKeyboard(this.owner, this.owner.customEditText);
        // Only the font grid stays visible. On each click it gets a new FontListAdapter over the
        // owner's font paths.
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.freeColorGrid.setVisibility(View.GONE);
        this.owner.textColorLayout.setVisibility(View.GONE);
        // owner.fontPaths must be filled before the first click, since the adapter is built
        // straight from it.
        FontListAdapter adapter = new FontListAdapter(this.owner, this.owner.fontPaths, this.owner);
        this.owner.fontGrid.setAdapter(adapter);
    }
}

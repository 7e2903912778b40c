/*
 * Click handler for the font tab of CollageActivity's text tools. It marks the font button active
 * and resets the other tab buttons. It then hides the keyboard, shows the font grid with a new
 * FontListAdapter, and hides both color grids and the text color layout.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ImageTabClickListener2 implements View.OnClickListener {
    public final CollageActivity editor;

    public ImageTabClickListener2(CollageActivity editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Only the font button gets the color_text2 background, while the other five get
        // text_font; this pairing marks the active tab.
        this.editor.fontButton.setBackgroundResource(R.color.color_text2);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageActivity.hideKeyboard(this.editor, this.editor.customEditText);
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click from the activity's fontPaths list, with the
        // activity passed as both the first and the last argument.
        this.editor.fontGrid.setAdapter(new FontListAdapter(this.editor, this.editor.fontPaths, this.editor));
    }
}

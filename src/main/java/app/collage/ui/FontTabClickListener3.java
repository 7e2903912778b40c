/*
 * Opens the colour panel of PhotoCollageActivity's text editor, despite the name. It highlights
 * colorButton and closes the keyboard on textEditor. It then shows colorGrid alone, bound to a new
 * StickerAdapter over StickerResources.colors.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontTabClickListener3 implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public FontTabClickListener3(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.color.color_text2);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is closed before the panels switch, so only the colour grid remains in
        // view.
        PhotoCollageActivity.hideKeyboard(this.editor, this.editor.textEditor);
        // Of these four panels only the colour grid stays shown.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter is created on every tap, so the grid is always rebuilt from
        // StickerResources.colors. The editor is passed both as the first and the third argument,
        // and 0 as the last.
        StickerAdapter adapter = new StickerAdapter(this.editor, StickerResources.colors, this.editor, 0);
        this.editor.colorGrid.setAdapter(adapter);
    }
}

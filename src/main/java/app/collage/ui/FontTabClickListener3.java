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
        // Marks the colour tab active: only colorButton gets color_text2, every other tab the
        // plain text_font background.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.color.color_text2);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboard(this.editor, this.editor.textEditor);
        // 8 is View.GONE and 0 is View.VISIBLE, so of these four panels only the colour grid stays
        // shown.
        this.editor.fontGrid.setVisibility(8);
        this.editor.colorGrid.setVisibility(0);
        this.editor.freeColorGrid.setVisibility(8);
        this.editor.textColorLayout.setVisibility(8);
        // A new adapter replaces the old one on every click.
        StickerAdapter adapter = new StickerAdapter(this.editor, StickerResources.colors, this.editor, 0);
        this.editor.colorGrid.setAdapter(adapter);
    }
}

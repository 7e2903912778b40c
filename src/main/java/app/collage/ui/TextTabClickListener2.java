package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextTabClickListener2 implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public TextTabClickListener2(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Marks the font tab active: only fontButton gets color_text2, every other tab the plain
        // background.
        this.editor.fontButton.setBackgroundResource(R.color.color_text2);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboard(this.editor, this.editor.textEditor);
        // 0 is View.VISIBLE and 8 is View.GONE, so of these four panels only the font grid stays
        // shown.
        this.editor.fontGrid.setVisibility(0);
        this.editor.colorGrid.setVisibility(8);
        this.editor.freeColorGrid.setVisibility(8);
        this.editor.textColorLayout.setVisibility(8);
        // A new FontListAdapter over fontPaths replaces the old one on every click.
        FontListAdapter adapter = new FontListAdapter(this.editor, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(adapter);
    }
}

/*
 * Font tab handler in PhotoCollageActivity. It highlights fontButton and closes the keyboard on
 * textEditor. It then shows fontGrid alone, filled by a new FontListAdapter over the editor's
 * fontPaths.
 */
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
        this.editor.fontButton.setBackgroundResource(R.color.color_text2);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboard(this.editor, this.editor.textEditor);
        // Of these four panels only the font grid stays shown.
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every tap from the current fontPaths, so changes to that list
        // show the next time the tab is opened.
        FontListAdapter adapter = new FontListAdapter(this.editor, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(adapter);
    }
}

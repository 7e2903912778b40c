/*
 * Click handler for the font tab of CollageEditorActivity2's text tools. It marks the font icon
 * active and resets the other icons. It then hides the keyboard for the text editor, shows the
 * font grid with a fresh FontListAdapter, and hides the color grids and the text color layout.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextTabClickListener(CollageEditorActivity2 editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        // Only the font icon gets color_text2, while the other five get text_font;
        // KeyboardTabClickListener2 uses the same pairing for its tab.
        this.editor.fontIcon.setBackgroundResource(R.color.color_text2);
        this.editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.alignIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(this.editor, this.editor.textEditor);
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // The grid gets a new adapter on every click, built from fontAssetPaths, with the activity
        // passed as both the first and the last argument.
        this.editor.fontGrid.setAdapter(new FontListAdapter(this.editor, this.editor.fontAssetPaths, this.editor));
    }
}

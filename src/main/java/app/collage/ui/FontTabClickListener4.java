/*
 * Switches a PhotoCollageActivity4 text panel to its font tab. The font button gets the
 * color_text2 highlight and the other five tab buttons return to text_font. The keyboard for
 * textEditor is hidden, fontGrid becomes the only visible grid, and textColorContainer is hidden.
 * Each click installs a new FontListAdapter over the activity's fontPaths, with the activity
 * itself as the callback for the chosen path.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontTabClickListener4 implements View.OnClickListener
{
    public final PhotoCollageActivity4 editor;

    public FontTabClickListener4(PhotoCollageActivity4 activity4)
    {
        editor = activity4;
    }

    @Override
    public void onClick(View view)
    {
        PhotoCollageActivity4 photoEditor = editor;
        photoEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.fontButton.setBackgroundResource(R.color.color_text2);
        photoEditor.colorButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.doneTextButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity4.hideKeyboard(photoEditor, photoEditor.textEditor);
        photoEditor.fontGrid.setVisibility(View.VISIBLE);
        photoEditor.colorGrid.setVisibility(View.GONE);
        photoEditor.freeColorGrid.setVisibility(View.GONE);
        photoEditor.textColorContainer.setVisibility(View.GONE);
        FontListAdapter localAdapter = new FontListAdapter(photoEditor, photoEditor.fontPaths, photoEditor);
        photoEditor.getClass();
        photoEditor.fontGrid.setAdapter(localAdapter);
    }
}

/*
 * Switches a PhotoCollageActivity4 text panel to its colour tab when clicked. The colour button
 * gets the color_text2 background and the other five tab buttons go back to text_font. The soft
 * keyboard for textEditor is hidden, colorGrid becomes the only visible grid, and
 * textColorContainer is hidden. Each click builds a fresh StickerAdapter over
 * StickerResources.TOOL_L and installs it in colorGrid.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ColorTabClickListener2 implements View.OnClickListener
{
    public final PhotoCollageActivity4 editor;

    public ColorTabClickListener2(PhotoCollageActivity4 photoCollageActivity4)
    {
        editor = photoCollageActivity4;
    }

    @Override
    public void onClick(View view)
    {
        PhotoCollageActivity4 photoEditor = editor;
        photoEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.fontButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.colorButton.setBackgroundResource(R.color.color_text2);
        photoEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        photoEditor.doneTextButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity4.hideKeyboard(photoEditor, photoEditor.textEditor);
        photoEditor.fontGrid.setVisibility(View.GONE);
        photoEditor.colorGrid.setVisibility(View.VISIBLE);
        photoEditor.freeColorGrid.setVisibility(View.GONE);
        photoEditor.textColorContainer.setVisibility(View.GONE);
        // The last argument is 0 here, while PatternTabClickListener passes 1 with the same TOOL_L
        // list into freeColorGrid.
        StickerAdapter sticker_adapter = new StickerAdapter(photoEditor, StickerResources.TOOL_L, photoEditor, 0);
        photoEditor.getClass();
        photoEditor.colorGrid.setAdapter(sticker_adapter);
    }
}

/*
 * Switches the owner's text panel to the font tab. Five tab buttons get the text_font background
 * and fontButton gets color_text2 as its highlight. The keyboard is hidden, and fontGrid becomes
 * the only visible one of the four panels. On every click fontGrid receives a fresh
 * FontListAdapter built from fontPaths.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TabClickListener implements View.OnClickListener {

    public final PhotoCollageActivity2 owner;

    public TabClickListener(PhotoCollageActivity2 editorActivity) {
        owner = editorActivity;
    }

    public void onClick(View view) {
        owner.doneKeyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.color.color_text2);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.doneTextButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity2.hideKeyboard(owner, owner.customEditText);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        owner.fontGrid.setAdapter(new FontListAdapter(owner, owner.fontPaths, owner));
    }
}

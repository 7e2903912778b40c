/*
 * Keyboard tab of PhotoCollageActivity4's text dialog. A click gives keyboardButton the highlight
 * colour and resets fontButton, colorButton, textureButton, alignButton and doneTextButton to the
 * plain drawable. It then toggles the soft keyboard through InputMethodManager. The font and
 * colour tabs switch panels, but this tab changes no visibility.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * The text dialog's keyboard tab of PhotoCollageActivity4, as KeyboardShowClickListener is
 * PhotoCollageActivity3's.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final PhotoCollageActivity4 owner;

    /**
     * owner's six tab buttons must be bound before the first click, since onClick dereferences all
     * of them.
     */
    public KeyboardClickListener(PhotoCollageActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Marks the keyboard tab active, then toggles the soft keyboard with SHOW_FORCED (2) and
        // HIDE_IMPLICIT (1), so a second click can hide it again. The grids are not touched.
        this.owner.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.doneTextButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.owner.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}

/*
 * Switches CollageEditorActivity3's text dialog to its font tab. All state it touches lives on the
 * activity; the listener keeps only the reference, so every view it names must be bound before the
 * first click. Steps run in order: reset the tab buttons, close the keyboard on customEditText,
 * switch the panels, then attach the adapter. After the click, fontGrid is the only visible panel.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Font tab handler. It highlights the font button, hides the keyboard, and shows fontGrid while
 * hiding both colour grids and the text colour layout.
 */
public final class FontButtonClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 host;

    public FontButtonClickListener(CollageEditorActivity3 collageEditorActivity3) {
        this.host = collageEditorActivity3;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 collageEditorActivity3 = this.host;
        // All five other tab buttons go back to text_font, so only fontButton looks selected
        // whichever tab was active before.
        collageEditorActivity3.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity3.fontButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity3.colorButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity3.textureButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity3.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity3.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(collageEditorActivity3, collageEditorActivity3.customEditText);
        collageEditorActivity3.fontGrid.setVisibility(View.VISIBLE);
        collageEditorActivity3.colorGrid.setVisibility(View.GONE);
        collageEditorActivity3.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity3.textColorLayout.setVisibility(View.GONE);
        // A fresh adapter is built on every click, so the grid always reflects the current
        // contents of fontPaths.
        FontListAdapter fontListAdapter = new FontListAdapter(collageEditorActivity3, collageEditorActivity3.fontPaths, collageEditorActivity3);
        // The activity is passed to the adapter both as its context and as its third argument.
        collageEditorActivity3.fontGrid.setAdapter(fontListAdapter);
    }
}

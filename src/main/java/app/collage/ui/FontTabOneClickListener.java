/*
 * Switches CollageEditorActivity's text dialog to its colour tab. The click resets the tab buttons
 * and closes the keyboard on textInput. It then leaves Colorgrid as the only visible panel of four
 * and binds a new StickerAdapter over StickerResources.palette. Because the adapter is rebuilt on
 * every click, the grid always starts from the palette array's current contents, and the editor
 * serves as both context and receiver.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Colour tab of CollageEditorActivity's text dialog: shows the text colour grid and hides the
 * font grid, the free colour grid and the opacity row.
 */
public final class FontTabOneClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public FontTabOneClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.imageKeyboardSelect.setBackgroundResource(R.drawable.text_font);
        editor.imgtextFont.setBackgroundResource(R.drawable.text_font);
        // Only the colour tab gets the highlight colour; the other tabs are reset.
        editor.imgtextcolor.setBackgroundResource(R.color.color_text2);
        editor.imgtexttexture.setBackgroundResource(R.drawable.text_font);
        editor.imgtextalign.setBackgroundResource(R.drawable.text_font);
        editor.imgTextDone.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(editor, editor.textInput);
        // Exactly one of the four panels stays visible after the click; for this tab that panel is
        // Colorgrid.
        editor.fontGrid.setVisibility(View.GONE);
        editor.Colorgrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // Mode 0: a tap sends the colour to the editor's setMode, which colours the text.
        StickerAdapter adapter = new StickerAdapter(editor, StickerResources.palette, editor, 0);
        editor.Colorgrid.setAdapter(adapter);
    }
}

/*
 * Switches CollageEditorActivity's text dialog to its font tab. The click highlights imgtextFont,
 * resets the other five tab buttons and closes the keyboard on textInput. It then makes fontGrid
 * the only visible panel of four and binds a new FontListAdapter over fileNames. Because the
 * adapter is rebuilt on every click, the list follows fileNames' current contents. The editor is
 * passed both as the context and as the adapter's third argument.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Font tab of CollageEditorActivity's text dialog: shows the grid of asset fonts and hides the
 * colour grids and the opacity row.
 */
public final class ImageTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ImageTabClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.imageKeyboardSelect.setBackgroundResource(R.drawable.text_font);
        // Only the font tab gets the highlight colour; the other tabs are reset.
        editor.imgtextFont.setBackgroundResource(R.color.color_text2);
        editor.imgtextcolor.setBackgroundResource(R.drawable.text_font);
        editor.imgtexttexture.setBackgroundResource(R.drawable.text_font);
        editor.imgtextalign.setBackgroundResource(R.drawable.text_font);
        editor.imgTextDone.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(editor, editor.textInput);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.Colorgrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // A tap on a row sends its asset path to the editor's applyItem, which sets the typeface.
        editor.fontGrid.setAdapter(new FontListAdapter(editor, editor.fileNames, editor));
    }
}

/*
 * Switches the text editor to its font tab. Only fontButton gets the color_text2 background, and
 * the five other buttons are reset to text_font. The soft keyboard for textEditor is hidden,
 * fontGrid is shown and the three other panels are hidden.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Highlights the font tab and shows the font grid
public final class FontTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 host;
    public FontTabClickListener(CollageEditorActivity5 activity) { host = activity; }
    @Override
    public void onClick(View v) {
        CollageEditorActivity5 activity = host;
        // Resetting every sibling button keeps exactly one tab highlighted, whichever tab was
        // active before.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity5.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter over the host's fontPaths is built on every click, so the grid is refilled
        // each time the tab is chosen. The host is passed both as context and as the third
        // argument.
        FontListAdapter fontAdapter = new FontListAdapter(activity, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(fontAdapter);
    }
}

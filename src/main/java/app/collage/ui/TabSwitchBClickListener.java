/*
 * Switches the second collage editor's text panel to its color tab. The color icon gets the
 * selected background and the other five icons are reset, and the keyboard is hidden from
 * textEditor. Of the grids and the text color layout, only colorGrid stays visible, and it
 * receives a fresh StickerAdapter over StickerResources.colorTool.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TabSwitchBClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 screen;

    public TabSwitchBClickListener(CollageEditorActivity2 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View v) {
        screen.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        screen.fontIcon.setBackgroundResource(R.drawable.text_font);
        screen.colorIcon.setBackgroundResource(R.color.color_text2);
        screen.textureIcon.setBackgroundResource(R.drawable.text_font);
        screen.alignIcon.setBackgroundResource(R.drawable.text_font);
        screen.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        
        CollageEditorActivity2.hideKeyboard(screen, screen.textEditor);
        
        screen.fontGrid.setVisibility(View.GONE);
        screen.colorGrid.setVisibility(View.VISIBLE);
        screen.freeColorGrid.setVisibility(View.GONE);
        screen.textColorLayout.setVisibility(View.GONE);
        // The screen is passed both as context and as the third argument, and the final argument
        // is 0 here, where TabSwitchClickListener passes 1 for its free color grid.
        StickerAdapter adapter = new StickerAdapter(screen, StickerResources.colorTool, screen, 0);
        screen.colorGrid.setAdapter(adapter);
    }
}

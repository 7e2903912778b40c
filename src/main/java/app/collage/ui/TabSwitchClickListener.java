/*
 * Switches the collage screen's text panel to show the free color grid and the text color layout.
 * The texture button gets the selected background, the other five buttons are reset, and the
 * keyboard is hidden from customEditText. The font and color grids are hidden, and freeColorGrid
 * receives a fresh StickerAdapter over StickerResources.colorTool.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final CollageActivity screen;

    public TabSwitchClickListener(CollageActivity activity) {
        screen = activity;
    }

    @Override
    public void onClick(View v) {
        screen.keyboardButton.setBackgroundResource(R.drawable.text_font);
        screen.fontButton.setBackgroundResource(R.drawable.text_font);
        screen.colorButton.setBackgroundResource(R.drawable.text_font);
        screen.textureButton.setBackgroundResource(R.color.color_text2);
        screen.alignButton.setBackgroundResource(R.drawable.text_font);
        screen.textDoneButton.setBackgroundResource(R.drawable.text_font);
        
        CollageActivity.hideKeyboard(screen, screen.customEditText);
        
        screen.fontGrid.setVisibility(View.GONE);
        screen.colorGrid.setVisibility(View.GONE);
        screen.freeColorGrid.setVisibility(View.VISIBLE);
        screen.textColorLayout.setVisibility(View.VISIBLE);

        // The final argument is 1 here, where TabSwitchBClickListener passes 0 for its plain color
        // grid; StickerAdapter is given the screen twice, as context and as third argument.
        StickerAdapter adapter = new StickerAdapter(screen, StickerResources.colorTool, screen, 1);
        screen.freeColorGrid.setAdapter(adapter);
    }
}

/*
 * Steps the second collage editor's text alignment on each click, using pageIndex as the counter.
 * A value of 1 sets textEditor to left, 2 sets it to right and 3 sets it back to center, and each
 * step swaps alignIcon's image. Every click also gives alignIcon the selected background and
 * resets the other five tool icons.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextAlignClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 screen;

    public TextAlignClickListener(CollageEditorActivity2 activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        screen.fontIcon.setBackgroundResource(R.drawable.text_font);
        screen.colorIcon.setBackgroundResource(R.drawable.text_font);
        screen.textureIcon.setBackgroundResource(R.drawable.text_font);
        screen.alignIcon.setBackgroundResource(R.color.color_text2);
        screen.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        
        // Only pageIndex values 1, 2 and 3 advance the cycle; any other value leaves the alignment
        // and the icon image unchanged.
        if(screen.pageIndex == 1) {
            screen.pageIndex = 2;
            screen.textEditor.setGravity(Gravity.LEFT);
            screen.alignIcon.setImageResource(R.drawable.text_font_3);
        }
        else if(screen.pageIndex == 2) {
            screen.pageIndex = 3;
            screen.textEditor.setGravity(Gravity.RIGHT);
            screen.alignIcon.setImageResource(R.drawable.text_font_4);
        }
        else if(screen.pageIndex == 3) {
            screen.pageIndex = 1;
            screen.textEditor.setGravity(Gravity.CENTER);
            screen.alignIcon.setImageResource(R.drawable.text_font_2);
        }
    }
}

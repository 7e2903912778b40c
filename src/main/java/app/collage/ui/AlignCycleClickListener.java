/*
 * Cycles the text alignment of the collage screen's customEditText each time the align button is
 * clicked, using the screen's currentPage field as a three-step counter. A value of 1 moves to
 * left, 2 moves to right and 3 goes back to center, and each step sets its own button icon. Every
 * click also gives alignButton the selected background and resets the five other text tool
 * buttons.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class AlignCycleClickListener implements View.OnClickListener {
    public final CollageActivity screen;

    public AlignCycleClickListener(CollageActivity activity) {
        screen = activity;
    }

    @Override
    public void onClick(View v) {
        screen.keyboardButton.setBackgroundResource(R.drawable.text_font);
        screen.fontButton.setBackgroundResource(R.drawable.text_font);
        screen.colorButton.setBackgroundResource(R.drawable.text_font);
        screen.textureButton.setBackgroundResource(R.drawable.text_font);
        screen.alignButton.setBackgroundResource(R.color.color_text2);
        screen.textDoneButton.setBackgroundResource(R.drawable.text_font);
        
        // A currentPage outside 1 to 3 matches no branch, so the click then changes only the
        // button backgrounds.
        if(screen.currentPage == 1) {
            screen.currentPage = 2;
            screen.customEditText.setGravity(Gravity.LEFT);
            screen.alignButton.setImageResource(R.drawable.text_font_3);
        }
        else if(screen.currentPage == 2) {
            screen.currentPage = 3;
            screen.customEditText.setGravity(Gravity.RIGHT);
            screen.alignButton.setImageResource(R.drawable.text_font_4);
        }
        else if(screen.currentPage == 3) {
            screen.currentPage = 1;
            screen.customEditText.setGravity(Gravity.CENTER);
            screen.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}

/*
 * Handles clicks on the align button in PhotoCollageActivity4's text tools. It highlights
 * alignButton, resets the other five tool buttons, and then moves the activity's stepValue to the
 * next of the states 1, 2 and 3. Each new state sets a gravity on textEditor. The step is stored
 * on the activity, so it carries over from one click to the next.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class AlignCycleListener implements View.OnClickListener {
    public final PhotoCollageActivity4 owner;

    public AlignCycleListener(PhotoCollageActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity4 act = this.owner;
        act.keyboardButton.setBackgroundResource(R.drawable.text_font);
        act.fontButton.setBackgroundResource(R.drawable.text_font);
        act.colorButton.setBackgroundResource(R.drawable.text_font);
        act.textureButton.setBackgroundResource(R.drawable.text_font);
        // Only the align button gets the highlight colour; the other five go back to the plain
        // text_font background.
        act.alignButton.setBackgroundResource(R.color.color_text2);
        act.doneTextButton.setBackgroundResource(R.drawable.text_font);
        // cycles alignment: center -> left -> right -> center
        int step = act.stepValue;
        // Each state also swaps the button icon.
        if (step == 1) {
            act.stepValue = 2;
            act.textEditor.setGravity(Gravity.LEFT);
            act.alignButton.setImageResource(R.drawable.text_font_3);
            return;
        }
        // A stepValue outside 1 to 3, such as 0, fails both checks and returns without changing
        // gravity or icon, so the cycle starts only once the activity holds 1, 2 or 3.
        if (step != 2) {
            if (step == 3) {
                act.stepValue = 1;
                act.textEditor.setGravity(Gravity.CENTER);
                act.alignButton.setImageResource(R.drawable.text_font_2);
                return;
            }
            return;
        }
        act.stepValue = 3;
        act.textEditor.setGravity(Gravity.RIGHT);
        act.alignButton.setImageResource(R.drawable.text_font_4);
    }
}

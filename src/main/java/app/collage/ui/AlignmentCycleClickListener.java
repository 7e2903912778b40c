/*
 * Handles taps on the alignment tab of the text editor in PhotoCollageActivity2. It first restyles
 * the six toolbar buttons. It then moves the owner's pendingMode one step along its cycle and sets
 * customEditText's gravity and alignButton's icon to match. pendingMode lives on the activity, so
 * the next tap continues from wherever this one left it.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class AlignmentCycleClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 owner;

    public AlignmentCycleClickListener(PhotoCollageActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button gets the plain background and only alignButton gets the highlight
        // colour, so just this tab looks selected after the tap.
        this.owner.doneKeyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.color.color_text2);
        this.owner.doneTextButton.setBackgroundResource(R.drawable.text_font);
        // Cycles the text alignment: centre -> left -> right -> centre
        if (this.owner.pendingMode == 1) {
            this.owner.pendingMode = 2;
            // The icon set matches the new alignment.
            this.owner.customEditText.setGravity(Gravity.LEFT);
            this.owner.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (this.owner.pendingMode == 2) {
            this.owner.pendingMode = 3;
            this.owner.customEditText.setGravity(Gravity.RIGHT);
            this.owner.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (this.owner.pendingMode == 3) {
            this.owner.pendingMode = 1;
            this.owner.customEditText.setGravity(Gravity.CENTER);
            this.owner.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}

/*
 * Handles a tap on the align tab. It restyles the six text-tool tabs so that only align looks
 * active, then moves alignMode one step around its cycle. Each step sets the text gravity and the
 * tab icon in the same branch.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Align tab of CollageEditorActivity's text dialog. It highlights this tab, resets the others,
 * then steps the alignment: centre, left, right, centre.
 */
public final class AlignTabClickListener implements View.OnClickListener {
    /**
     * The editor whose tab views, textInput and alignMode this listener reads and changes.
     */
    public final CollageEditorActivity editor;

    public AlignTabClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The other five tabs go back to text_font, and align alone gets color_text2, so exactly
        // one tab looks selected.
        editor.imageKeyboardSelect.setBackgroundResource(R.drawable.text_font);
        editor.imgtextFont.setBackgroundResource(R.drawable.text_font);
        editor.imgtextcolor.setBackgroundResource(R.drawable.text_font);
        editor.imgtexttexture.setBackgroundResource(R.drawable.text_font);
        editor.imgtextalign.setBackgroundResource(R.color.color_text2);
        editor.imgTextDone.setBackgroundResource(R.drawable.text_font);
        // An alignMode outside 1 to 3 leaves the gravity and the icon unchanged.
        if (editor.alignMode == 1) {
            // Mode 1 is centre. For example, a tap in mode 1 stores 2, left-aligns the text and
            // shows text_font_3.
            editor.alignMode = 2;
            editor.textInput.setGravity(Gravity.LEFT);
            editor.imgtextalign.setImageResource(R.drawable.text_font_3);
        } else if (editor.alignMode == 2) {
            // From left, the next tap moves to right and shows icon text_font_4.
            editor.alignMode = 3;
            editor.textInput.setGravity(Gravity.RIGHT);
            editor.imgtextalign.setImageResource(R.drawable.text_font_4);
        } else if (editor.alignMode == 3) {
            // From right, the cycle closes back on centre and its icon text_font_2, so three taps
            // return to the starting state.
            editor.alignMode = 1;
            editor.textInput.setGravity(Gravity.CENTER);
            editor.imgtextalign.setImageResource(R.drawable.text_font_2);
        }
    }
}

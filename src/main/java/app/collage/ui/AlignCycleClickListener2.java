/*
 * Handles a click on CollageEditorActivity3's text alignment button. It marks that button as the
 * active tab among the six text-panel buttons, then steps the edit text's gravity to the next
 * alignment. The step is stored in the activity's alignMode, so the next click continues from
 * where this one left off.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class AlignCycleClickListener2 implements View.OnClickListener {

	public final CollageEditorActivity3 owner;

	public AlignCycleClickListener2(CollageEditorActivity3 collageEditorActivity3) {
		this.owner = collageEditorActivity3;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity3 collageEditorActivity3 = owner;
		// Every panel button is reset to the text_font background and only alignButton gets
		// color_text2, so just one tab looks active.
		collageEditorActivity3.keyboardButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.fontButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.colorButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.textureButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity3.alignButton.setBackgroundResource(R.color.color_text2);
		collageEditorActivity3.textDoneButton.setBackgroundResource(R.drawable.text_font);
		// Cycle center -> left -> right -> center
		int currentMode = collageEditorActivity3.alignMode;
		// alignMode values 1, 2 and 3 stand for center, left and right. For example, from 2 the
		// click sets 3, RIGHT gravity and the text_font_4 icon. Any other value leaves mode,
		// gravity and icon unchanged, so the cycle only runs once alignMode holds 1, 2 or 3.
		if (currentMode == 1) {
			collageEditorActivity3.alignMode = 2;
			collageEditorActivity3.customEditText.setGravity(Gravity.LEFT);
			collageEditorActivity3.alignButton.setImageResource(R.drawable.text_font_3);
		} else if (currentMode == 2) {
			collageEditorActivity3.alignMode = 3;
			collageEditorActivity3.customEditText.setGravity(Gravity.RIGHT);
			collageEditorActivity3.alignButton.setImageResource(R.drawable.text_font_4);
		} else if (currentMode == 3) {
			collageEditorActivity3.alignMode = 1;
			collageEditorActivity3.customEditText.setGravity(Gravity.CENTER);
			collageEditorActivity3.alignButton.setImageResource(R.drawable.text_font_2);
		}
	}
}

/*
 * Launches the editor on click, then finishes SecondScreen_Activity so that it leaves the back
 * stack. Back from the editor therefore does not land on it again.
 */
package app.collage.ui;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SecondScreen_Activity;

/**
 * Moves from SecondScreen_Activity to CollageEditorActivity3.
 */
public final class OpenSecondaryScreenClickListener implements View.OnClickListener {

	public final SecondScreen_Activity activity;

	public OpenSecondaryScreenClickListener(SecondScreen_Activity secondScreen_Activity) {
		this.activity = secondScreen_Activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CollageEditorActivity3.class);
		activity.startActivity(intent);
		// finish comes after startActivity, so the launch request is already made when this screen
		// closes.
		activity.finish();
	}
}

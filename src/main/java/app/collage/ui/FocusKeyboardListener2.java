/*
 * Reacts to focus changes in PhotoCollageActivity4 according to the mode fixed at construction.
 * Mode 0 hides the soft keyboard when the input loses focus. Any other mode posts a
 * ShowKeyboardRunnable to the activity's textEditor on every focus change, whether focus was
 * gained or lost.
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

import java.io.File;

public final class FocusKeyboardListener2 implements View.OnFocusChangeListener {

	public final int mode;
	public final PhotoCollageActivity4 host;

	public FocusKeyboardListener2(PhotoCollageActivity4 host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		int mode = this.mode;
		PhotoCollageActivity4 host = this.host;
		switch (mode) {
			case 0:
				// Hide the soft keyboard once the input loses focus
				if (!hasFocus) {
					File photoDir = PhotoCollageActivity4.workDir;
					// "input_method" is the value of Context.INPUT_METHOD_SERVICE, and the window
					// token of textInput identifies which window's keyboard to hide.
					InputMethodManager imm = (InputMethodManager) host.getSystemService("input_method");
					imm.hideSoftInputFromWindow(host.textInput.getWindowToken(), 0);
				}
				break;
			default:
				// Posting queues the runnable on the view's message queue, so it runs after this
				// focus callback has returned.
				host.textEditor.post(new ShowKeyboardRunnable(this, 6));
				break;
		}
	}
}

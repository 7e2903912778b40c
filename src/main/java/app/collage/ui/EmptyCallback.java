/*
 * A Callback whose constructor ignores its id and whose onEvent does nothing.
 */
package app.collage.ui;

import app.collage.ui.Callback;

public final class EmptyCallback implements Callback {

	public EmptyCallback(int id) {
	}

	@Override
	public final void onEvent() {
	}
}

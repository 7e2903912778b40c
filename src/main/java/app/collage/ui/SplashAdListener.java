/*
 * An AdInitListener for Activity_Splash whose onInitialized ignores the status, so ad
 * initialization triggers no splash action.
 */
package app.collage.ui;

import ads.AdInitListener;
import ads.InitializationStatus;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

public final class SplashAdListener implements AdInitListener {

	public final Activity_Splash splash;

	public SplashAdListener(Activity_Splash splash) {
		this.splash = splash;
	}

	@Override
	public final void onInitialized(InitializationStatus status) {
	}
}

/*
 * One callback object for two flows, the splash's consent update and the text dialog's colour
 * picker. The selector picks which one acts, and host is cast to suit it.
 */
package app.collage.ui;

import app.collage.ui.ColorPickerListener;
import app.collage.ui.SelectionCallback;
import consent.ConsentInfoUpdateListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

/**
 * Callbacks chosen by selector: 26 is the splash's consent-update success, which loads the consent
 * form when one is available; 27 to 29 give the text dialog's custom text colour to the editor's
 * setMode.
 */
public final class ConsentOrColorCallback implements ConsentInfoUpdateListener, ColorPickerListener {
    public final int selector;
    public final Object host;

    public ConsentOrColorCallback(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Only selector 26 reacts to the update. Any other value ignores it.
        if (selector == 26) {
            Activity_Splash splash = (Activity_Splash) host;
            // When no form is available nothing more happens here, and no form is requested.
            if (splash.consentInformation.isConsentFormAvailable()) {
                splash.requestConsentForm();
            }
        }
    }

    /**
     * This runs for any selector, so host must implement SelectionCallback or the cast throws
     * ClassCastException.
     */
    @Override
    public void onColorSelected(int color) {
        ((SelectionCallback) host).setMode(color);
    }

    /**
     * Closing the picker without a colour leaves the text as it was.
     */
    @Override
    public void onDismiss() {
    }
}

/*
 * One callback object for two flows, the splash's consent form and the text dialog's colour
 * picker. The selector fixed at construction picks the role, and activity is cast to whichever
 * type that role needs.
 */
package actions;

import app.collage.ui.ColorPickerListener;
import app.collage.ui.ConsentAdStarter;
import app.collage.ui.SelectionCallback;
import consent.ConsentError;
import consent.ConsentFormLoader;
import consent.FormDismissedListener;
import consent.FormLoadedListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

/**
 * Callbacks chosen by selector: 8 keeps the splash's loaded consent form, shows it when consent is
 * required (status 2) and, once it is closed, checks the consent again; 9 to 18 give the text
 * dialog's custom background colour to the editor's selectTool, which sets it behind the text.
 */
public final class ColorSelectAction implements FormLoadedListener, FormDismissedListener, ColorPickerListener {
    /**
     * Only 8 is tested here. Any other value ignores the consent callbacks but still forwards
     * picked colours.
     */
    public final int selector;
    public final Object activity;

    public ColorSelectAction(int selector, Object activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded(ConsentFormLoader form) {
        if (selector == 8) {
            Activity_Splash splash = (Activity_Splash) activity;
            // The form is kept on the splash even when it is not shown, so the splash can reach it
            // later.
            splash.consentForm = form;
            if (splash.consentInformation.getConsentStatus() == 2) {
                // Passing this as the dismiss listener sends the close back to
                // onConsentFormDismissed on this same selector-8 object.
                form.show(splash, this);
            }
        }
    }

    @Override
    public void onConsentFormDismissed(ConsentError error) {
        // The error is ignored, so a close with or without an error starts the same consent check.
        if (selector == 8) {
            new ConsentAdStarter(this).checkConsentAndProceed();
        }
    }

    /**
     * This runs for every selector, so activity must implement SelectionCallback or the cast
     * throws ClassCastException.
     */
    @Override
    public void onColorSelected(int color) {
        ((SelectionCallback) activity).selectTool(color);
    }

    /**
     * Closing the picker without a choice calls nothing on the editor.
     */
    @Override
    public void onDismiss() {
    }
}

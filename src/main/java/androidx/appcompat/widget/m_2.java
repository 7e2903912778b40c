package androidx.appcompat.widget;

import consent.ConsentInfoUpdateListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.Activity_Splash;

/**
 * Callbacks chosen by selector: 26 is the splash's consent-update success, which loads the consent
 * form when one is available.
 */
public final class m_2 implements ConsentInfoUpdateListener {
    public final int selector;
    public final Object host;

    public m_2(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (selector == 26) {
            Activity_Splash splash = (Activity_Splash) host;
            if (splash.consentInformation.isConsentFormAvailable()) {
                splash.requestConsentForm();
            }
        }
    }
}

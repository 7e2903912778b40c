/*
 * Click listener that sends a view click to the privacy policy screen's onBackPressed, so a button
 * acts like the back key.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PrivacyPolicy;

public final class PrivacyPolicyBackListener implements View.OnClickListener {

    public final PrivacyPolicy policy;

    public PrivacyPolicyBackListener(PrivacyPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onClick(View v) {
        this.policy.onBackPressed();
    }
}

/*
 * Shows the privacy policy screen, whose back button and system Back both lead to the launcher.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.collage.ui.PrivacyPolicyBackListener;

public class PrivacyPolicy extends Activity {
    /**
     * Back always starts ActivityMain_Launcher and finishes this screen, instead of popping to the
     * previous one.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(PrivacyPolicy.this, ActivityMain_Launcher.class));
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain privacy_back, otherwise findViewById returns null and
        // setOnClickListener throws.
        this.setContentView(R.layout.c9531);
        findViewById(R.id.privacy_back).setOnClickListener(new PrivacyPolicyBackListener(this));
    }
}

package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The screen of the other collage editors, opened from the launcher's HD frames row.
 */
public class SecondScreen_Activity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_screen);
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}

/*
 * Shows nine buttons, each wired to its own click listener that receives this activity. System
 * Back replaces the screen with a fresh ActivityMain_Launcher rather than returning to whatever
 * screen came before.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.collage.ui.OpenCollageHomeClickListener;
import app.collage.ui.OpenEditorClickListener2;
import app.collage.ui.OpenMainMenuListener;
import app.collage.ui.OpenNextScreenClickListener;
import app.collage.ui.OpenSecondScreenListener;
import app.collage.ui.OpenSecondaryScreenClickListener;
import app.collage.ui.SecondScreenClickListener;
import app.collage.ui.StartActivityClickListener;
import app.collage.ui.StartSecondScreenClickListener;

/**
 * The screen of the other collage editors, opened from the launcher's HD frames row: one button
 * per editor, each opening it without a frame (one is picked in its frame strip).
 */
public class SecondScreen_Activity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_screen);
        // The second_editor1 to second_editor9 ids must all exist in second_screen; a missing one
        // makes findViewById return null and the setOnClickListener call throw. Each listener is
        // built with this activity so it can start the chosen editor from it.
        findViewById(R.id.second_editor1).setOnClickListener(new SecondScreenClickListener(this));
        findViewById(R.id.second_editor2).setOnClickListener(new OpenNextScreenClickListener(this));
        findViewById(R.id.second_editor3).setOnClickListener(new OpenSecondaryScreenClickListener(this));
        findViewById(R.id.second_editor4).setOnClickListener(new StartSecondScreenClickListener(this));
        findViewById(R.id.second_editor5).setOnClickListener(new OpenSecondScreenListener(this));
        findViewById(R.id.second_editor6).setOnClickListener(new OpenMainMenuListener(this));
        findViewById(R.id.second_editor7).setOnClickListener(new StartActivityClickListener(this));
        findViewById(R.id.second_editor8).setOnClickListener(new OpenCollageHomeClickListener(this));
        findViewById(R.id.second_editor9).setOnClickListener(new OpenEditorClickListener2(this));
    }

    @Override
    public final void onBackPressed() {
        // The launcher is started before finish(), so this screen closes only after the launcher
        // is already under way; without finish() it would stay on the back stack.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}

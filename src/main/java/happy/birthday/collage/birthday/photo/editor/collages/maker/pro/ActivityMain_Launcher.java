/*
 * Home screen activity. onCreate loads the default lists, stores the save-folder name, the display
 * width and the display height in static fields, and wires each menu entry to its click listener.
 * Back opens a Yes/No exit confirmation dialog instead of leaving directly.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;

import util.AppState;
import com.collage.gallery.GlobalAppData;

import app.collage.ui.BaseApplication;
import app.collage.ui.ColorPickerClickListener;
import app.collage.ui.ExitDialogClickListener;
import app.collage.ui.FrameEditorClickListener;
import app.collage.ui.HdFrameClickListener;
import app.collage.ui.MoreAppsClickListener;
import app.collage.ui.PrivacyLinkClickListener;
import app.collage.ui.ShareClickListener2;
import app.collage.ui.StartLauncherClickListener;

@SuppressLint("SetJavaScriptEnabled")
public class ActivityMain_Launcher extends Activity {
    public AlertDialog.Builder exitDialogBuilder;
    /**
     * Static, and overwritten with the display width on every onCreate.
     */
    public static int screenWidth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout_only_photo);
        GlobalAppData.instance.load_set_default_List();
        AppState.saveFolder = getResources().getString(R.string.savepathfolder);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        // The display height is stored as the application's maximum image size.
        BaseApplication.maxImageSize = size.y;
        getResources().getDisplayMetrics();

        // If any lookup fails, the exception is caught here and the listeners after it stay
        // unattached.
        try {
            ((findViewById(R.id.PhotoEditorFrame))).setOnClickListener(new FrameEditorClickListener(this));
            findViewById(R.id.lin_HDframeApp).setOnClickListener(new HdFrameClickListener(this));
            findViewById(R.id.PhotoEditorCreation).setOnClickListener(new StartLauncherClickListener(ActivityMain_Launcher.this));
            findViewById(R.id.lin_PrivacyPolicy).setOnClickListener(new PrivacyLinkClickListener(ActivityMain_Launcher.this));
            findViewById(R.id.lin_ShareApp).setOnClickListener(new ShareClickListener2(ActivityMain_Launcher.this));
            findViewById(R.id.lin_AD_Bottom).setOnClickListener(new MoreAppsClickListener(ActivityMain_Launcher.this));
            findViewById(R.id.lin_RateApp).setOnClickListener(new ColorPickerClickListener(ActivityMain_Launcher.this));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {

        String msg = "Are you sure want to exit this application?";
        // Back is never passed to super, so this method does not finish the activity; leaving is
        // left to the dialog's listeners.
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogDanger);
            alertDialogBuilder.setMessage("" + msg);
            alertDialogBuilder.setCancelable(true);
            // The same listener class serves both buttons; the second argument, 0 for Yes and 1
            // for No, tells them apart.
            alertDialogBuilder.setPositiveButton("Yes", new ExitDialogClickListener(ActivityMain_Launcher.this, 0));
            alertDialogBuilder.setNegativeButton("No", new ExitDialogClickListener(ActivityMain_Launcher.this, 1));
            alertDialogBuilder.create().show();
        } catch (Exception e) {
        }
    }
}

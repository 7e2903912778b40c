/*
 * Robolectric tests that walk the app's start the way a user would: the splash with its timed
 * reveal of the start image, the storage permission request and the dialog shown on denial, and
 * the launcher menu with its exit confirmation. Activities are driven directly: the main looper's
 * clock is advanced for delayed posts, and onRequestPermissionsResult is called by hand because
 * Robolectric shows no system permission prompt. Each next screen is read from the recorded
 * started intent and then built with that same intent. visibleLabels and printScreen turn a view
 * tree into the labels a user would see, for both asserting and printing.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import util.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as a user goes through it: splash, its wait, the start image, the storage permission,
 * the launcher menu. Run alone, it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Walks the tree depth-first in child order, collecting the text of each non-empty TextView
     * and, in brackets, the content description of each ImageView that has one. A view whose
     * isShown is false contributes nothing and is not descended into; isShown is also false under
     * a hidden ancestor. For example, a shown layout holding a TextView "Frames" and an ImageView
     * described as "logo" gives ["Frames", "[logo]"].
     */
    static List<String> visibleLabels(View view) {
        List<String> labels = new ArrayList<>();
        if (!view.isShown()) {
            return labels;
        }
        // A Button is a TextView, so button captions are collected here as well; an empty text
        // adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            labels.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            labels.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels.addAll(visibleLabels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return labels;
    }

    static void printScreen(Activity activity) {
        // Starts from the decor view so the whole window is listed, not just the content layout.
        System.out.println(activity.getClass().getSimpleName() + ": " + visibleLabels(activity.getWindow().getDecorView()));
    }

    private Activity_Splash startSplash() {
        // Starting with the package's launch intent gives the splash the same intent that a tap on
        // the app icon would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and can pass the isShown check in visibleLabels.
        ActivityController<Activity_Splash> controller = Robolectric.buildActivity(Activity_Splash.class, launch).setup();
        return controller.get();
    }

    @Test
    public void splashWaitThenStartTapThenPermissionReachesLauncherMenu() {
        Activity_Splash splash = startSplash();
        printScreen(splash);
        // Right after setup the start image is still hidden; only a delayed post reveals it.
        assertEquals(View.GONE, splash.splashImage.getVisibility());

        // Advancing the main looper by four seconds runs every post due by then; the asserts that
        // follow show the reveal is scheduled within this wait, with the loading view hidden as
        // the image appears.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.splashImage.getVisibility());
        assertEquals(View.GONE, splash.loadingView.getVisibility());
        printScreen(splash);

        splash.splashImage.performClick();
        // The tap asks for a permission; Robolectric only records the request, so the grant and
        // the result callback are made by hand below.
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        // The grant is made before the callback, so the app already reports the permission as held
        // when the callback runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain_Launcher.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The launcher is built from the very intent the splash started, so whatever the splash
        // put into it reaches the launcher as it would in the app.
        ActivityMain_Launcher launcher = Robolectric.buildActivity(ActivityMain_Launcher.class, next).setup().get();
        printScreen(launcher);
        // Starting the launcher leaves the shared AppState.saveFolder equal to the app's
        // savepathfolder string.
        assertEquals(launcher.getString(R.string.savepathfolder), AppState.saveFolder);
        List<String> labels = visibleLabels(launcher.getWindow().getDecorView());
        // This order is the depth-first order of visibleLabels, so it follows the layout's child
        // order; moving or hiding a view changes the list.
        assertEquals(List.of("Frames", "My Creations", "HD Frames", "Privacy Policy", "Share App", "More Apps", "Rate App"), labels);
    }

    @Test
    public void deniedPermissionShowsDialogWhoseButtonsCloseItOrOpenSettings() {
        Activity_Splash splash = startSplash();
        // Grant result -1 is PackageManager.PERMISSION_DENIED, which makes the splash show its
        // dialog.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // btnLATER closes the dialog and starts nothing, so the user stays on the splash.
        dialog.findViewById(R.id.btnLATER).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // The denial is sent again because the first dialog is already closed; getLatestDialog
        // then returns the new one.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btnDOES).performClick();
        assertFalse(again.isShowing());
        // btnDOES closes its dialog and opens this app's page in system settings; the intent names
        // the app through a package: Uri.
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
    }

    @Test
    public void backOnLauncherAsksBeforeLeaving() {
        // The launcher is built here without the splash's intent, so back-press handling is tested
        // apart from the start flow.
        ActivityMain_Launcher launcher = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        launcher.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to exit this application?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the looper runs any posted work, so a finish delayed after the negative button
        // would still be caught.
        ShadowLooper.idleMainLooper();
        assertFalse(launcher.isFinishing());

        launcher.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the positive button finishes the launcher, once the looper has run.
        assertTrue(launcher.isFinishing());
    }
}

/*
 * Robolectric tests that tap rows of the launcher activity and check what each row starts or
 * shows. The rows covered are the privacy policy screen, the HD frames screen, the share and
 * more-apps confirmation dialogs, and the rating dialog. A fresh launcher is built before each
 * test. Helpers click a row and then read either the next started activity or the latest dialog
 * from Robolectric's shadows. Pressing a dialog button idles the main looper so its effects are in
 * place before the checks.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher menu's rows that stay on the app's own side: privacy policy, share the app, more
 * apps, rating, and the row to the other editors.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherMenuTest {
    private ActivityMain_Launcher launcher;

    @Before
    public void openLauncher() {
        // setup runs create, start and resume, so every row is in place and clickable.
        launcher = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
    }

    private Intent tapAndFollow(int id) {
        launcher.findViewById(id).performClick();
        // Gives null if the click started nothing; reading an intent also removes it from the
        // shadow's queue.
        return shadowOf(launcher).getNextStartedActivity();
    }

    private AlertDialog tapForDialog(int id) {
        launcher.findViewById(id).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void privacyPolicyOpensInPlaceOfLauncherAndItsBackControlBringsANewLauncher() {
        Intent open = tapAndFollow(R.id.lin_PrivacyPolicy);
        assertEquals(PrivacyPolicy.class.getName(), open.getComponent().getClassName());
        // Opening the policy also finishes the launcher.
        assertTrue(launcher.isFinishing());

        // The policy activity is built from the very intent the launcher sent, so any extras carry
        // over.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, open).setup().get();
        assertTrue(StartTest.visibleLabels(policy.getWindow().getDecorView()).contains(policy.getString(R.string.privacy_policy_text)));
        policy.findViewById(R.id.privacy_back).performClick();
        // Back starts a new launcher instead of returning to the old one, which has already
        // finished.
        assertEquals(ActivityMain_Launcher.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void hdFramesRowOpensTheOtherEditorsScreen() {
        Intent open = tapAndFollow(R.id.lin_HDframeApp);
        assertEquals(SecondScreen_Activity.class.getName(), open.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void shareDialogSendsStoreLinkOrCloses() {
        AlertDialog dialog = tapForDialog(R.id.lin_ShareApp);
        assertEquals("Share Application to Friend & Family", shadowOf(dialog).getMessage().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent sent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text must end with the store link built from the app's package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + launcher.getPackageName()));

        AlertDialog again = tapForDialog(R.id.lin_ShareApp);
        press(again, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(again.isShowing());
        // Cancel closes the dialog and starts nothing, so the queue is empty.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void moreAppsOpensStoreSearchToastsWithoutStoreOrCloses() {
        AlertDialog dialog = tapForDialog(R.id.lin_AD_Bottom);
        assertEquals("View Our More Apps in Google Play", shadowOf(dialog).getMessage().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(launcher).getNextStartedActivity();
        // The store search is a market: URI that names the publisher.
        assertEquals("market://search?q=pub:Example+Apps+Studio", store.getDataString());

        // With checkActivities on, starting an activity that nothing can handle throws, and the
        // launcher must answer that with the toast below.
        shadowOf(launcher.getApplication()).checkActivities(true);
        press(tapForDialog(R.id.lin_AD_Bottom), AlertDialog.BUTTON_POSITIVE);
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());

        AlertDialog closing = tapForDialog(R.id.lin_AD_Bottom);
        press(closing, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(closing.isShowing());
    }

    @Test
    public void fiveStarsOpenTheStoreAndRecordTheAnswer() {
        launcher.findViewById(R.id.lin_RateApp).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        View submit = rate.findViewById(R.id.rate_submit);
        // Submit stays disabled until a star is chosen.
        assertFalse(submit.isEnabled());

        rate.findViewById(R.id.rate_star5).performClick();
        assertTrue(submit.isEnabled());
        // Five stars keep the feedback box hidden.
        assertEquals(View.GONE, rate.findViewById(R.id.rate_feedback).getVisibility());
        submit.performClick();
        assertEquals("market://details?id=" + launcher.getPackageName(), shadowOf(launcher).getNextStartedActivity().getDataString());
        // After a five-star answer the last-ask time is stored as -1; the 0 is only the default,
        // read when the key is missing.
        assertEquals(-1L, launcher.getSharedPreferences("SP_RATE_LIBRARY", 0).getLong("SP_KEY_LAST_ASK_TIME", 0));
        assertFalse(rate.isShowing());
    }

    @Test
    public void twoStarsShowFeedbackAndStayOffTheStore() {
        launcher.findViewById(R.id.lin_RateApp).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rate_star2).performClick();
        // Two stars show the feedback box instead.
        assertEquals(View.VISIBLE, rate.findViewById(R.id.rate_feedback).getVisibility());
        rate.findViewById(R.id.rate_submit).performClick();
        // A low rating starts no activity and only shows a thank-you toast.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
    }
}

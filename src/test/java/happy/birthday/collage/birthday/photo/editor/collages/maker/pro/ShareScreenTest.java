/*
 * Robolectric tests of ShareActivity, opened on a small PNG written into the BirthdayPhotoCollage
 * folder under the public Pictures directory. The setup fills the static state the activity reads
 * before it is built, AppState.shareSource and PhotoActionActivity.imagePath, so each test starts
 * on a shown share screen. Each test then clicks a target or presses back and reads what
 * Robolectric recorded: the latest dialog, the next started intent, and the bytes behind the
 * shared Uri.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The share screen: an app that isn't installed gets the warning, "all" hands the image out as a
 * content Uri that a receiving app can read.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    private File image;
    private ShareActivity screen;

    @Before
    public void openOnASavedImage() throws IOException {
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "BirthdayPhotoCollage");
        folder.mkdirs();
        // The four bytes have no meaning of their own; the share-all test only checks that reading
        // the Uri gives back exactly the file's bytes, so any content works.
        image = new File(folder, "shared.PNG");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Both statics are set before setup() runs the activity's lifecycle, so the screen it
        // builds is pointed at this file.
        AppState.shareSource = 1;
        PhotoActionActivity.imagePath = image.getAbsolutePath();
        screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    @Test
    public void anAbsentAppGetsTheNotFoundWarning() {
        // Robolectric's package manager has no other apps installed, so this click always takes
        // the not-installed path.
        screen.findViewById(R.id.imageViewFacebook).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Facebook App not found", shadowOf(dialog).getMessage().toString());
        // When the app is missing, only the dialog appears and no intent is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareAllSendsAReadableContentUriWithTheStoreLink() throws IOException {
        screen.findViewById(R.id.imageViewShareAll).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The share-all click wraps the ACTION_SEND intent in a chooser, so the real send intent
        // is read from the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + screen.getPackageName()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading back through the content resolver, and matching every byte, shows the Uri
        // resolves to the saved image and not only that it has the content scheme.
        try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void backBringsANewLauncher() {
        screen.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that finish() was called as well as the launcher being started.
        assertTrue(screen.isFinishing());
    }
}

/*
 * Seeds GlobalAppData.savedFolder with two small PNGs whose modification times differ, plus a
 * "temp" subfolder. It then drives the saved list, the single-creation screen, deletion and
 * sharing. Screens are chained by building each activity from the intent the previous one started.
 * ActivityController pause and resume check that the list is reread from disk and that the banner
 * resumes with it.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import com.collage.gallery.GlobalAppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import banner.BannerAdView;
import model.GalleryItem;

/**
 * The saved creations, from the launcher: listed newest first, opened, deleted and shared.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCreationsTest {
    private File older;
    private File newer;

    /**
     * Writes an 8 by 8 PNG, then sets its modification time, which the list uses for newest-first
     * order.
     */
    private static File save(String name, long modified) throws IOException {
        File file = new File(GlobalAppData.savedFolder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream closes, because writing afterwards would overwrite the modification
        // time.
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void saveTwo() throws IOException {
        GlobalAppData.savedFolder.mkdirs();
        // A subfolder sits among the files, so the listing must skip directories to count only the
        // two images.
        new File(GlobalAppData.savedFolder, "temp").mkdirs();
        // Times of 1,000,000 and 2,000,000 ms make second.PNG the newest.
        older = save("first.PNG", 1_000_000L);
        newer = save("second.PNG", 2_000_000L);
    }

    private SavedCollagesActivity openFromLauncher() {
        ActivityMain_Launcher launcher = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        launcher.findViewById(R.id.PhotoEditorCreation).performClick();
        Intent open = shadowOf(launcher).getNextStartedActivity();
        // The launcher finishes itself after starting the saved screen.
        assertTrue(launcher.isFinishing());
        return Robolectric.buildActivity(SavedCollagesActivity.class, open).setup().get();
    }

    private PhotoActionActivity openFirst(SavedCollagesActivity saved) {
        GridView grid = saved.findViewById(R.id.collagegrid);
        // Position 0 is the newest creation.
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(saved).getNextStartedActivity();
        return Robolectric.buildActivity(PhotoActionActivity.class, open).setup().get();
    }

    @Test
    public void listsNewestFirstAndOpensTheTappedOne() {
        SavedCollagesActivity saved = openFromLauncher();
        assertEquals(2, saved.savedItems.size());
        assertEquals(newer.getAbsolutePath(), ((GalleryItem) saved.savedItems.get(0)).path);
        assertEquals(older.getAbsolutePath(), ((GalleryItem) saved.savedItems.get(1)).path);

        PhotoActionActivity photo = openFirst(saved);
        // The opened path lives in a static field, and the decoded bitmap has the saved 8 px
        // width.
        assertEquals(newer.getAbsolutePath(), PhotoActionActivity.imagePath);
        assertEquals(8, photo.bitmap.getWidth());
    }

    @Test
    public void deleteAsksThenYesRemovesTheFileAndNoKeepsIt() {
        // Built directly, without the launcher's intent, so the controller can be paused and
        // resumed later.
        ActivityController<SavedCollagesActivity> controller = Robolectric.buildActivity(SavedCollagesActivity.class).setup();
        PhotoActionActivity photo = openFirst(controller.get());

        photo.findViewById(R.id.img_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // No closes the question and keeps the file.
        ask.findViewById(R.id.imageviewNo).performClick();
        assertFalse(ask.isShowing());
        assertTrue(newer.exists());

        photo.findViewById(R.id.img_delete).performClick();
        // Yes deletes the file and finishes the single-creation screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertFalse(newer.exists());
        assertTrue(photo.isFinishing());

        // Pause then resume makes the list reload, leaving only the older file.
        controller.pause().resume();
        assertEquals(1, controller.get().savedItems.size());
        assertEquals(older.getAbsolutePath(), ((GalleryItem) controller.get().savedItems.get(0)).path);
    }

    @Test
    public void shareOpensTheShareScreenWithThatCreation() {
        PhotoActionActivity photo = openFirst(Robolectric.buildActivity(SavedCollagesActivity.class).setup().get());
        photo.findViewById(R.id.img_share).performClick();
        Intent share = shadowOf(photo).getNextStartedActivity();
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertEquals(newer.getAbsolutePath(), screen.imageFile.getAbsolutePath());
    }

    @Test
    public void emptyFolderShowsTheEmptyLineAndALaterSaveShowsTheGrid() throws IOException {
        // Only the "temp" folder remains, which must still count as empty.
        older.delete();
        newer.delete();
        ActivityController<SavedCollagesActivity> controller = Robolectric.buildActivity(SavedCollagesActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.textview_saved_item).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.collagegrid).getVisibility());

        // A file saved while the screen is paused must appear on resume, swapping the empty line
        // for the grid.
        controller.pause();
        save("later.PNG", 3_000_000L);
        controller.resume();
        assertEquals(View.GONE, controller.get().findViewById(R.id.textview_saved_item).getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.collagegrid).getVisibility());
    }

    @Test
    public void theBannerResumesWithTheListedScreen() {
        ActivityController<SavedCollagesActivity> controller = Robolectric.buildActivity(SavedCollagesActivity.class).setup();
        // A one-element array lets the anonymous subclass record the call, since captured locals
        // must be effectively final.
        boolean[] resumed = {false};
        // The banner is swapped after setup, so the resume below must reach it through the
        // activity's adView field.
        controller.get().adView = new BannerAdView(controller.get()) {
            @Override
            public void resume() {
                resumed[0] = true;
            }
        };
        controller.pause().resume();
        assertTrue(resumed[0]);
    }
}

/*
 * Walks the editor end to end, building each next activity from the intent the previous one
 * started, so extras travel exactly as the app sends them. Setup runs AsyncTask work inline and
 * sets AppState.saveFolder before any activity exists. One test places a photo, changes the frame,
 * saves and checks the share screen gets the written file. The other saves with the slot empty and
 * checks that nothing is written or started.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.GridView;

import util.AppState;
import com.collage.gallery.GlobalAppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.collage.ui.CollageApp;
import app.collage.ui.StickerItem;

/**
 * The first editor end to end: opened from the frame grid with a frame, a photo added through the
 * picker, a frame change, saving and the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCollageTest {
    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppState.saveFolder = "BirthdayPhotoCollage";
    }

    private PhotoCollageActivity openFromFrameGrid() {
        ActivityMain_Launcher launcher = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        launcher.findViewById(R.id.PhotoEditorFrame).performClick();
        FrameGridActivity grid = Robolectric.buildActivity(FrameGridActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        GridView frames = grid.findViewById(R.id.loadFrameGrid);
        // Clicks grid position 1, so the "frame" extra sent to the editor must be FRAME_IMAGES[1].
        frames.performItemClick(null, 1, 1);
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(CollageApp.FRAME_IMAGES[1], open.getIntExtra("frame", 0));
        return Robolectric.buildActivity(PhotoCollageActivity.class, open).setup().get();
    }

    @Test
    public void aPhotoPickedForTheFrameStaysThroughAFrameChangeAndIsSaved() throws Exception {
        PhotoCollageActivity editor = openFromFrameGrid();
        // The frame picked at position 1 has a single slot, so one photo fills it.
        assertEquals(1, editor.collageView.slots.size());
        File photo = EditorDriver.photo("party.png", Color.BLUE);
        EditorDriver.addPhoto(editor, photo);
        StickerItem placed = (StickerItem) editor.collageView.items.get(0);
        assertEquals(photo.getAbsolutePath(), placed.imagePath);

        // Frame button 2 switches to FRAME_IMAGES[2], and the one placed photo must survive the
        // switch with the same path.
        editor.findViewById(R.id.linear_frame).findViewById(2).performClick();
        assertEquals(CollageApp.FRAME_IMAGES[2], editor.frameId);
        assertEquals(1, editor.collageView.items.size());
        assertEquals(photo.getAbsolutePath(), ((StickerItem) editor.collageView.items.get(0)).imagePath);

        EditorDriver.click(editor, R.id.imgsaveclick);
        // The collage is written into GlobalAppData.savedFolder as BaseApplication.imagePath plus
        // ".PNG". The share screen must then receive that exact file.
        File saved = new File(GlobalAppData.savedFolder, app.collage.ui.BaseApplication.imagePath + ".PNG");
        assertTrue(saved.exists());
        Intent share = shadowOf(editor).getNextStartedActivity();
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertEquals(saved.getAbsolutePath(), screen.imageFile.getAbsolutePath());
    }

    @Test
    public void savingWithAnEmptySlotWritesNothing() {
        PhotoCollageActivity editor = openFromFrameGrid();
        EditorDriver.click(editor, R.id.imgsaveclick);
        // With the only slot empty, save is refused with this toast.
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        File[] files = GlobalAppData.savedFolder.listFiles();
        // listFiles returns null when the folder does not exist, so either a missing or an empty
        // folder counts as nothing written.
        assertTrue(files == null || files.length == 0);
        // No share screen is started after a refused save.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}

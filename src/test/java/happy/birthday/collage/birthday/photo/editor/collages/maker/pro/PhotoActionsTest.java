/*
 * Drives the dialog that opens when a placed photo is tapped, checking that replace, flip, effect
 * and remove each act on that photo. Setup runs AsyncTask work inline, opens the editor on the
 * first frame, writes a two-colour PNG and places it, so every test starts with exactly one photo
 * as item 0. tapPhoto taps it, clicks one dialog button and drains the main looper. placed() then
 * reads the item the editor now holds, and tests compare it against the original kept in photo.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.collage.gallery.PhotoSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import app.collage.ui.CollageApp;
import app.collage.ui.StickerItem;

/**
 * A tap on a placed photo opens its dialog: replace, effect, flip and remove.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActionsTest {
    private PhotoCollageActivity editor;
    private StickerItem photo;

    @Before
    public void placeAPhoto() throws Exception {
        // AsyncTask work started by the editor runs on the calling thread, so it has finished
        // before the next line runs and the items list is filled when it is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Only the launcher's startup matters here; its instance is not kept.
        Robolectric.buildActivity(ActivityMain_Launcher.class).setup();
        editor = Robolectric.buildActivity(PhotoCollageActivity.class, new Intent().putExtra("frame", CollageApp.FRAME_IMAGES[0])).setup().get();
        // The file returned here is overwritten below with the split image, so the colour passed
        // to EditorDriver.photo is not what gets placed.
        File file = EditorDriver.photo("halves.png", Color.RED);
        // Red on columns 0 to 59 and blue on 60 to 119, so a horizontal mirror swaps the sides.
        // For example, pixel 2 goes from red to blue and pixel 117 goes from blue to red.
        Bitmap halves = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        for (int x = 60; x < 120; x++) {
            for (int y = 0; y < 90; y++) {
                halves.setPixel(x, y, Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact red and blue survive the round trip that the flip test
            // compares against.
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditorDriver.addPhoto(editor, file);
        // The photo is item 0 because nothing else has been placed yet.
        photo = (StickerItem) editor.collageView.items.get(0);
    }

    /** Taps the photo near its top left corner, away from stickers centred on the screen. */
    private Dialog tapPhoto(int action) {
        EditorDriver.tap(editor.collageView, photo.left + 4, photo.top + 4);
        // The tap itself shows the dialog, so the latest dialog is this photo's. Idling after the
        // click lets work the click posted finish before the caller asserts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(action).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Reads the last item, which is the photo whichever object now represents it after an action.
     */
    private StickerItem placed() {
        return (StickerItem) editor.collageView.items.get(editor.collageView.items.size() - 1);
    }

    @Test
    public void replaceSwapsThePhotoInPlace() throws Exception {
        tapPhoto(R.id.action_replace);
        // Replace must start the app's picker for a result. The reply built below has the same
        // shape the picker returns: a "path" extra plus a file Uri.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectionActivity.class.getName(), pick.getComponent().getClassName());
        File other = EditorDriver.photo("other.png", Color.GREEN);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", other.getAbsolutePath()).setData(Uri.fromFile(other)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, editor.collageView.items.size());
        assertEquals(other.getAbsolutePath(), placed().imagePath);
        // The new photo takes the old one's centre to within 0.01 px, so a replace keeps its
        // position.
        assertEquals(photo.centerX, placed().centerX, 0.01f);
        assertEquals(photo.centerY, placed().centerY, 0.01f);
    }

    @Test
    public void flipMirrorsThePhoto() {
        tapPhoto(R.id.action_flip);
        Bitmap flipped = placed().bitmap;
        assertEquals(1, editor.collageView.items.size());
        // Sampled at mid height, 2 px in from each edge, where the unflipped image is red on the
        // left and blue on the right.
        assertEquals(Color.BLUE, flipped.getPixel(2, flipped.getHeight() / 2));
        assertEquals(Color.RED, flipped.getPixel(flipped.getWidth() - 3, flipped.getHeight() / 2));
    }

    @Test
    public void aFlipAfterAFrameChangeKeepsThePhotoInPlace() {
        // View id 2 in the frame strip switches frames; PhotoCollageTest shows the same click sets
        // frameId to FRAME_IMAGES[2].
        editor.findViewById(R.id.linear_frame).findViewById(2).performClick();
        ShadowLooper.idleMainLooper();
        // The reference and bounds are taken after the frame change, so the flip is measured
        // against the photo's post-change layout.
        photo = placed();
        float left = photo.left;
        float top = photo.top;
        float bottom = photo.bottom;
        tapPhoto(R.id.action_flip);
        // Left, top and bottom must each stay within half a pixel across the flip.
        assertEquals(left, placed().left, 0.5f);
        assertEquals(top, placed().top, 0.5f);
        assertEquals(bottom, placed().bottom, 0.5f);
    }

    @Test
    public void anEffectChosenAndReturnedChangesThePhoto() {
        tapPhoto(R.id.action_effect);
        Intent effect = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The effect screen is built from the exact intent the editor started, so it sees the same
        // extras the app sends.
        ActivityController<EffectSelectActivity> screen = Robolectric.buildActivity(EffectSelectActivity.class, effect).setup();
        screen.get().findViewById(5).performClick();
        ShadowLooper.idleMainLooper();
        // The done handler is called directly with a null view; its result intent is then handed
        // back to the editor as a RESULT_OK reply.
        screen.get().onClickEffectDone(null);
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(screen.get()).getResultIntent();
        shadowOf(editor).receiveResult(effect, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        Bitmap changed = placed().bitmap;
        // Pixel (2, 2) starts pure red, so any effect that alters that pixel passes.
        assertNotEquals(photo.bitmap.getPixel(2, 2), changed.getPixel(2, 2));
    }

    @Test
    public void removeLeavesTheOthers() {
        // The sticker is added after the photo, making the list [photo, sticker]. Removing the
        // photo must leave the sticker at index 0 and selected.
        EditorDriver.addSticker(editor, R.id.imgstickeremoji);
        tapPhoto(R.id.action_remove);
        assertEquals(1, editor.collageView.items.size());
        assertTrue(((StickerItem) editor.collageView.items.get(0)).selected);
    }
}

/*
 * Parameterized Robolectric tests that open each of nine editor activities the way a user reaches
 * it: launcher, then the HD frames screen, then that editor's button. Each run gets a button id
 * and the activity class the button must start, then drives the editor through EditorDriver. Setup
 * runs AsyncTask background work inline and sets the save folder name. The tests inspect the
 * CollageSurface's items, sprites, strokes, overlay and frame image after each step. Native
 * graphics mode lets bitmaps hold real pixels for the colour and alpha checks.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import util.AppState;
import com.collage.gallery.GlobalAppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

import app.collage.ui.BaseApplication;
import app.collage.ui.CollageSurface;
import app.collage.ui.PathPaintPair;
import app.collage.ui.StickerItem;

/**
 * The nine editors reached from the launcher's HD Frames screen, each doing every editor job: a
 * frame from its strip, saving refused while a slot is empty, a photo, a texture tile and a custom
 * texture colour, a sticker, a text, a stroke
 * in a picked colour undone and redone, a save that opens the share screen, and the tapped photo's
 * dialog.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherEditorsTest {
    /**
     * Each run is named after its activity class, which is parameter 1.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static Collection<Object[]> editors() {
        // Each pair is a button on the HD frames screen and the editor class that button must
        // open.
        return Arrays.asList(new Object[][]{
                {R.id.second_editor1, CollageEditorActivity.class}, {R.id.second_editor2, CollageEditorActivity2.class},
                {R.id.second_editor3, CollageEditorActivity3.class}, {R.id.second_editor4, PhotoCollageActivity2.class},
                {R.id.second_editor5, CollageEditorActivity4.class}, {R.id.second_editor6, CollageActivity.class},
                {R.id.second_editor7, CollageEditorActivity5.class}, {R.id.second_editor8, PhotoCollageActivity3.class},
                {R.id.second_editor9, PhotoCollageActivity4.class}});
    }

    private final int button;
    private final Class<? extends Activity> editorClass;

    public OtherEditorsTest(int button, Class<? extends Activity> editorClass) {
        this.button = button;
        this.editorClass = editorClass;
    }

    @Before
    public void runTasksInline() {
        // AsyncTask background work runs on the calling thread, so a task started by a click does
        // its work before the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The folder name is static state shared across tests, so it is set again before every
        // one.
        AppState.saveFolder = "BirthdayPhotoCollage";
    }

    private Activity openFromLauncher() {
        ActivityMain_Launcher launcher = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        launcher.findViewById(R.id.lin_HDframeApp).performClick();
        // Each hop builds the next activity from the intent the previous one started.
        SecondScreen_Activity screen = Robolectric.buildActivity(SecondScreen_Activity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        screen.findViewById(button).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(editorClass.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(editorClass, open).setup().get();
    }

    /** The editor as opened from the launcher, with the first frame of its strip picked. */
    private Activity openWithFirstFrame() {
        Activity editor = openFromLauncher();
        // The strip's items are looked up by id, and id 0 is the first frame.
        editor.findViewById(R.id.linear_frame).findViewById(0).performClick();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    @Test
    public void aTappedPhotoIsReplacedFlippedAndRemoved() throws Exception {
        Activity editor = openWithFirstFrame();
        CollageSurface view = EditorDriver.view(editor);
        EditorDriver.addPhoto(editor, EditorDriver.photo("first.png", Color.RED));
        // The photo is item 0; the sticker, added next, becomes item 1.
        StickerItem photo = (StickerItem) view.items.get(0);
        EditorDriver.addSticker(editor, R.id.imgstickerlove);
        StickerItem sticker = (StickerItem) view.items.get(1);
        float x = sticker.centerX;
        float y = sticker.centerY;
        // Away from the photo's centre, where the photo is then tapped.
        float dx = ((photo.left + photo.right) / 2 >= x ? -1 : 1) * ((sticker.right - sticker.left) / 2 + 10);
        // Drags the sticker 20 down and sideways by half its width plus 10; a 100-wide sticker
        // lying right of the photo's centre moves 60 to the right.
        EditorDriver.touch(view, MotionEvent.ACTION_DOWN, x, y);
        EditorDriver.touch(view, MotionEvent.ACTION_MOVE, x + dx, y + 20);
        EditorDriver.touch(view, MotionEvent.ACTION_UP, x + dx, y + 20);
        // The sticker must follow the finger to within 0.01.
        assertEquals(x + dx, sticker.centerX, 0.01f);
        assertEquals(y + 20, sticker.centerY, 0.01f);

        // Tapping the photo's centre opens its action dialog, and Replace then asks for a new
        // pick.
        Dialog dialog = tapPhoto(editor, photo, R.id.action_replace);
        File other = EditorDriver.photo("second.png", Color.BLUE);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", other.getAbsolutePath()).setData(Uri.fromFile(other)));
        ShadowLooper.idleMainLooper();
        // Replacing keeps two items but puts the new photo at index 1, after the sticker.
        assertEquals(2, view.items.size());
        photo = (StickerItem) view.items.get(1);
        assertEquals(other.getAbsolutePath(), photo.imagePath);

        // Only some editors show Flip, so it is tried only when its button is visible.
        if (dialog.findViewById(R.id.action_flip).getVisibility() == View.VISIBLE) {
            tapPhoto(editor, photo, R.id.action_flip);
            assertEquals(2, view.items.size());
            // Flip puts a new item in the photo's place instead of changing the old one.
            assertTrue(view.items.get(1) != photo);
            photo = (StickerItem) view.items.get(1);
        }
        tapPhoto(editor, photo, R.id.action_remove);
        assertEquals(1, view.items.size());
        // Removing the photo leaves only the original sticker object.
        assertTrue(view.items.get(0) == sticker);
    }

    /**
     * On an xhdpi screen the photo's clip spans its window of the frame as drawn: just past each
     * edge of the clip the frame's pixels are opaque.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aPhotoFillsItsWholeWindowAtHighDensity() throws Exception {
        Activity editor = openWithFirstFrame();
        CollageSurface view = EditorDriver.view(editor);
        EditorDriver.addPhoto(editor, EditorDriver.photo("first.png", Color.RED));
        RectF clip = new RectF();
        ((StickerItem) view.items.get(0)).clipPath.computeBounds(clip, true);
        // The frame bitmap and the scale it is drawn at are used to map view points back to frame
        // pixels.
        Bitmap frame = view.getImage();
        float scale = view.imageScale();
        // Four probes sit 4 view pixels outside each edge of the clip, on its centre lines.
        float[][] outside = {{clip.left - 4, clip.centerY()}, {clip.right + 4, clip.centerY()},
                {clip.centerX(), clip.top - 4}, {clip.centerX(), clip.bottom + 4}};
        for (float[] point : outside) {
            // To map a view point to a frame pixel, subtract the drawn bounds' origin and divide
            // by the scale; with bounds.left 20 and scale 2, x 100 maps to pixel 40.
            int x = (int) ((point[0] - view.bounds.left) / scale);
            int y = (int) ((point[1] - view.bounds.top) / scale);
            // Probes that fall off the frame bitmap pass; any probe inside it must hit a pixel
            // with some opacity.
            assertTrue(x < 0 || y < 0 || x >= frame.getWidth() || y >= frame.getHeight() || Color.alpha(frame.getPixel(x, y)) > 0);
        }
    }

    private static boolean hasPixel(Bitmap bitmap, int color) {
        // Samples every seventh pixel in both directions, so any patch of 7 by 7 or more is always
        // seen.
        for (int y = 0; y < bitmap.getHeight(); y += 7) {
            for (int x = 0; x < bitmap.getWidth(); x += 7) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Dialog tapPhoto(Activity editor, StickerItem photo, int action) {
        // Taps the centre of the photo's rectangle, then presses the given action in the dialog
        // the tap opened.
        EditorDriver.tap(EditorDriver.view(editor), (photo.left + photo.right) / 2, (photo.top + photo.bottom) / 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(action).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void everyEditorJob() throws Exception {
        Activity editor = openWithFirstFrame();
        CollageSurface view = EditorDriver.view(editor);
        // Picking the frame must have created at least one empty slot.
        assertTrue(view.sprites.size() > 0);
        EditorDriver.click(editor, R.id.imgsaveclick);
        // Saving while a slot is empty only shows this toast.
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        // One photo per slot: each addPhoto fills the first empty slot, so the counter only names
        // the files.
        for (int i = view.sprites.size(); i > 0; i--) {
            EditorDriver.addPhoto(editor, EditorDriver.photo("p" + i + ".png", Color.GREEN));
        }
        int photos = view.items.size();
        // Each slot has become exactly one item.
        assertEquals(view.sprites.size(), photos);

        View tiles = editor.findViewById(R.id.lintextures);
        Bitmap before = view.overlay;
        // Texture tile 3 must replace the overlay bitmap; tile 0 opens the colour picker, and
        // choosing pure blue must put blue pixels in the new overlay.
        tiles.findViewById(3).performClick();
        assertTrue(view.overlay != before);
        before = view.overlay;
        tiles.findViewById(0).performClick();
        EditorDriver.pickColor(0, 0, 255);
        assertTrue(view.overlay != before);
        assertTrue(hasPixel(view.overlay, Color.BLUE));

        EditorDriver.addSticker(editor, R.id.imgstickerlove);
        assertEquals(photos + 1, view.items.size());
        // The new sticker sits right after the photos and is selected.
        assertTrue(((StickerItem) view.items.get(photos)).selected);

        // Entering text and pressing done must add one more item.
        EditorDriver.click(editor, R.id.imgtextclick);
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.customedittext)).setText("Happy Birthday");
        text.findViewById(R.id.imgtextdones).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(photos + 2, view.items.size());

        // Draw mode comes first; dummy6 then opens the picker for the brush colour, and the stroke
        // must record one path painted 250, 100, 0.
        EditorDriver.click(editor, R.id.imgdrawclick);
        EditorDriver.click(editor, R.id.dummy6);
        EditorDriver.pickColor(250, 100, 0);
        EditorDriver.stroke(view);
        assertEquals(1, view.strokes.size());
        assertEquals(Color.rgb(250, 100, 0), ((PathPaintPair) view.strokes.get(0)).paint.getColor());

        // dummy8 must take the stroke away and dummy10 must bring it back.
        EditorDriver.click(editor, R.id.dummy8);
        assertEquals(0, view.strokes.size());
        EditorDriver.click(editor, R.id.dummy10);
        assertEquals(1, view.strokes.size());

        EditorDriver.click(editor, R.id.imgsaveclick);
        // Saving must write imagePath plus ".PNG" into the saved folder and then start the share
        // screen.
        File saved = new File(GlobalAppData.savedFolder, BaseApplication.imagePath + ".PNG");
        assertTrue(saved.exists());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}

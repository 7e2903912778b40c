/*
 * Robolectric tests for the effect list, the threaded thumbnail loader and the result-saving task,
 * none of which needs an editor. A synthetic bitmap with varied hues, lightness and gray columns
 * gives every effect pixels to change. Pixel arrays are compared to show that each effect differs
 * from the others and leaves its source unchanged. The loader test pushes requests onto the
 * loader's shared stack, starts its worker thread, and pumps the main looper until results reach
 * the views.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Stack;

import effectdata.EffectCatalog;
import effectdata.EffectParams;
import effectloader.EffectThumbnailLoader;
import effectloader.ThumbnailRequest;
import savetask.SaveResultTask;

/**
 * The effects screen's parts that run without the editors: the 68 effects, the thumbnail worker
 * and Done's save.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /** A small "photo": hues across, light down, with a few grays. */
    static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Every eighth column is a gray ramp down the image. Other columns take hue from
                // x, saturation from x mod 3 (0.3, 0.65 or 1.0), and value from 0.15 at the top to
                // just under 1 at the bottom.
                int color = x % 8 == 0 ? Color.rgb(y * 255 / h, y * 255 / h, y * 255 / h)
                        : Color.HSVToColor(new float[]{360f * x / w, 0.3f + 0.7f * (x % 3) / 2, 0.15f + 0.85f * y / h});
                bitmap.setPixel(x, y, color);
            }
        }
        return bitmap;
    }

    static int[] pixels(Bitmap bitmap) {
        // Row-major order: pixel (x, y) lands at index y * width + x.
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    @Test
    public void sixtyEightNamedEffectsEachGiveDifferentPixels() {
        // There must be at least 68 effects, with each name at the same index as its effect.
        assertTrue(EffectCatalog.effects.length >= 68);
        assertEquals(EffectCatalog.effects.length, EffectCatalog.names.length);
        assertEquals("Original", EffectCatalog.names[0]);
        Bitmap source = photo(48, 32);
        int[] original = pixels(source);
        int[][] results = new int[EffectCatalog.effects.length][];
        for (int i = 0; i < results.length; i++) {
            EffectParams effect = EffectCatalog.effects[i];
            assertEquals(EffectCatalog.names[i], effect.name);
            Bitmap out = effect.apply(source);
            // Each effect returns a new bitmap of the same size instead of changing the source.
            assertNotSame(source, out);
            assertEquals(48, out.getWidth());
            assertEquals(32, out.getHeight());
            results[i] = pixels(out);
        }
        // Index 0, Original, must leave every pixel unchanged.
        assertTrue("Original is the identity", Arrays.equals(original, results[0]));
        for (int i = 0; i < results.length; i++) {
            // Every pair is compared once: n effects give n(n-1)/2 checks, so 68 effects give
            // 2278.
            for (int j = i + 1; j < results.length; j++) {
                assertFalse(EffectCatalog.names[i] + " = " + EffectCatalog.names[j], Arrays.equals(results[i], results[j]));
            }
        }
        // Read again after all effects have run, the source still holds its original pixels.
        assertEquals(Arrays.toString(original), Arrays.toString(pixels(source)));
    }

    @Test
    public void knownEffectsDoWhatTheirNamesSay() {
        int orange = Color.rgb(230, 120, 40);
        int gray = byName("Grayscale").filter(orange);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        // Invert takes 255 minus each channel: 230, 120, 40 becomes 25, 135, 215.
        assertEquals(Color.rgb(25, 135, 215), byName("Invert").filter(orange));
        assertEquals(Color.rgb(40, 120, 230), byName("Swap Red Blue").filter(orange));
        // Gray 200 turns white and gray 60 turns black, so the cut lies between them.
        assertEquals(Color.WHITE, byName("Threshold").filter(Color.rgb(200, 200, 200)));
        assertEquals(Color.BLACK, byName("Threshold").filter(Color.rgb(60, 60, 60)));
        int sepia = byName("Sepia").filter(Color.rgb(100, 100, 100));
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
        // The expected colour is each channel 40 higher: 215, 120, 40 becomes 255, 160, 80.
        assertEquals(Color.rgb(255, 160, 80), byName("Bright").filter(Color.rgb(215, 120, 40)));
        // & binds tighter than |, so each side is orange with alpha 0x80; Invert must change the
        // colour channels and keep that alpha.
        assertEquals(0x80000000 | 0xFFFFFF & Color.rgb(25, 135, 215), byName("Invert").filter(0x80000000 | 0xFFFFFF & orange));
    }

    static EffectParams byName(String name) {
        // An unknown name gives indexOf -1, and the array access then throws.
        return EffectCatalog.effects[Arrays.asList(EffectCatalog.names).indexOf(name)];
    }

    @Test
    public void workerFillsEveryButtonWithItsEffectThumbnail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EffectThumbnailLoader loader = new EffectThumbnailLoader(context, photo(100, 100));
        // The queue's payload is the stack the worker takes requests from; the cast cannot be
        // checked at run time.
        @SuppressWarnings("unchecked")
        Stack<ThumbnailRequest> stack = (Stack<ThumbnailRequest>) loader.queue.payload;
        ImageButton[] buttons = new ImageButton[EffectCatalog.effects.length];
        ProgressBar[] bars = new ProgressBar[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new ImageButton(context);
            bars[i] = new ProgressBar(context);
            // The push and notifyAll happen while holding the stack's monitor, as notifyAll
            // requires, so a thread waiting on the stack wakes.
            synchronized (stack) {
                stack.push(new ThumbnailRequest(EffectCatalog.effects[i], buttons[i], bars[i]));
                stack.notifyAll();
            }
            // The worker thread starts only once, after the first request is queued, because
            // starting a started thread throws.
            if (loader.worker.getState() == Thread.State.NEW) {
                loader.worker.start();
            }
        }
        // Waits up to 20 seconds and idles the main looper every 20 ms, so results posted to it
        // reach the buttons and bars.
        long end = System.currentTimeMillis() + 20000;
        while (bars[bars.length - 1].getVisibility() != View.GONE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(View.GONE, bars[i].getVisibility());
            Bitmap shown = ((BitmapDrawable) buttons[i].getDrawable()).getBitmap();
            // The button shows the very bitmap held in the loader's cache for its effect, reached
            // through get() on the stored reference.
            assertSame(loader.cache.get(EffectCatalog.effects[i]).get(), shown);
            assertEquals(100, shown.getWidth());
        }
        // Called directly, load returns a bitmap 100 wide, the same width as the source.
        Bitmap full = loader.load(byName("Sepia"));
        assertEquals(100, full.getWidth());
    }

    @Test
    public void doneWritesThePngAndReturnsItsPath() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SaveResultTask task = new SaveResultTask(activity, byName("Sepia").apply(photo(40, 30)));
        task.execute();
        String path = task.get();
        // get() has already waited for the background work; idling then runs the task's
        // main-thread completion before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(path);
        assertTrue(new File(path).length() > 0);
        // The activity must end with RESULT_OK and the saved path in the "savepath" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(path, shadowOf(activity).getResultIntent().getStringExtra("savepath"));
        assertTrue(activity.isFinishing());
    }
}

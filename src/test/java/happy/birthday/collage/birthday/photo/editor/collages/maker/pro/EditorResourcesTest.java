/*
 * Robolectric tests that inflate the editor and dialog layouts and check that each id the editors
 * look up exists with the expected view class. They also check that every asset font loads and
 * that the frame, sticker and colour tables resolve. A Factory2 swaps the editors' custom views
 * for plain Views during inflation, so a layout can be checked without building those views. Each
 * test instance builds its own blank Activity to supply the context.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.collage.ui.FrameData;
import app.collage.ui.FrameLayoutProvider;
import app.collage.ui.FrameLayoutSource;
import app.collage.ui.FrameLayouts;
import app.collage.ui.FrameProvider;
import app.collage.ui.PhotoGridHelper5;
import app.collage.ui.PhotoGridHelper6;
import app.collage.ui.PhotoGridHelper8;
import app.collage.ui.StickerResources;
import app.collage.ui.ToolIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The editors' resources: layouts with the ids and view types the editors cast to, the asset
 * fonts, and the frame and sticker tables.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorResourcesTest {
    /**
     * The ten editor layouts; every check in the first test runs against each one.
     */
    private static final int[] EDITOR_LAYOUTS = {R.layout.c852frame, R.layout.c852, R.layout.c8522,
            R.layout.c8523, R.layout.c8524, R.layout.c8525, R.layout.c8526, R.layout.c8527,
            R.layout.c8528, R.layout.c8529};
    /**
     * In every editor layout, each of these ids must be a TextView with text and a click listener.
     */
    private static final int[] ON_CLICK_IDS = {R.id.imgclgclick, R.id.imgtextureclick,
            R.id.imgstickerclick, R.id.imgtextclick, R.id.imgdrawclick, R.id.imgsaveclick,
            R.id.ingtexuredone, R.id.imageViewDoneEmoji, R.id.imgtextdoning, R.id.imageViewDone,
            R.id.colorText, R.id.dummy4, R.id.dummy6, R.id.dummy8, R.id.dummy10, R.id.dummy12};

    /**
     * A bare Activity taken through setup supplies the theme and resources for inflation; JUnit
     * builds a new one for each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Inflates a layout, standing a plain View in for the editors' view classes. */
    private View inflate(int layout) {
        // cloneInContext gives a separate inflater, because an inflater takes a factory only once
        // and throws on a second set.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // The parent is ignored, so both factory entry points follow one rule.
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // Fully qualified tags from BackAwareEditText's package match, except
                // BackAwareEditText itself, which stays real because the text dialog check asserts
                // its class.
                boolean editorView = name.startsWith(BackAwareEditText.class.getPackage().getName() + ".")
                        && !name.endsWith("BackAwareEditText");
                // The plain View is built with the tag's attributes, so its id survives; null lets
                // the inflater build the view normally.
                return editorView ? new View(context, attrs) : null;
            }
        });
        // With no root the top view's layout params are dropped, and the top view itself is
        // returned.
        return inflater.inflate(layout, null);
    }

    private static void assertType(View root, int id, Class<?> type) {
        View view = root.findViewById(id);
        // The id's entry name is the failure message, so a failing check says which id was wrong.
        assertNotNull(root.getResources().getResourceEntryName(id), view);
        assertTrue(root.getResources().getResourceEntryName(id), type.isInstance(view));
    }

    @Test
    public void editorLayoutsHoldTheViewsTheEditorsLookUp() {
        for (int layout : EDITOR_LAYOUTS) {
            View root = inflate(layout);
            // The collage view was swapped for a plain View, so only its presence can be checked.
            assertNotNull(root.findViewById(R.id.clgmagicview));
            assertType(root, R.id.ad_view_container, FrameLayout.class);
            assertType(root, R.id.includestickertexttypes, LinearLayout.class);
            assertType(root, R.id.incudetext, LinearLayout.class);
            assertType(root, R.id.linear_frame, LinearLayout.class);
            assertType(root, R.id.lintextures, LinearLayout.class);
            assertType(root, R.id.dummy2, SeekBar.class);
            assertType(root, R.id.textEdit, EditText.class);
            for (int id : new int[]{R.id.includestyle, R.id.includetexture, R.id.includesticker,
                    R.id.meaningless3}) {
                assertNotNull(root.findViewById(id));
            }
            for (int id : ON_CLICK_IDS) {
                View control = root.findViewById(id);
                // The tree is fresh from inflation, so any listener found here was set by the
                // layout itself.
                assertTrue(control.hasOnClickListeners());
                assertTrue(((TextView) control).getText().length() > 0);
            }
        }
    }

    @Test
    public void dialogLayoutsHoldTheirViews() {
        View tile = inflate(R.layout.c9516);
        // The sticker tile's root view must itself be a RelativeLayout.
        assertTrue(tile instanceof RelativeLayout);
        assertType(tile, R.id.imageView9, ImageView.class);

        View stickers = inflate(R.layout.c9523);
        assertType(stickers, R.id.gridviewstickers, GridView.class);
        for (int id : new int[]{R.id.imgstickeremoji, R.id.imgstickersnap, R.id.imgstickerlove,
                R.id.imgstickeremoticon, R.id.imgstickerfood, R.id.imgstickerflower,
                R.id.imgstickerhand, R.id.imgstickercomic, R.id.imgstickervector,
                R.id.imgstickerflag, R.id.imgstickerfestival}) {
            assertType(stickers, id, ImageView.class);
        }

        View text = inflate(R.layout.c9532);
        assertType(text, R.id.reltextgrid, RelativeLayout.class);
        // This view escaped the factory swap, so the class check sees the real type.
        assertType(text, R.id.customedittext, BackAwareEditText.class);
        for (int id : new int[]{R.id.imgkeyboard, R.id.imgfont, R.id.imgcolor, R.id.imgtexture,
                R.id.imgalighment, R.id.imgtextdones}) {
            assertType(text, id, ImageView.class);
        }
        for (int id : new int[]{R.id.gridviewfont, R.id.gridviewcolor, R.id.girdviewfreecolor}) {
            assertType(text, id, GridView.class);
        }
        assertType(text, R.id.lintextcolor, LinearLayout.class);
        // The opacity bar runs from 0 to 255, one step per alpha value.
        assertEquals(255, ((SeekBar) text.findViewById(R.id.seektextopocity)).getMax());

        assertType(inflate(R.layout.c9526), R.id.textViewFontItem, TextView.class);
    }

    @Test
    public void everyEditorFontLoadsFromAssets() throws Exception {
        String[] fonts = activity.getAssets().list("fonts");
        // Exactly 38 files are in assets/fonts; adding or removing a font changes this count.
        assertEquals(38, fonts.length);
        for (String font : fonts) {
            assertNotNull(Typeface.createFromAsset(activity.getAssets(), "fonts/" + font));
        }
    }

    @Test
    public void frameTablesCoverTheirIds() {
        // Decoded at the test's default density, the first frame drawable must be 600 pixels wide.
        Bitmap frame = BitmapFactory.decodeResource(activity.getResources(), FrameData.frameIds[0]);
        assertEquals(600, frame.getWidth());
        assertTrue(new FrameData().getFrameSize(FrameData.frameIds[9]) != null);
        // The tenth frame's template has a first row of length 5.
        assertEquals(5, FrameData.getFrameTemplate(FrameData.frameIds[9])[0].length);
        // An id missing from the table, such as the add-photo drawable, gives null rather than
        // throwing.
        assertEquals(null, FrameData.getFrameTemplate(R.drawable.addphoto));
        // Each template table must resolve the first id of its matching asset list.
        assertTrue(FrameLayoutProvider.getFrameTemplate(frames.FrameAssets.thumbnails[0]) != null);
        assertTrue(FrameLayoutSource.getFrameTemplate(frames.FrameAssets.frameThumbnails[0]) != null);
        assertTrue(PhotoGridHelper5.getFrameTemplate(frames.FrameAssets.frameDrawables[0]) != null);
        assertTrue(PhotoGridHelper6.getFrameTemplate(assets.FrameAssets.frameIds[0]) != null);
        assertTrue(FrameLayouts.getFrameTemplate(assets.FrameAssets.fontIcons[0]) != null);
        assertTrue(new FrameProvider().getFrameSize(FrameProvider.frameIds[0]) != null);
        assertTrue(PhotoGridHelper8.getFrameTemplate(
                app.collage.resources.ResourceIds.textureResIds[49]) != null);
        // The thumbnail list holds exactly 100 entries.
        assertEquals(100, assets.FrameAssets.FRAME_THUMBNAILS.length);
    }

    @Test
    public void paletteHoldsBothSentinelsAndStickerTabsDiffer() {
        int custom = Color.parseColor("#123123");
        int background = Color.parseColor("#f2f1f0");
        // Each match is ORed in, so the order of TEXT_COLORS and any duplicates in it do not
        // matter.
        boolean hasCustom = false;
        boolean hasBackground = false;
        for (int colour : ToolIds.TEXT_COLORS) {
            hasCustom |= colour == custom;
            hasBackground |= colour == background;
        }
        assertTrue(hasCustom && hasBackground);
        // The festival category holds four stickers, and the default sticker list must not start
        // with the same id as TOOL_B.
        assertEquals(4, StickerResources.festival.length);
        assertTrue(StickerResources.stickerIds[0] != StickerResources.TOOL_B[0]);
    }
}

/*
 * Static final int arrays only, with no logic; aliases are plain reference copies made at class
 * initialisation, so every name in a section is the identical array object. Editors pass these
 * arrays to StickerAdapter, which paints palette values as cell backgrounds and loads category
 * values as images, and the tab listeners swap a category in through selectTool. The trailing
 * comment on each alias names the editors that read it.
 */
package app.collage.ui;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * The tables behind the editors' sticker dialog and text dialog, under the names the editors and
 * their listeners read. There are two kinds: the colour palette of the text dialog's colour grids,
 * and eleven sticker categories (drawable ids), one per tab of the sticker dialog. Every other
 * name points at one of these arrays; ToolIds holds the rest of the names.
 */
public final class StickerResources {

    /**
     * Private so the class is never instantiated; every member is reached statically.
     */
    private StickerResources() {
    }

    /**
     * The one colour palette (ARGB). Two entries are sentinels that the editors test for:
     * 0xFF123123, Color.parseColor("#123123"), opens the custom colour picker in the text-colour
     * grid and means "no background" in the background grid; 0xFFF2F1F0,
     * Color.parseColor("#f2f1f0"), opens the custom colour picker in the background grid.
     */
    public static final int[] palette = {
            0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFFF44336,
            0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E
    };

    // Sticker categories, in the order of the dialog's tabs: drawable ids of placeholder art.
    public static final int[] emoji = {
            R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2,
            R.drawable.sticker_emoji_3, R.drawable.sticker_emoji_4
    };
    /**
     * Each category has four drawable ids, so a grid built on one shows four cells, each 96 dp
     * tall in StickerAdapter's sticker mode.
     */
    public static final int[] snap = {
            R.drawable.sticker_snap_1, R.drawable.sticker_snap_2,
            R.drawable.sticker_snap_3, R.drawable.sticker_snap_4
    };
    /**
     * StickerLoveClickListener passes this array to selectTool, switching the grid to these four
     * drawables.
     */
    public static final int[] love = {
            R.drawable.sticker_love_1, R.drawable.sticker_love_2,
            R.drawable.sticker_love_3, R.drawable.sticker_love_4
    };
    /**
     * ShowTemplateClickListener selects this table for PhotoCollageActivity2.
     */
    public static final int[] emoticon = {
            R.drawable.sticker_emoticon_1, R.drawable.sticker_emoticon_2,
            R.drawable.sticker_emoticon_3, R.drawable.sticker_emoticon_4
    };
    /**
     * ShowTextClickListener selects this table for PhotoCollageActivity2.
     */
    public static final int[] food = {
            R.drawable.sticker_food_1, R.drawable.sticker_food_2,
            R.drawable.sticker_food_3, R.drawable.sticker_food_4
    };
    /**
     * ShowStickerClickListener selects this table for PhotoCollageActivity.
     */
    public static final int[] flower = {
            R.drawable.sticker_flower_1, R.drawable.sticker_flower_2,
            R.drawable.sticker_flower_3, R.drawable.sticker_flower_4
    };
    /**
     * Two listeners select this table: ShowFrameClickListener for PhotoCollageActivity3 and
     * ShowPatternClickListener for PhotoCollageActivity.
     */
    public static final int[] hand = {
            R.drawable.sticker_hand_1, R.drawable.sticker_hand_2,
            R.drawable.sticker_hand_3, R.drawable.sticker_hand_4
    };
    /**
     * ShowShapeClickListener switches PhotoCollageActivity3's grid to these.
     */
    public static final int[] comic = {
            R.drawable.sticker_comic_1, R.drawable.sticker_comic_2,
            R.drawable.sticker_comic_3, R.drawable.sticker_comic_4
    };
    /**
     * Aliased below as STICKER, styleTool, stickerItems, TOOL_I and toolGroupFive, and in ToolIds
     * as FILTERS.
     */
    public static final int[] vector = {
            R.drawable.sticker_vector_1, R.drawable.sticker_vector_2,
            R.drawable.sticker_vector_3, R.drawable.sticker_vector_4
    };
    /**
     * Aliased seven times below, plus TOOL_ONE and PRESETS in ToolIds.
     */
    public static final int[] flag = {
            R.drawable.sticker_flag_1, R.drawable.sticker_flag_2,
            R.drawable.sticker_flag_3, R.drawable.sticker_flag_4
    };
    /**
     * Used directly by ShowAnimationClickListener and StickerFestivalClickListener for
     * CollageEditorActivity5 and CollageEditorActivity3.
     */
    public static final int[] festival = {
            R.drawable.sticker_festival_1, R.drawable.sticker_festival_2,
            R.drawable.sticker_festival_3, R.drawable.sticker_festival_4
    };

    // The grid's first set when the dialog opens.
    public static final int[] defaultStickers = emoji; // PhotoCollageActivity
    /**
     * All three names hold the emoji array itself, so every editor's grid opens on the same four
     * stickers; pointing one name at another category would change only the editors that read that
     * name.
     */
    public static final int[] stickerIds = emoji; // the other editors
    public static final int[] stickers = emoji; // CollageEditorActivity4

    // The palette under the editors' names (text colour grid: mode 0; background grid: mode 1).
    public static final int[] colors = palette; // text colour: PhotoCollageActivity, 2
    // background: PhotoCollageActivity, 2; text colour: PhotoCollageActivity3
    public static final int[] texturePaths = palette;
    // background: PhotoCollageActivity3, CollageEditorActivity; text colour: PhotoCollageActivity4
    public static final int[] TOOL_L = palette;
    /**
     * Only the reference is shared: a write such as TOOL_FONTS[2] = x changes palette and every
     * other palette alias, since a Java array stays mutable behind a final field.
     */
    public static final int[] TOOL_FONTS = palette; // background: PhotoCollageActivity4
    /**
     * Named STYLE but holds colours; the adapter's mode, not the field name, decides whether its
     * values paint a background or load an image.
     */
    public static final int[] STYLE = palette; // background: CollageEditorActivity2
    public static final int[] textColors = palette; // background: CollageEditorActivity3
    // text colour: CollageEditorActivity2; background: CollageActivity
    public static final int[] colorTool = palette;
    /**
     * STICKERS is the palette, the same array as ToolIds.STICKERS, which TextColorTabClickListener
     * shows in text-colour mode.
     */
    public static final int[] STICKERS = palette; // text colour: CollageEditorActivity5

    // emoji tab
    // PhotoCollageActivity
    public static final int[] TOOL_SECONDARY = emoji;
    /**
     * Each tab section lists the names the editors use for one category; whichever name an editor
     * reads, the grid gets the identical array.
     */
    public static final int[] TOOL_A = emoji; // PhotoCollageActivity2, CollageEditorActivity3, 5
    public static final int[] firstOption = emoji; // PhotoCollageActivity3
    public static final int[] LAYOUT = emoji; // CollageEditorActivity, 4
    public static final int[] shapeItems = emoji; // CollageEditorActivity2

    // snap tab
    public static final int[] TOOL_PRIMARY = snap; // PhotoCollageActivity
    /**
     * Three editors share TOOL_B; switching to this tab in any of them shows the very array the
     * others show.
     */
    public static final int[] TOOL_B = snap; // PhotoCollageActivity2, 3, CollageEditorActivity3
    public static final int[] ZOOM = snap; // CollageEditorActivity
    public static final int[] backgroundItems = snap; // CollageEditorActivity2
    public static final int[] styleBTool = snap; // CollageEditorActivity4
    public static final int[] toolGroupOne = snap; // CollageEditorActivity5

    // love tab
    public static final int[] TOOL_C = love; // PhotoCollageActivity
    /**
     * TOOL_FOURTH, FILTER and the other love names all equal StickerResources.love by reference.
     */
    public static final int[] TOOL_FOURTH = love; // PhotoCollageActivity3
    public static final int[] FILTER = love; // PhotoCollageActivity4
    public static final int[] toolGroupTwo = love; // CollageEditorActivity3, 5
    public static final int[] frameTool = love; // CollageEditorActivity4

    // emoticon tab
    public static final int[] TOOL_D = emoticon; // PhotoCollageActivity3
    /**
     * GLOW and shapeTool are emoticon stickers; throughout this class the section, not the name,
     * tells the category.
     */
    public static final int[] GLOW = emoticon; // PhotoCollageActivity4
    public static final int[] shapeTool = emoticon; // CollageEditorActivity
    public static final int[] toolGroupThree = emoticon; // CollageEditorActivity3
    public static final int[] fourthOption = emoticon; // CollageEditorActivity5

    // food tab
    public static final int[] TOOL_E = food; // PhotoCollageActivity3
    public static final int[] TOOL_OPTION_B = food; // CollageEditorActivity2
    public static final int[] fifthOption = food; // CollageEditorActivity3, 5
    public static final int[] TOOL_OPTION_D = food; // CollageActivity

    // flower tab
    public static final int[] SHAPE = flower; // PhotoCollageActivity2
    public static final int[] styleCTool = flower; // PhotoCollageActivity4
    public static final int[] sixthOption = flower; // CollageEditorActivity3
    public static final int[] filterItems = flower; // CollageEditorActivity4
    public static final int[] TOOL_F = flower; // CollageActivity

    // hand tab
    public static final int[] OPACITY = hand; // PhotoCollageActivity2
    public static final int[] styleDTool = hand; // PhotoCollageActivity4
    public static final int[] fontItems = hand; // CollageEditorActivity
    public static final int[] TOOL_G = hand; // CollageEditorActivity2, CollageActivity
    /**
     * TOOL_THIRD and TOOL_FOURTH do not follow the tab numbering: they are hand, the seventh tab,
     * and love, the third.
     */
    public static final int[] TOOL_THIRD = hand; // CollageEditorActivity5

    // comic tab
    public static final int[] FRAME = comic; // PhotoCollageActivity, 2
    /**
     * inputItems and the other comic names are the same array that ShowShapeClickListener selects.
     */
    public static final int[] inputItems = comic; // CollageEditorActivity
    public static final int[] TOOL_H = comic; // CollageEditorActivity2, 5
    public static final int[] TOOL_HELP = comic; // CollageEditorActivity3
    public static final int[] toolGroupFour = comic; // CollageActivity

    // vector tab
    public static final int[] STICKER = vector; // PhotoCollageActivity, 3
    public static final int[] styleTool = vector; // PhotoCollageActivity2
    public static final int[] stickerItems = vector; // PhotoCollageActivity4
    public static final int[] TOOL_I = vector; // CollageEditorActivity3, 5
    public static final int[] toolGroupFive = vector; // CollageEditorActivity2, CollageActivity

    // flag tab
    public static final int[] stickerTool = flag; // PhotoCollageActivity2
    public static final int[] SHADOW = flag; // PhotoCollageActivity3
    public static final int[] patternItems = flag; // PhotoCollageActivity4
    public static final int[] toolGroupSix = flag; // CollageEditorActivity2
    /**
     * TOOL_A to TOOL_J follow the tab order: A is emoji, the first tab, and J is flag, the tenth;
     * festival has no lettered name.
     */
    public static final int[] TOOL_J = flag; // CollageEditorActivity3
    public static final int[] TOOL_OPTION_C = flag; // CollageEditorActivity4
    public static final int[] tenthOption = flag; // CollageActivity

    // festival tab
    public static final int[] fontTool = festival; // PhotoCollageActivity
    /**
     * TOOL_OPTION_A is festival, while TOOL_OPTION_B, C and D are food, flag and food, so the
     * OPTION letters repeat categories.
     */
    public static final int[] TOOL_OPTION_A = festival; // CollageEditorActivity
    /**
     * The ordinal option names match tab positions: firstOption is emoji, fourthOption emoticon,
     * fifthOption food, sixthOption flower, tenthOption flag and eleventhOption festival.
     */
    public static final int[] eleventhOption = festival; // CollageEditorActivity2, CollageActivity
}

/*
 * Static final fields only, each initialised from a StickerResources table when this class loads,
 * so a ToolIds name and the StickerResources name for the same table refer to one array object;
 * nothing here copies, wraps or checks the arrays.
 */
package app.collage.ui;

/**
 * More names for the tables in StickerResources, as some editors' listeners read them: the text
 * dialog palette and sticker categories of the sticker dialog's tabs.
 */
public final class ToolIds {

    /**
     * Private so the class cannot be instantiated.
     */
    private ToolIds() {
    }

    // The palette (text colour grid: mode 0; background grid: mode 1).
    // text colour: CollageEditorActivity3; background: CollageEditorActivity5
    public static final int[] TEXT_COLORS = StickerResources.palette;
    /**
     * Palette despite the name: TextColorTabClickListener passes it to a mode-0 StickerAdapter, so
     * its values paint text-colour cells.
     */
    public static final int[] STICKERS = StickerResources.palette; // text colour: CollageActivity

    // emoji tab
    public static final int[] COLLAGE_TOOL = StickerResources.emoji; // CollageActivity

    // snap tab
    public static final int[] EFFECTS = StickerResources.snap; // CollageActivity

    // love tab
    public static final int[] TOOL_TWO = StickerResources.love; // CollageEditorActivity
    // CollageEditorActivity2, CollageActivity
    public static final int[] CROP = StickerResources.love;

    // emoticon tab
    public static final int[] SHAPES = StickerResources.emoticon; // CollageEditorActivity2
    /**
     * DELETE and OPTIONS are emoticon sticker tables, not actions; as in StickerResources, the
     * section, not the name, gives the category.
     */
    public static final int[] DELETE = StickerResources.emoticon; // CollageEditorActivity4
    public static final int[] OPTIONS = StickerResources.emoticon; // CollageActivity

    // food tab
    public static final int[] SECOND_OPTION = StickerResources.food; // PhotoCollageActivity4
    /**
     * ZOOM_IN, ZOOM_RESET and ZOOM_OUT hold food, flower and festival stickers respectively.
     */
    public static final int[] ZOOM_IN = StickerResources.food; // CollageEditorActivity, 4

    // flower tab
    public static final int[] ZOOM_RESET = StickerResources.flower; // CollageEditorActivity
    public static final int[] STICKER = StickerResources.flower; // CollageEditorActivity2
    public static final int[] FONT = StickerResources.flower; // CollageEditorActivity5

    // hand tab
    public static final int[] TOOLS = StickerResources.hand; // CollageEditorActivity3, 4

    // comic tab
    public static final int[] TEXT_SIZE = StickerResources.comic; // PhotoCollageActivity4
    public static final int[] STYLES = StickerResources.comic; // CollageEditorActivity4

    // vector tab
    public static final int[] FILTERS = StickerResources.vector; // CollageEditorActivity, 4

    // flag tab
    public static final int[] TOOL_ONE = StickerResources.flag; // PhotoCollageActivity
    /**
     * TOOL_ONE and PRESETS both equal StickerResources.flag, and so also
     * StickerResources.stickerTool, SHADOW and the other flag aliases.
     */
    public static final int[] PRESETS = StickerResources.flag; // CollageEditorActivity

    // festival tab
    public static final int[] ZOOM_OUT = StickerResources.festival; // PhotoCollageActivity2
    public static final int[] FIRST_OPTION = StickerResources.festival; // PhotoCollageActivity3
    public static final int[] TOOLBAR = StickerResources.festival; // PhotoCollageActivity4
    /**
     * EDITOR_TOOL, TOOLBAR and the other festival names are the array that
     * StickerFestivalClickListener and ShowAnimationClickListener pass to selectTool.
     */
    public static final int[] EDITOR_TOOL = StickerResources.festival; // CollageEditorActivity4
}

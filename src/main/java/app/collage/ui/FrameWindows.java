/*
 * Answers frame geometry against a table of ids supplied by the caller. Both lookups first scan
 * that table with contains, then return fixed data on a match and null otherwise. template returns
 * the static TEMPLATE array itself, so every caller and frame shares one instance and a change
 * made through any result shows in all of them. centres builds a fresh array on each call.
 */
package app.collage.ui;

/**
 * The geometry shared by the frame tables whose frames have a single photo window: every frame is
 * a 600x600 image whose window is the whole image, centred at (300,300). The tables
 * (FrameLayoutProvider, FrameLayoutSource, PhotoGridHelper5/6/8, FrameLayouts, FrameData,
 * FrameProvider) answer CollageApp's two lookups through these helpers.
 */
final class FrameWindows {
    /**
     * The one outline: the whole image, traced from (600,600) round to (0,600) and closed by
     * repeating the first point. Shared by every frame, as in CollageApp.
     */
    private static final float[][][] TEMPLATE =
            {{{600f, 600f}, {600f, 0f}, {0f, 0f}, {0f, 600f}, {600f, 600f}}};

    private FrameWindows() {
    }

    /** The window outlines of frame id, one per slot; null when ids does not hold id. */
    static float[][][] template(int[] ids, int id) {
        return contains(ids, id) ? TEMPLATE : null;
    }

    /** The {x, y} window centres of frame id, one per slot (a new array); null for an unknown id. */
    static float[][] centres(int[] ids, int id) {
        return contains(ids, id) ? new float[][]{{300f, 300f}} : null;
    }

    /**
     * A linear scan. An empty table gives false, and duplicate ids do no harm because the first
     * match returns.
     */
    private static boolean contains(int[] ids, int id) {
        for (int known : ids) {
            if (known == id) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Frame lookup for CollageEditorActivity2. Both lookups hand frameIds, the ten frame_cea2
 * drawables, to FrameWindows, which answers only for ids in that array. A known id gets the shared
 * outline and the centre (300,300). An unknown id, such as a drawable from another editor's table,
 * yields null, so callers must check the result before indexing it.
 */
package app.collage.ui;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Frame table of CollageEditorActivity2, shaped like CollageApp: frame drawable ids, and per id the
 * window outlines and centres, for frames with one photo window.
 */
public final class FrameLayoutProvider {
    /** The frame drawable ids in strip order; thumbnail i of the strip shows frame i. */
    public static final int[] frameIds = {
            R.drawable.frame_cea2_1, R.drawable.frame_cea2_2, R.drawable.frame_cea2_3,
            R.drawable.frame_cea2_4, R.drawable.frame_cea2_5, R.drawable.frame_cea2_6,
            R.drawable.frame_cea2_7, R.drawable.frame_cea2_8, R.drawable.frame_cea2_9,
            R.drawable.frame_cea2_10
    };

    /** The window outlines of frame id (see FrameWindows); null for an id not in frameIds. */
    public static float[][][] getFrameTemplate(int id) {
        return FrameWindows.template(frameIds, id);
    }

    /** The {x, y} window centres of frame id (see FrameWindows); null for an unknown id. */
    public final float[][] getFrameSize(int id) {
        return FrameWindows.centres(frameIds, id);
    }
}

/*
 * Frame lookup for CollageActivity. Both lookups give frameIds, the ten frame_ca drawables, to
 * FrameWindows, which answers only for ids in that array. A known id gets the shared outline and
 * the centre (300,300). Any other id, 0 included, returns null. getFrameSize is an instance method
 * although it reads no instance state.
 */
package app.collage.ui;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Frame table of CollageActivity, shaped like CollageApp: frame drawable ids, and per id the
 * window outlines and centres, for frames with one photo window.
 * The strip of that editor shows these same ids as thumbnails.
 */
public final class FrameProvider {
    /** The frame drawable ids in strip order; thumbnail i of the strip shows frame i. */
    public static final int[] frameIds = {
            R.drawable.frame_ca_1, R.drawable.frame_ca_2, R.drawable.frame_ca_3,
            R.drawable.frame_ca_4, R.drawable.frame_ca_5, R.drawable.frame_ca_6,
            R.drawable.frame_ca_7, R.drawable.frame_ca_8, R.drawable.frame_ca_9,
            R.drawable.frame_ca_10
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

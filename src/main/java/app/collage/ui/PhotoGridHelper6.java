/*
 * Frame lookup for CollageEditorActivity4. Both lookups hand textureIndices, which holds the ten
 * frame_cea4 drawables, to FrameWindows, which answers only for ids in that array. A known id gets
 * the shared outline and the centre (300,300). Any other id, such as a frame_cea3 drawable,
 * returns null, so callers must test the result first.
 */
package app.collage.ui;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Frame table of CollageEditorActivity4, shaped like CollageApp: frame drawable ids, and per id the
 * window outlines and centres, for frames with one photo window.
 */
public final class PhotoGridHelper6 {
    /** The frame drawable ids in strip order; thumbnail i of the strip shows frame i. */
    public static final int[] textureIndices = {
            R.drawable.frame_cea4_1, R.drawable.frame_cea4_2, R.drawable.frame_cea4_3,
            R.drawable.frame_cea4_4, R.drawable.frame_cea4_5, R.drawable.frame_cea4_6,
            R.drawable.frame_cea4_7, R.drawable.frame_cea4_8, R.drawable.frame_cea4_9,
            R.drawable.frame_cea4_10
    };

    /** The window outlines of frame id (see FrameWindows); null for an id not in textureIndices. */
    public static float[][][] getFrameTemplate(int id) {
        return FrameWindows.template(textureIndices, id);
    }

    /** The {x, y} window centres of frame id (see FrameWindows); null for an unknown id. */
    public final float[][] getFrameSize(int id) {
        return FrameWindows.centres(textureIndices, id);
    }
}

/*
 * Frame lookup for PhotoCollageActivity2. Both lookups pass layoutIds, the ten frame_pca2
 * drawables, to FrameWindows, which answers only for ids in that array. A known frame gets the
 * shared outline and the centre (300,300). Any other id returns null, so callers must check the
 * result before indexing it.
 */
package app.collage.ui;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Frame table of PhotoCollageActivity2, shaped like CollageApp: frame drawable ids, and per id the
 * window outlines and centres, for frames with one photo window.
 */
public final class PhotoGridHelper5 {
    /** The frame drawable ids in strip order; thumbnail i of the strip shows frame i. */
    public static final int[] layoutIds = {
            R.drawable.frame_pca2_1, R.drawable.frame_pca2_2, R.drawable.frame_pca2_3,
            R.drawable.frame_pca2_4, R.drawable.frame_pca2_5, R.drawable.frame_pca2_6,
            R.drawable.frame_pca2_7, R.drawable.frame_pca2_8, R.drawable.frame_pca2_9,
            R.drawable.frame_pca2_10
    };

    /** The window outlines of frame id (see FrameWindows); null for an id not in layoutIds. */
    public static float[][][] getFrameTemplate(int id) {
        return FrameWindows.template(layoutIds, id);
    }

    /** The {x, y} window centres of frame id (see FrameWindows); null for an unknown id. */
    public final float[][] getFrameSize(int id) {
        return FrameWindows.centres(layoutIds, id);
    }
}

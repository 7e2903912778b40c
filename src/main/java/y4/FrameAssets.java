package y4;

import app.collage.ui.PhotoGridHelper5;

/**
 * Frame strip thumbnails of PhotoCollageActivity2. Thumbnail i shows frame i, so the table is the
 * frame table it pairs with.
 */
public final class FrameAssets {
    /** PhotoCollageActivity2's strip, paired with PhotoGridHelper5.layoutIds. */
    public static final int[] frameDrawables = PhotoGridHelper5.layoutIds;

    private FrameAssets() {
    }
}

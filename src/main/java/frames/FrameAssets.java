/*
 * Static aliases that expose three frame-id tables under thumbnail names. Each field holds the
 * same array object as its source, not a copy, so writing an element through either name changes
 * both. The private constructor blocks instantiation.
 */
package frames;

import app.collage.ui.FrameLayoutProvider;
import app.collage.ui.FrameLayoutSource;
import app.collage.ui.PhotoGridHelper5;

/**
 * Frame strip thumbnails of CollageEditorActivity2, 3 and PhotoCollageActivity2. Thumbnail i shows
 * frame i, so each table is the frame table it pairs with.
 */
public final class FrameAssets {
    /** CollageEditorActivity2's strip, paired with FrameLayoutProvider.frameIds. */
    public static final int[] thumbnails = FrameLayoutProvider.frameIds;

    /** CollageEditorActivity3's strip, paired with FrameLayoutSource.frameIds. */
    public static final int[] frameThumbnails = FrameLayoutSource.frameIds;

    /** PhotoCollageActivity2's strip, paired with PhotoGridHelper5.layoutIds. */
    public static final int[] frameDrawables = PhotoGridHelper5.layoutIds;

    private FrameAssets() {
    }
}

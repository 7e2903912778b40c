package frames;

import app.collage.ui.FrameLayoutProvider;
import app.collage.ui.FrameLayoutSource;

/**
 * Frame strip thumbnails of CollageEditorActivity2 and 3. Thumbnail i shows frame i, so each table
 * is the frame table it pairs with.
 */
public final class FrameAssets {
    /** CollageEditorActivity2's strip, paired with FrameLayoutProvider.frameIds. */
    public static final int[] thumbnails = FrameLayoutProvider.frameIds;

    /** CollageEditorActivity3's strip, paired with FrameLayoutSource.frameIds. */
    public static final int[] frameThumbnails = FrameLayoutSource.frameIds;

    private FrameAssets() {
    }
}

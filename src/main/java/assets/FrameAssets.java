/*
 * Exposes five int arrays of frame drawable ids under one class, each read once from its owning
 * table when this class is first initialized.
 */
package assets;

import app.collage.ui.CollageApp;
import app.collage.ui.FrameData;
import app.collage.ui.FrameLayouts;
import app.collage.ui.PhotoGridHelper6;

/**
 * Frame drawable tables: frameResIds are the frames the frame picker shows; the others are the
 * thumbnails of the editors' frame strips. Thumbnail i shows frame i, so each thumbnail table is
 * the frame table it pairs with.
 */
public final class FrameAssets {
    /**
     * Every field holds the same array object as its source, not a copy, so changing an element
     * here changes the source table and every alias of it.
     */
    public static final int[] frameResIds = CollageApp.FRAME_IMAGES;

    /** PhotoCollageActivity's strip, paired with CollageApp.FRAME_IMAGES (framecollage1..100). */
    public static final int[] FRAME_THUMBNAILS = frameResIds;

    /** PhotoCollageActivity3's strip, paired with FrameLayouts.frameIds. */
    public static final int[] fontIcons = FrameLayouts.frameIds;

    /** PhotoCollageActivity4's strip, paired with FrameData.frameIds. */
    public static final int[] frameDrawables = FrameData.frameIds;

    /** CollageEditorActivity4's strip, paired with PhotoGridHelper6.textureIndices. */
    public static final int[] frameIds = PhotoGridHelper6.textureIndices;

    /**
     * Private and never called here, so only the static fields are used.
     */
    private FrameAssets() {
    }
}

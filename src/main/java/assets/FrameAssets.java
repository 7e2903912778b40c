package assets;

import app.collage.ui.FrameData;
import app.collage.ui.FrameLayouts;
import app.collage.ui.PhotoGridHelper6;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Frame drawable tables: frameResIds are the frames the frame picker shows; the others are the
 * thumbnails of the editors' frame strips. Thumbnail i shows frame i, so each thumbnail table is
 * the frame table it pairs with.
 */
public final class FrameAssets {
    public static final int[] frameResIds = {
            R.drawable.framecollage1,
            R.drawable.framecollage2,
            R.drawable.framecollage3,
            R.drawable.framecollage4,
            R.drawable.framecollage5,
            R.drawable.framecollage6,
            R.drawable.framecollage7,
            R.drawable.framecollage8,
            R.drawable.framecollage9,
            R.drawable.framecollage10,
            R.drawable.framecollage11,
            R.drawable.framecollage12,
            R.drawable.framecollage13,
            R.drawable.framecollage14,
            R.drawable.framecollage15,
            R.drawable.framecollage16,
            R.drawable.framecollage17,
            R.drawable.framecollage18,
            R.drawable.framecollage19,
            R.drawable.framecollage20,
            R.drawable.framecollage21,
            R.drawable.framecollage22,
            R.drawable.framecollage23,
            R.drawable.framecollage24,
            R.drawable.framecollage25,
            R.drawable.framecollage26,
            R.drawable.framecollage27,
            R.drawable.framecollage28,
            R.drawable.framecollage29,
            R.drawable.framecollage30,
            R.drawable.framecollage31,
            R.drawable.framecollage32,
            R.drawable.framecollage33,
            R.drawable.framecollage34,
            R.drawable.framecollage35,
            R.drawable.framecollage36,
            R.drawable.framecollage37,
            R.drawable.framecollage38,
            R.drawable.framecollage39,
            R.drawable.framecollage40,
            R.drawable.framecollage41,
            R.drawable.framecollage42,
            R.drawable.framecollage43,
            R.drawable.framecollage44,
            R.drawable.framecollage45,
            R.drawable.framecollage46,
            R.drawable.framecollage47,
            R.drawable.framecollage48,
            R.drawable.framecollage49,
            R.drawable.framecollage50,
            R.drawable.framecollage51,
            R.drawable.framecollage52,
            R.drawable.framecollage53,
            R.drawable.framecollage54,
            R.drawable.framecollage55,
            R.drawable.framecollage56,
            R.drawable.framecollage57,
            R.drawable.framecollage58,
            R.drawable.framecollage59,
            R.drawable.framecollage60,
            R.drawable.framecollage61,
            R.drawable.framecollage62,
            R.drawable.framecollage63,
            R.drawable.framecollage64,
            R.drawable.framecollage65,
            R.drawable.framecollage66,
            R.drawable.framecollage67,
            R.drawable.framecollage68,
            R.drawable.framecollage69,
            R.drawable.framecollage70,
            R.drawable.framecollage71,
            R.drawable.framecollage72,
            R.drawable.framecollage73,
            R.drawable.framecollage74,
            R.drawable.framecollage75,
            R.drawable.framecollage76,
            R.drawable.framecollage77,
            R.drawable.framecollage78,
            R.drawable.framecollage79,
            R.drawable.framecollage80,
            R.drawable.framecollage81,
            R.drawable.framecollage82,
            R.drawable.framecollage83,
            R.drawable.framecollage84,
            R.drawable.framecollage85,
            R.drawable.framecollage86,
            R.drawable.framecollage87,
            R.drawable.framecollage88,
            R.drawable.framecollage89,
            R.drawable.framecollage90,
            R.drawable.framecollage91,
            R.drawable.framecollage92,
            R.drawable.framecollage93,
            R.drawable.framecollage94,
            R.drawable.framecollage95,
            R.drawable.framecollage96,
            R.drawable.framecollage97,
            R.drawable.framecollage98,
            R.drawable.framecollage99,
            R.drawable.framecollage100
    };

    /** PhotoCollageActivity's strip, paired with CollageApp.FRAME_IMAGES (framecollage1..100). */
    public static final int[] FRAME_THUMBNAILS = frameResIds;

    /** PhotoCollageActivity3's strip, paired with FrameLayouts.frameIds. */
    public static final int[] fontIcons = FrameLayouts.frameIds;

    /** PhotoCollageActivity4's strip, paired with FrameData.frameIds. */
    public static final int[] frameDrawables = FrameData.frameIds;

    /** CollageEditorActivity4's strip, paired with PhotoGridHelper6.textureIndices. */
    public static final int[] frameIds = PhotoGridHelper6.textureIndices;

    private FrameAssets() {
    }
}

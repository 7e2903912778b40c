/*
 * Holds the fixed list of frame drawables that are used as strip thumbnails.
 */
package app.collage.resources;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Frame strip thumbnails that TextureBarHelper shows for CollageEditorActivity and
 * CollageEditorActivity5, paired by index with CollageApplication.collageIds: thumbnail i is the
 * frame collage1_(i+1) itself.
 */
public final class ResourceIds {
    /**
     * There are 50 entries, at indexes 0 to 49, in frame order. For example, index 9 is
     * collage1_10. Any index outside 0 to 49 throws ArrayIndexOutOfBoundsException, so the list
     * paired with this one must not be longer. The array itself is final, but its elements can
     * still be overwritten.
     */
    public static final int[] textureResIds = {
            R.drawable.collage1_1, R.drawable.collage1_2, R.drawable.collage1_3, R.drawable.collage1_4,
            R.drawable.collage1_5, R.drawable.collage1_6, R.drawable.collage1_7, R.drawable.collage1_8,
            R.drawable.collage1_9, R.drawable.collage1_10, R.drawable.collage1_11, R.drawable.collage1_12,
            R.drawable.collage1_13, R.drawable.collage1_14, R.drawable.collage1_15, R.drawable.collage1_16,
            R.drawable.collage1_17, R.drawable.collage1_18, R.drawable.collage1_19, R.drawable.collage1_20,
            R.drawable.collage1_21, R.drawable.collage1_22, R.drawable.collage1_23, R.drawable.collage1_24,
            R.drawable.collage1_25, R.drawable.collage1_26, R.drawable.collage1_27, R.drawable.collage1_28,
            R.drawable.collage1_29, R.drawable.collage1_30, R.drawable.collage1_31, R.drawable.collage1_32,
            R.drawable.collage1_33, R.drawable.collage1_34, R.drawable.collage1_35, R.drawable.collage1_36,
            R.drawable.collage1_37, R.drawable.collage1_38, R.drawable.collage1_39, R.drawable.collage1_40,
            R.drawable.collage1_41, R.drawable.collage1_42, R.drawable.collage1_43, R.drawable.collage1_44,
            R.drawable.collage1_45, R.drawable.collage1_46, R.drawable.collage1_47, R.drawable.collage1_48,
            R.drawable.collage1_49, R.drawable.collage1_50
    };

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private ResourceIds() {
    }
}

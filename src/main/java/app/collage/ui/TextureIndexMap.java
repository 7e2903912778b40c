/*
 * Static fields only: any code can reassign either array, and readers see whatever was last
 * stored, since nothing here copies or guards them.
 */
package app.collage.ui;

import java.util.ArrayList;

/**
 * CollageEditorActivity4's frame strip: indices are the frame ids that TextureIndexClickListener
 * reads by thumbnail id, drawables the thumbnails. Both start null and must be assigned before use.
 */
public abstract class TextureIndexMap {
    public static int[] indices;
    public static int[] drawables;

    static {
        new ArrayList<>();
        indices = null;
        drawables = null;
    }
}

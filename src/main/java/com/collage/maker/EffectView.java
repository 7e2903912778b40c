/*
 * An ImageView that keeps the last bitmap passed to setBitmap so that the finished image can be
 * read back; it always scales with FIT_CENTER.
 */
package com.collage.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The effects screen's big preview: shows the photo with the chosen effect, fitted to the view.
 */
public class EffectView extends ImageView {
    /** The photo with the current effect at full size; null until the first effect is applied. */
    public Bitmap bitmap;

    public EffectView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Stores and displays the same reference, so getResultBitmap returns exactly what is on screen
     * until the next call.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /** The bitmap Done saves. */
    public Bitmap getResultBitmap() {
        return this.bitmap;
    }
}

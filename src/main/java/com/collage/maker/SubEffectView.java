/*
 * Adds only a listener field to HorizontalScrollView; buttons read onItemLockedListener directly
 * rather than through a getter.
 */
package com.collage.maker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import effectloader.ItemLockedListener;

/**
 * The effects screen's thumbnail strip: a horizontal scroller whose one child is the row of
 * buttons EffectSelectActivity builds.
 */
public class SubEffectView extends HorizontalScrollView {
    /** The screen the buttons act on. */
    public ItemLockedListener onItemLockedListener;

    public SubEffectView(Context context) {
        super(context);
    }

    public SubEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this is called the field is null, and taps on effect buttons do nothing.
     */
    public void setOnItemLockedListener(ItemLockedListener listener) {
        this.onItemLockedListener = listener;
    }
}

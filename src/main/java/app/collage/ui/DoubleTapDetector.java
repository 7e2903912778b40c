/*
 * Double tap zooms the TextureResources owner around its focus point. The zoom helper picks the
 * next zoom level, the owner stores it and the helper zooms there. Long presses do nothing.
 */
package app.collage.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener
{
    public final TextureResources owner;

    public DoubleTapDetector(TextureResources owner)
    {
        this.owner = owner;
    }

    public final boolean onDoubleTap(MotionEvent arg4)
    {
        this.owner.currentZoom = this.owner.zoomHelper.nextZoom(this.owner.focusPoint);
        this.owner.zoomHelper.zoomTo(this.owner.currentZoom, this.owner.focusPoint);
        // Returning true marks the double tap as handled.
        return true;
    }

    public final void onLongPress(MotionEvent arg0)
    {
    }
}

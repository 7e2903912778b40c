/*
 * Keeps the last touch position in focusPoint and feeds every event to a GestureDetector whose
 * listener is DoubleTapDetector; ZoomHelper gives the next step from currentZoom and applies a
 * fit-then-scale matrix around a point.
 */
package app.collage.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image view whose picture zooms in steps on a double tap (DoubleTapDetector), around the
 * tapped point: 1x, 2x, 4x, then back to 1x.
 */
public class TextureResources extends ImageView {
    public float currentZoom = 1f;
    public final PointF focusPoint = new PointF();
    public final ZoomHelper zoomHelper = new ZoomHelper();
    private final GestureDetector detector;

    public TextureResources(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new DoubleTapDetector(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded before the detector runs, so a double-tap handler reading focusPoint sees this
        // event's position.
        focusPoint.set(event.getX(), event.getY());
        detector.onTouchEvent(event);
        return true;
    }

    /** The zoom steps and how a zoom is shown. */
    public final class ZoomHelper {
        public float nextZoom(PointF point) {
            // Doubling from 1 gives 2, then 4; at 4 or more it returns 1, so a value such as 3
            // would step to 6 first.
            return currentZoom >= 4f ? 1f : currentZoom * 2f;
        }

        /** Fits the picture in the view, then scales it by zoom around point. */
        public void zoomTo(float zoom, PointF point) {
            Drawable picture = getDrawable();
            if (picture == null) {
                return;
            }
            Matrix matrix = new Matrix();
            // CENTER keeps the aspect ratio: a 1000x500 picture in a 500x500 view is scaled by 0.5
            // to 500x250 and moved down 125 px.
            matrix.setRectToRect(new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            matrix.postScale(zoom, zoom, point.x, point.y);
            // MATRIX is needed, since the other scale types ignore the matrix set next.
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
    }
}

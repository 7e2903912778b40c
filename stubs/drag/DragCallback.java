package drag;

import android.view.View;

/**
 * Stand-in for androidx.customview's ViewDragHelper.Callback (not served): what a drag helper asks
 * its owner while a child view is dragged.
 */
public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View child, int left, int top) {
    }

    public void onViewReleased(View child, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }
}

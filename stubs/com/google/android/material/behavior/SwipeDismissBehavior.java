package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior (not served): the settings and the drag helper its
 * drag callback reads. The helper moves the view to the target at once.
 */
public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public float dragDismissThreshold = 0.5f;
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;
    public boolean requestingDisallowInterceptTouchEvent;
    public final DragHelper viewDragHelper = new DragHelper();
    public View capturedView;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Moves the captured view; reports whether a settle is still running (never, here). */
    public final class DragHelper {
        public boolean settleCapturedViewAt(int left, int top) {
            if (capturedView != null) {
                capturedView.offsetLeftAndRight(left - capturedView.getLeft());
                capturedView.offsetTopAndBottom(top - capturedView.getTop());
            }
            return false;
        }
    }
}

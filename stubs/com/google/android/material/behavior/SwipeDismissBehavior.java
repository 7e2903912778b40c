package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior (not served): the settings and the drag helper its
 * drag callback reads. Its drag helper settles at once, so no settle frame is ever posted.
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

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Reports whether a settle is still running: never, here. */
    public static final class DragHelper {
        public boolean settleCapturedViewAt(int left, int top) {
            // Always false in this stub; androidx's ViewDragHelper returns true while the captured
            // view still has distance to move.
            return false;
        }
    }
}

/*
 * Drag callback that lets a SwipeDismissBehavior move its view only sideways, within one view
 * width of where the drag began. onViewCaptured records the pointer and the starting left edge,
 * and the clamp, fade and release logic all measure from that edge. Alpha drops from 1 to 0 as the
 * drag distance passes between two fractions of the width. On release the view settles either back
 * to the start or a full width off to one side, and a SettleRunnable finishes the dismissal.
 * activePointerId is -1 between release and the next capture.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SettleRunnable;
import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;
import viewcompat.AnimationPoster;
import viewcompat.LayoutDirectionHelper;

/**
 * Drag callback that lets a SwipeDismissBehavior swipe its view away horizontally.
 */
public final class DismissDragCallback extends DragCallback {

    public final SwipeDismissBehavior swipeDismissBehavior;

    public int originalX; // 跟随手指移动时原View的原始位置X

    /**
     * -1 means no pointer owns the view; it is set on capture and reset on release.
     */
    public int activePointerId = -1;

    public DismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeDismissBehavior = swipeDismissBehavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // While one pointer is dragging, any other pointer is refused, and the behavior can still
        // veto the child.
        return (activePointerId == -1 || activePointerId == pointerId) && swipeDismissBehavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        originalX = capturedChild.getLeft(); // 记录跟随手指移动时原View位置

        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // The flag is true only while the parent call runs, then cleared again.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Drag state changes need no handling here.
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min, max;
        // Layout direction 1 is treated as right-to-left here and in shouldDismiss.
        boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == 1;
        // Example with originalX 100 and width 300: ANY gives [-200, 400]; START_TO_END in LTR
        // gives [100, 400], so a drag to left = 50 returns 100.
        if (swipeDismissBehavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
            min = originalX - child.getWidth();
            max = originalX + child.getWidth();
        } else if (swipeDismissBehavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = originalX - child.getWidth();
                max = originalX;
            } else {
                min = originalX;
                max = originalX + child.getWidth();
            }
        } else if (swipeDismissBehavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = originalX;
                max = originalX + child.getWidth();
            } else {
                min = originalX - child.getWidth();
                max = originalX;
            }
        } else {
            // An unrecognised direction is clamped like ANY, to one width either side.
            min = originalX - child.getWidth();
            max = originalX + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // 修改透明度 渐变
        final float startAlphaSwipeDistance = child.getWidth() * swipeDismissBehavior.alphaStartSwipeDistance;
        final float endAlphaSwipeDistance = child.getWidth() * swipeDismissBehavior.alphaEndSwipeDistance;
        final float distance = Math.abs(left - originalX); // 获取跟随手指移动时距离原始位置的距离

        // Example: width 200, start fraction 0.1, end fraction 0.6 gives 20 and 120; a distance of
        // 70 gives fraction 0.5 and alpha 0.5.
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0f);
        } else {
            // If the start and end distances are equal, the two branches above catch every
            // distance, so this division is never reached with a zero divisor.
            final float fraction = (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            child.setAlpha(Math.min(Math.max(0f, 1f - fraction), 1f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // Releasing frees the view so any pointer can capture it next.
        activePointerId = -1;

        final int childWidth = child.getWidth();
        int targetLeft;
        boolean dismiss = shouldDismiss(child, xvel);

        if (dismiss) {
            // Dismiss should animate the view off screen; increase the left or right edge by the child's width.
            // Accomplish this by using left + width (for right dismissal) or left - width (for left dismissal).
            boolean swipeLeftToRightEndDismissal = xvel < 0 || child.getLeft() < originalX;
            if (swipeLeftToRightEndDismissal) {
                targetLeft = originalX - childWidth;
            } else {
                targetLeft = originalX + childWidth;
            }
        } else {
            // Otherwise animate the view back to its original left position.
            targetLeft = originalX;
        }

        // The follow-up is posted to the next animation frame when settling still has motion
        // left, and it carries whether this was a dismissal; with no motion left a dismissal is
        // finished at once.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            final boolean isDismissal = dismiss;
            AnimationPoster.postOnAnimation(child, new SettleRunnable(swipeDismissBehavior, child, isDismissal));
        } else if (dismiss) {
            new SettleRunnable(swipeDismissBehavior, child, true).run();
        }
    }

    private boolean shouldDismiss(View child, float xvel) {
        // A fling decides by its direction alone; a zero velocity falls back to the distance
        // threshold.
        if (xvel != 0) {
            final boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == 1;
            if (swipeDismissBehavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) { // 如果设置的侧滑关闭方向是任意方向 放行
                return true;
            } else if (swipeDismissBehavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) { // 设置的方向为：开始 -> 结束
                if (isRtl) {
                    return xvel < 0; // 因为是RTL关闭的话应该是向左移动
                } else {
                    return xvel > 0;
                }
            } else if (swipeDismissBehavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) { // 设置的方向为：结束-> 开始
                if (isRtl) {
                    return xvel > 0; // RTL的话向右移动关闭 则由结束移动到开始
                } else {
                    return xvel < 0;
                }
            }
        } else {
            // Example: width 200 and threshold 0.5 give 100; a view left at -120 from its start is
            // dismissed, one at -80 is not.
            final int currentDistance = child.getLeft() - originalX;
            final int thresholdDistance = Math.round(child.getWidth() * swipeDismissBehavior.dragDismissThreshold);
            return Math.abs(currentDistance) >= thresholdDistance;
        }

        // Reached only for a fling whose swipe direction matches none of the three constants.
        return false;
    }
}

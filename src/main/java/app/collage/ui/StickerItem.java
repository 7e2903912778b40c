/*
 * Holds one bitmap placed on a collage canvas, with its center, scale, rotation and screen-space
 * bounds, and draws and hit-tests it. Placement goes one of two ways. fitToRect and
 * fitToRectWithClip compute explicit bounds and commit them through setBoundsIfValid. fitToScreen
 * and applyState compute a scaled rectangle through setTransform. Both commit paths reject a
 * rectangle that leaves less than 100 px of the item inside the screen limits. Those limits come
 * from updateScreenSize, which runs in the constructor and again in each fit method. draw and
 * contains then read the stored bounds, rotation and clipPath.
 */
package app.collage.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public final class StickerItem {
    public final Bitmap bitmap;
    public String imagePath;
    /**
     * Center and scale last accepted by setTransform or setBoundsIfValid; fitToScreen reuses them
     * after the first layout.
     */
    public float centerX;
    public float centerY;
    public float scaleX;
    public float scaleY;
    /**
     * Rotation in radians; draw converts it to degrees.
     */
    public float rotation;
    /**
     * When true, draw paints a white frame borderWidth px wider on every side behind the bitmap.
     */
    public boolean flipped;
    public boolean selected;
    public final Paint paint;
    public final int borderWidth;
    /**
     * Screen-space bounds that the bitmap is stretched into when drawn and that contains tests
     * against.
     */
    public float top;
    public float bottom;
    public float left;
    public float right;
    /**
     * True until the first fit call. That call uses a default center, while later calls keep the
     * item reachable by pulling it back toward the screen.
     */
    public boolean firstLayout;
    /**
     * Outline set by fitToRectWithClip; draw clips to it, and contains tests against it while
     * clipEnabled is true.
     */
    public Path clipPath;
    public boolean clipEnabled;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Last TransformParams passed to applyState, recorded whether or not it was accepted.
     */
    public TransformParams matrixSource;
    /**
     * Set by updateScreenSize. The bounds checks use screenLongSide as the horizontal limit and
     * screenShortSide as the vertical limit.
     */
    public int screenShortSide;
    public int screenLongSide;

    /**
     * Starts with firstLayout set, a 5 px border and clipping on. It reads the screen size so the
     * bounds checks have limits before any fit call.
     */
    public StickerItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        this.firstLayout = true;
        this.borderWidth = 5;
        this.paint = new Paint();
        this.clipEnabled = true;
        this.updateScreenSize(resources);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        float centerX = (this.right + this.left) / 2.0f;
        float centerY = (this.bottom + this.top) / 2.0f;
        // With no bitmap, the canvas is pointed at a new blank 240x320 bitmap and nothing is
        // drawn.
        if (this.bitmap == null) {
            Bitmap _bitmap = Bitmap.createBitmap(240,320, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(_bitmap);
        } else {
            Rect rect = new Rect((int) this.left, (int) this.top, (int) this.right, (int) this.bottom);
            // The clip is set before the rotation, so the outline stays in unrotated screen
            // coordinates while the bitmap turns.
            if (this.clipEnabled && this.clipPath != null) {
                canvas.clipPath(this.clipPath);
            }
            // Rotate around the item's center; rotation is stored in radians
            float rot = 3.1415927f;
            canvas.translate(centerX, centerY);
            // For example, a rotation of 1.5708 becomes about 90 degrees, applied about the
            // bounds' center.
            canvas.rotate(this.rotation * 180.0f / rot);
            canvas.translate(-centerX, -centerY);
            if (this.flipped) {
                Paint paint = new Paint();
                paint.setColor(-1);
                // The frame is drawn before the bitmap, so only its borderWidth margin shows. For
                // example, bounds 100..300 give a frame from 95 to 305.
                canvas.drawRect(new Rect((int) this.left - this.borderWidth, (int) this.top - this.borderWidth, (int) this.right + this.borderWidth, (int) this.bottom + this.borderWidth), paint);
            }
            Paint borderPaint = new Paint();
            borderPaint.setStrokeWidth(20.0f);
            borderPaint.setColor(Color.GRAY);
            // A null source rect stretches the whole bitmap to fit rect, so the drawn size comes
            // from the bounds, not from scaleX or scaleY directly.
            canvas.drawBitmap(this.bitmap, null, rect, this.paint);
            // restore removes this item's clip and rotation before the next item is drawn on the
            // same canvas.
            canvas.restore();
        }
    }

    /**
     * Hit test: with clipping on, the point must fall inside the clipPath region; otherwise it
     * must fall inside the bounds.
     */
    public boolean contains(float x, float y) {
        if (this.clipEnabled) {
            Region region = new Region();
            RectF rectF = new RectF();
            this.clipPath.computeBounds(rectF, true);
            // Region.setPath needs a clip region, and the path's own bounds, truncated to ints,
            // are used so the whole path is kept.
            region.setPath(this.clipPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
            return region.contains((int) x, (int) y);
        }
        // Tests the unrotated bounds with edges included. For example, with left 100 and right
        // 300, x = 300 hits and x = 300.5 misses.
        return !(x < this.left) && !(x > this.right) && !(y < this.top) && !(y > this.bottom);
    }

    public void updateScreenSize(Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Landscape puts the larger dimension in screenLongSide, and any other orientation puts
        // the smaller one there. For example, portrait 1080x2340 gives long 1080 and short 2340.
        this.screenLongSide = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.screenShortSide = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Places the item at its natural bitmap size on rectF's center, then commits through
     * setBoundsIfValid.
     */
    public void fitToRect(Resources resources, RectF rectF) {
        float centerX;
        float centerY;
        float storedLeft;
        float storedTop;
        float storedRight;
        float storedBottom;
        {
            // Bounds are the bitmap's pixel size centered on rectF, and integer halving drops an
            // odd pixel. For example, a 201x150 bitmap centered at (500,400) gives 400..600 by
            // 325..475.
            storedRight = (rectF.centerX() + ((float) (this.bitmap.getWidth() / 2)));
            storedBottom = (rectF.centerY() + ((float) (this.bitmap.getHeight() / 2)));
            storedLeft = (rectF.centerX() - ((float) (this.bitmap.getWidth() / 2)));
            storedTop = (rectF.centerY() - ((float) (this.bitmap.getHeight() / 2)));
            this.updateScreenSize(resources);
            this.bitmapWidth = this.bitmap.getWidth();
            this.bitmapHeight = this.bitmap.getHeight();
            if (this.firstLayout) {
                this.firstLayout = false;
                centerX = rectF.centerX();
                centerY = rectF.centerY();
            } else {
                // Only the previous bounds are tested. An old right edge left of 100 moves the
                // center x to 100, and an old left edge past screenLongSide - 100 moves it to that
                // value. Otherwise rectF's center is used, and y does the same against
                // screenShortSide.
                centerX = this.right < 100.0f ? 100.0f : (this.left > ((float) this.screenLongSide) - 100.0f
                        ? ((float) this.screenLongSide) - 100.0f
                        : rectF.centerX());
                centerY = this.bottom < 100.0f
                        ? 100.0f
                        : (this.top > ((float) this.screenShortSide) - 100.0f ? ((float) this.screenShortSide) - 100.0f : rectF.centerY());
            }
        }
        // The bounds from rectF are passed unchanged, and the computed center is stored with them
        // only if the bounds pass the on-screen check.
        this.setBoundsIfValid(centerX, centerY, storedLeft, storedRight, storedTop, storedBottom);
    }

    /**
     * Places the item by scale rather than by explicit bounds, and commits through setTransform.
     */
    public void fitToScreen(Resources resources) {
        this.updateScreenSize(resources);
        this.bitmapWidth = this.bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        float centerX;
        float centerY;
        float scaleX;
        float scaleY;
        if (this.firstLayout) {
            centerX = (float) (this.screenLongSide / 2);
            centerY = (float) (this.screenShortSide / 2);
            // Scale is the ratio of the screen's longer side to the bitmap's longer side, times
            // 0.3, plus 0.2. For example, 2340 over 1000 gives 2.34 * 0.3 + 0.2 = 0.902.
            scaleX = (float) ((((float) Math.max(this.screenLongSide, this.screenShortSide)) / ((float) Math.max(this.bitmapWidth, this.bitmapHeight)) * 1.0 * 0.3 + 0.2));
            this.firstLayout = false;
            scaleY = scaleX;
        } else {
            // Later calls keep the current center and scale. They only move the center to 100 px
            // from an edge when the last bounds left the screen.
            centerX = this.centerX;
            centerY = this.centerY;
            scaleX = this.scaleX;
            scaleY = this.scaleY;
            if (this.right < 100.0f) {
                centerX = 100.0f;
            } else {
                if (this.left > ((float) this.screenLongSide) - 100.0f) {
                    centerX = ((float) this.screenLongSide) - 100.0f;
                }
            }
            if (this.bottom < 100.0f) {
                centerY = 100.0f;
            } else {
                if (this.top > ((float) this.screenShortSide) - 100.0f) {
                    centerY = ((float) this.screenShortSide) - 100.0f;
                }
            }
        }
        // Rotation resets to 0. If setTransform rejects the rectangle, the item keeps its previous
        // state.
        this.setTransform(centerX, centerY, scaleX, scaleY, 0.0f);

    }

    /**
     * Same placement as fitToRect, but it also stores path as the outline that draw clips to and
     * contains tests against.
     */
    public void fitToRectWithClip(Resources resources, RectF rectF, Path path) {
        float centerX;
        float centerY;
        float storedLeft;
        float storedTop;
        float storedRight;
        float storedBottom;
        {
            // The path is stored before the check, so it stays even if the bounds are rejected.
            this.clipPath = path;
            storedRight = (rectF.centerX() + ((float) (this.bitmap.getWidth() / 2)));
            storedBottom = (rectF.centerY() + ((float) (this.bitmap.getHeight() / 2)));
            storedLeft = (rectF.centerX() - ((float) (this.bitmap.getWidth() / 2)));
            storedTop = (rectF.centerY() - ((float) (this.bitmap.getHeight() / 2)));
            this.updateScreenSize(resources);
            this.bitmapWidth = this.bitmap.getWidth();
            this.bitmapHeight = this.bitmap.getHeight();
            if (this.firstLayout) {
                this.firstLayout = false;
                centerX = rectF.centerX();
                centerY = rectF.centerY();
            } else {
                centerX = this.right < 100.0f ? 100.0f : (this.left > ((float) this.screenLongSide) - 100.0f
                        ? ((float) this.screenLongSide) - 100.0f
                        : rectF.centerX());
                centerY = this.bottom < 100.0f
                        ? 100.0f
                        : (this.top > ((float) this.screenShortSide) - 100.0f ? ((float) this.screenShortSide) - 100.0f : rectF.centerY());
            }
        }
        this.setBoundsIfValid(centerX, centerY, storedLeft, storedRight, storedTop, storedBottom);

    }

    /**
     * Commits explicit bounds and a center and zeroes scale and rotation, but only when the
     * rectangle keeps at least 100 px on screen.
     */
    public void setBoundsIfValid(float centerX, float centerY, float left, float right, float top, float bottom) {
        // Both half sizes are multiplied by 0, so any bounds rebuilt below collapse to the single
        // center point.
        float halfWidth = ((float) (this.bitmapWidth / 2)) * 0.0f;
        float halfHeight = ((float) (this.bitmapHeight / 2)) * 0.0f;
        // When every bound is 0, the bounds are rebuilt around the center.
        if (left == 0.0f && right == 0.0f && top == 0.0f && bottom == 0.0f) {
            left = centerX - halfWidth;
            top = centerY - halfHeight;
            right = centerX + halfWidth;
            bottom = centerY + halfHeight;
        }
        // Only accept bounds that keep at least 100px of the item on screen
        if (!(left > ((float) this.screenLongSide) - 100.0f) && !(right < 100.0f) && !(top > ((float) this.screenShortSide) - 100.0f) && !(bottom < 100.0f)) {
            // For example, with a 1080 px horizontal limit, a left edge of 990 is rejected because
            // it exceeds 980, and then nothing here changes.
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = 0.0f;
            this.scaleY = 0.0f;
            this.rotation = 0.0f;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * Builds bounds from the center and half the bitmap size times the scale, commits every field
     * only if they pass the on-screen check, and returns whether it did. For example, a 400x300
     * bitmap at scale 0.5 centered at (540,900) gives 440..640 by 825..975.
     */
    public boolean setTransform(float centerX, float centerY, float scaleX, float scaleY, float rotation) {
        float scaledWidth = ((float) (this.bitmapWidth / 2)) * scaleX;
        float scaledHeight = ((float) (this.bitmapHeight / 2)) * scaleY;
        float left = centerX - scaledWidth;
        float top = centerY - scaledHeight;
        float right = centerX + scaledWidth;
        float bottom = centerY + scaledHeight;
        // Rejected when left > screenLongSide - 100, right < 100, top > screenShortSide - 100 or
        // bottom < 100. A rejected call changes nothing, rotation included.
        if (!(left > ((float) this.screenLongSide) - 100.0f) && !(right < 100.0f) && !(top > ((float) this.screenShortSide) - 100.0f) && !(bottom < 100.0f)) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotation = rotation;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return true;
        }
        return false;
    }

    /**
     * Uses scaleX from the params for both axes only when mirrored is set, and scale 1 otherwise.
     * It uses the params' rotation only when flipped is set, and 0 otherwise. It returns
     * setTransform's result.
     */
    public boolean applyState(TransformParams transformParams) {
        this.matrixSource = transformParams;
        return this.setTransform(transformParams.centerX, transformParams.centerY, !transformParams.mirrored ? 1.0f : transformParams.scaleX, !transformParams.mirrored ? 1.0f : transformParams.scaleX, !transformParams.flipped ? 0.0f : transformParams.rotation);
    }
}

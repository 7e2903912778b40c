/*
 * Models one piece of text on a screen-sized canvas, keeping its axis-aligned bounds, center,
 * scale, rotation and paint. layout places it from a rectangle and loads the typeface from
 * fontPath, applyTransform moves and scales it, contains hit-tests a point, and draw renders it
 * rotated about its center. Both placement methods reject bounds beyond a 100-pixel margin from
 * the screen edges. Both also recompute right as left plus the measured text width, so the
 * horizontal extent follows the text.
 */
package app.collage.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public final class TextSticker {
    public float right;
    public float bottom;
    public final int color;
    public Context context;
    public String fontPath;
    /**
     * Rotation is held in radians: draw converts it with rotation * 180 / pi, so 1.5708 becomes
     * about 90 degrees.
     */
    public float rotation;
    public float scaleX;
    /**
     * True until the first layout call, which skips the margin clamping because no earlier bounds
     * exist yet.
     */
    public boolean firstLayout;
    public float left;
    public final Paint paint;
    public int canvasWidth;
    public int canvasHeight;
    /**
     * Integer width and height of the last layout rectangle; applyTransform halves them with
     * integer division, so 201 becomes 100 before scaling.
     */
    public int textWidth;
    public float textSize;
    public int textHeight;
    public float scaleY;
    public final String text;
    public float centerX;
    public float centerY;
    public float top;


    public TextSticker(String txt, int size, int textColor, Resources resources, Context context)
    {
        Typeface typeface = null;
        this.paint = new Paint();
        this.textSize = 30.0F;
        this.fontPath = null;
        // The context field is not set yet, so no typeface can be loaded here
        Context assetContext = this.context;
        try
        {
            typeface = Typeface.createFromFile((String) null);
        }catch (Exception fileException)
        {
            try
            {
                typeface = Typeface.createFromAsset(assetContext.getAssets(), null);
            }catch (Exception assetException) {}
        }
        this.paint.setTypeface(typeface);
        this.color = textColor;
        this.text = txt;
        this.firstLayout = true;
        this.context = context;
        this.textSize = size;
        updateScreenSize(resources);
    }

    /**
     * After the first call, this pulls the center back 100 pixels from an edge when the previous
     * bounds had drifted off screen. For example, with canvasWidth 1080 and a previous left of
     * 1000, newCenterX becomes 980. The rectangle's own corners still set the bounds.
     */
    public final void layout(Resources resources, RectF rect) {
        updateScreenSize(resources);
        float newCenterX = rect.centerX();
        float newCenterY = rect.centerY();
        this.textWidth = ((int)rect.width());
        this.textHeight = ((int)rect.height());
        if (this.firstLayout)
        {
            this.firstLayout = false;
        }
        else
        {
            // keep the sticker at least 100px inside the screen
            if (this.right < 100.0F) {
                newCenterX = 100.0F;
            } else if (this.left > this.canvasWidth - 100) {
                newCenterX = this.canvasWidth - 100;
            }
            if (this.bottom < 100.0F) {
                newCenterY = 100.0F;
            } else if (this.top > this.canvasHeight - 100) {
                newCenterY = this.canvasHeight - 100;
            }
        }
        float newLeft = rect.left;
        float newRight = rect.right;
        float newTop = rect.top;
        float newBottom = rect.bottom;
        float halfWidth = this.textWidth / 2 * 0.0F;
        float halfHeight = this.textHeight / 2 * 0.0F;

        // an empty rect is replaced by one around the center
        if (newLeft == 0.0F && newRight == 0.0F && newTop == 0.0F && newBottom == 0.0F) {
            newLeft = newCenterX - halfWidth;
            newTop = newCenterY - halfHeight;
            newRight = newCenterX + halfWidth;
            newBottom = newCenterY + halfHeight;
        }

        // A rejected rectangle returns before position, scale or typeface change, but canvas size,
        // textWidth, textHeight and firstLayout have already been updated above.
        if ((newLeft > this.canvasWidth - 100) || (newRight < 100.0F) || (newTop > this.canvasHeight - 100) || (newBottom < 100.0F)) {
            return;
        }
        this.centerX = newCenterX;
        this.centerY = newCenterY;
        // layout clears scale and rotation to 0, so draw shows the text level until applyTransform
        // sets them.
        this.scaleX = 0.0F;
        this.scaleY = 0.0F;
        this.rotation = 0.0F;
        this.left = newLeft;
        this.top = newTop;
        this.paint.setTextSize(1.0F * this.textSize);
        this.right = (this.left + this.paint.measureText(this.text));
        this.bottom = newBottom;
        this.paint.setColor(this.color);
        Typeface typeface;
        // The typeface is tried first as a file path, then as an asset path in context. If both
        // throw, it is null, which Paint.setTypeface treats as clearing back to the default.
        String path = this.fontPath;
        Context assetContext = this.context;
        try
        {
            typeface = Typeface.createFromFile(path);
        }catch (Exception fileException)
        {
            try
            {
                typeface = Typeface.createFromAsset(assetContext.getAssets(), path);
            }catch (Exception assetException)
            {
                typeface = null;
            }
        }
        this.paint.setTypeface(typeface);
    }

    /**
     * Returns false and changes no field if the new bounds break the 100-pixel margin. Half sizes
     * come from the last layout; before any layout they are 0, so the bounds collapse to the
     * center. Example: textWidth 100 and center x 40 give right 90, under 100, so the call fails.
     */
    public final boolean applyTransform(TransformParams transformParams) {
        float newCenterX = transformParams.centerX;
        float newCenterY = transformParams.centerY;
        boolean scaling = transformParams.mirrored;
        float newScaleX;
        if (!scaling) {
            newScaleX = 1.0F;
        } else {
            newScaleX = transformParams.scaleX;
        }
        float newScaleY;
        if (!scaling) {
            newScaleY = 1.0F;
        } else {
            newScaleY = transformParams.scaleX;
        }
        float newRotation;
        if (!transformParams.flipped) {
            newRotation = 0.0F;
        } else {
            newRotation = transformParams.rotation;
        }
        float halfWidth = this.textWidth / 2 * newScaleX;
        float halfHeight = this.textHeight / 2 * newScaleY;
        float newLeft = newCenterX - halfWidth;
        float newTop = newCenterY - halfHeight;
        float newRight = halfWidth + newCenterX;
        float newBottom = halfHeight + newCenterY;
        if ((newLeft > this.canvasWidth - 100) || (newRight < 100.0F) || (newTop > this.canvasHeight - 100) || (newBottom < 100.0F)) {
            return false;
        }
        this.centerX = newCenterX;
        this.centerY = newCenterY;
        this.scaleX = newScaleX;
        this.scaleY = newScaleY;
        this.rotation = newRotation;
        this.left = newLeft;
        this.top = newTop;
        Paint textPaint = this.paint;
        float sizeFactor;
        // The text size uses the first non-zero scale, with 1 as fallback, so textSize 30 with
        // scale 2 gives 60.
        if (newScaleX != 0.0F) {
            sizeFactor = newScaleX;
        } else if (newScaleY != 0.0F) {
            sizeFactor = newScaleY;
        } else {
            sizeFactor = 1.0F;
        }
        textPaint.setTextSize(this.textSize * sizeFactor);
        this.right = (this.left + this.paint.measureText(this.text));
        this.bottom = newBottom;
        return true;
    }

    /**
     * The test is inclusive on all four edges and uses the unrotated bounds, so a rotated sticker
     * is tested as if it were level.
     */
    public final boolean contains(float x, float y)
    {
        return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom;
    }

    /**
     * save and restore keep this clip and rotation from leaking into later drawing on the same
     * canvas; the text is drawn with bottom as its baseline.
     */
    public final void draw(Canvas canvas, Rect clip)
    {
        canvas.save();
        canvas.clipRect(clip);
        float pivotX = (this.right + this.left) / 2.0F;
        float pivotY = (this.bottom + this.top) / 2.0F;
        this.paint.setColor(this.color);
        this.right = (this.left + this.paint.measureText(this.text));
        canvas.translate(pivotX, pivotY);
        canvas.rotate(this.rotation * 180.0F / 3.1415927F);
        canvas.translate(-pivotX, -pivotY);
        canvas.drawText(this.text, this.left, this.bottom, this.paint);
        canvas.restore();
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, where the longer display side becomes
     * the width; otherwise it becomes the height. For example, a 1080 by 2340 display in landscape
     * gives width 2340 and height 1080.
     */
    public final void updateScreenSize(Resources resources)
    {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (resources.getConfiguration().orientation == 2)
        {
            this.canvasWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            this.canvasHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        else
        {
            this.canvasWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            this.canvasHeight = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
    }

}

/*
 * Holds a bitmap placed around a point. The constructor derives hit bounds that reach one full
 * bitmap width and height past the point on every side, and a draw origin half a bitmap up and
 * left of it. draw paints the bitmap at that origin with an antialiased paint, and hitTest checks
 * a point against the bounds. Example: a 100x40 bitmap at (300, 200) gets bounds (200, 160) to
 * (400, 240) and is drawn from (250, 180) to (350, 220), well inside the bounds.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class TextBitmapSprite
{
    public final Bitmap bitmap;
    public final RectF bounds;
    public final float centerX;
    public final float centerY;

    public TextBitmapSprite(Bitmap bitmap, float xPos, float yPos)
    {
        this.bounds = new RectF();
        new Matrix();
        this.mode = 0;
        this.selected = false;
        this.bitmap = bitmap;
        float left = xPos - ((float) bitmap.getWidth());
        float top = yPos - ((float) bitmap.getHeight());
        this.bounds.set(left, top, xPos + (float) bitmap.getWidth(), yPos + (float) bitmap.getHeight());
        // The center fields hold the top-left draw position rather than a center: the point minus
        // half the bitmap size.
        this.centerX = xPos - (((float) bitmap.getWidth()) / 2.0f);
        this.centerY = yPos - (((float) bitmap.getHeight()) / 2.0f);
        Matrix mat = new Matrix();
        mat.reset();
        mat.postTranslate(left, top);
    }

    public final void draw(Canvas arg5)
    {
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        // save and restore keep any canvas state changed here from leaking to later drawing.
        arg5.save();
        arg5.drawBitmap(this.bitmap, this.centerX, this.centerY, paint);
        arg5.restore();
    }

    public final Boolean hitTest(float x, float y)
    {
        // RectF.contains includes the left and top edges and excludes the right and bottom ones.
        return Boolean.valueOf(this.bounds.contains(x, y));
    }

    public int mode;
    public final Paint paint = new Paint();
    public boolean selected;
    /** The slot's number, counted from 1 in the frame's window order. */
    public int index;
    /** True once a photo was placed in the slot again after a frame change. */
    public boolean filled;
}

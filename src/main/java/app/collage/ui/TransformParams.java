/*
 * Carries the center, scale, rotation and flag values that TextSticker.applyTransform reads to
 * move and scale a sticker.
 */
package app.collage.ui;

public final class TransformParams {
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float scale;
    public boolean flipped;
    public boolean mirrored;
    public boolean locked;
    public float centerX;
    public float centerY;

    // zero scale values are stored as 1
    public final void set(float centerX, float centerY, boolean mirrored, float scaleX, boolean locked, float scaleY, float scale, boolean flipped, float rotation){
        this.centerX = centerX;
        this.centerY = centerY;
        this.mirrored = mirrored;
        this.scaleX = (scaleX == 0.0F ? 1.0F : scaleX);
        this.locked = locked;
        this.scaleY = (scaleY == 0.0F ? 1.0F : scaleY);
        this.scale = (scale == 0.0F ? 1.0F : scale);
        this.flipped = flipped;
        this.rotation = rotation;
    }
}

/*
 * Turns a source bitmap into a new one by running filter on every pixel. filter unpacks ARGB,
 * applies the optional matrix with rounding and clamping, then the optional tone step, and packs
 * the result with the original alpha.
 */
package effectdata;

import android.graphics.Bitmap;

/**
 * One photo effect: a colour matrix and an optional tone step, applied pixel by pixel. Each
 * catalog entry is its own instance, so instances compare by identity (the thumbnail cache's key).
 */
public final class EffectParams {
    /** No tone step after the matrix. */
    public static final int NONE = 0;
    /** Rounds each channel to one of {@link #level} evenly spaced values. */
    public static final int POSTERIZE = 1;
    /** White where the luminance is at least {@link #level}, black below. */
    public static final int THRESHOLD = 2;
    /** Inverts each channel whose value is at least {@link #level}. */
    public static final int SOLARIZE = 3;

    /** The name shown for the effect. */
    public final String name;
    /**
     * A 4x5 matrix in android.graphics.ColorMatrix order (rows R, G, B, A; columns r, g, b, a,
     * offset on 0..255); null for none. Alpha is always kept.
     */
    public final float[] matrix;
    /** NONE, POSTERIZE, THRESHOLD or SOLARIZE, run after the matrix. */
    public final int tone;
    /**
     * The tone step's parameter: the number of levels for POSTERIZE, a 0..255 cutoff for THRESHOLD
     * and SOLARIZE, and unused for NONE.
     */
    public final int level;

    public EffectParams(String name, float[] matrix, int tone, int level) {
        this.name = name;
        this.matrix = matrix;
        this.tone = tone;
        this.level = level;
    }

    /** A new ARGB_8888 bitmap of the source's size with this effect applied; null for a null source. */
    public Bitmap apply(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One row buffer is reused for every line, so the only full-size allocation is the result.
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            source.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                row[x] = filter(row[x]);
            }
            result.setPixels(row, 0, width, 0, y, width, 1);
        }
        return result;
    }

    /** One ARGB colour with this effect applied. */
    public int filter(int color) {
        // Unsigned shift, so alpha comes out as 0..255 rather than negative for opaque colours.
        int a = color >>> 24;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        float[] m = this.matrix;
        if (m != null) {
            // m[3], m[8] and m[13] weight alpha into the colour; the rows EffectCatalog builds set
            // them to 0.
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            r = nr;
            g = ng;
            b = nb;
        }
        switch (this.tone) {
            case POSTERIZE:
                r = posterize(r);
                g = posterize(g);
                b = posterize(b);
                break;
            case THRESHOLD:
                // Integer luminance: pure red 255 gives 299 x 255 / 1000 = 76, below a cutoff of
                // 128, so it turns black.
                r = g = b = (299 * r + 587 * g + 114 * b) / 1000 >= this.level ? 255 : 0;
                break;
            case SOLARIZE:
                // Channels at or above level are flipped: with level 128, 200 becomes 55 and 100
                // stays 100.
                r = r >= this.level ? 255 - r : r;
                g = g >= this.level ? 255 - g : g;
                b = b >= this.level ? 255 - b : b;
                break;
            default:
                break;
        }
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private int posterize(int value) {
        int steps = this.level - 1;
        // Snaps to the nearest of level evenly spaced values: with level 3, 100 x 2 / 255 = 0.78
        // rounds to 1, which gives 127.5, stored as 128.
        return Math.round(Math.round(value * steps / 255f) * 255f / steps);
    }

    private static int clamp(float value) {
        // Rounds to the nearest integer, then limits to 0..255: 260.4 gives 255 and -3.2 gives 0.
        int v = Math.round(value);
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    @Override
    public String toString() {
        return this.name;
    }
}

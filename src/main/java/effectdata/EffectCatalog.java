/*
 * Builds every effect's colour matrix at class load from a few small helpers, each of which
 * returns a 20-float array in ColorMatrix order. cat chains two of them into one matrix, so a
 * compound look still costs a single pass per pixel. Entries with a tone step pair a matrix, or
 * none, with POSTERIZE, THRESHOLD or SOLARIZE and its level. The names array mirrors the entries
 * so that a list can show them by index.
 */
package effectdata;

/**
 * The effects screen's 68 effects, one row each: a name, a colour matrix built from the helpers
 * below (null = none) and an optional tone step. Entry 0 is "Original", the identity.
 */
public final class EffectCatalog {
    /**
     * Short aliases that keep the table rows readable; they hold the same int values as
     * EffectParams' constants.
     */
    private static final int P = EffectParams.POSTERIZE;
    private static final int T = EffectParams.THRESHOLD;
    private static final int S = EffectParams.SOLARIZE;

    /**
     * Each entry's index is also its index in names, so reordering here reorders both.
     */
    public static final EffectParams[] effects = {
            e("Original", null),
            e("Grayscale", sat(0f)),
            e("Sepia", rgb(0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0)),
            e("Invert", rgb(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255)),
            e("Bright", offset(40)),
            e("Brighter", offset(80)),
            e("Dark", offset(-40)),
            e("Darker", offset(-80)),
            e("Contrast", contrast(1.3f)),
            e("High Contrast", contrast(1.7f)),
            e("Low Contrast", contrast(0.7f)),
            e("Saturate", sat(1.5f)),
            e("Vivid", sat(2.2f)),
            e("Muted", sat(0.5f)),
            e("Faded", cat(sat(0.6f), cat(contrast(0.8f), offset(20)))),
            e("Warm", scale(1.12f, 1f, 0.85f)),
            e("Cool", scale(0.85f, 1f, 1.15f)),
            e("Red Tint", tint(255, 0, 0)),
            e("Green Tint", tint(0, 255, 0)),
            e("Blue Tint", tint(0, 0, 255)),
            e("Yellow Tint", tint(255, 255, 0)),
            e("Cyan Tint", tint(0, 255, 255)),
            e("Magenta Tint", tint(255, 0, 255)),
            e("Swap Red Blue", rgb(0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0)),
            e("Swap Red Green", rgb(0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0)),
            e("Swap Green Blue", rgb(1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0)),
            e("Shift GBR", rgb(0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0)),
            e("Shift BRG", rgb(0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0)),
            e("Red Channel", scale(1f, 0f, 0f)),
            e("Green Channel", scale(0f, 1f, 0f)),
            e("Blue Channel", scale(0f, 0f, 1f)),
            e("Red Filter B&W", rgb(1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0)),
            e("Green Filter B&W", rgb(0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0)),
            e("Blue Filter B&W", rgb(0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0)),
            e("Pop Art", null, P, 2),
            e("Posterize", null, P, 3),
            e("Posterize Soft", null, P, 5),
            e("Threshold", null, T, 128),
            e("Threshold Light", null, T, 90),
            e("Threshold Dark", null, T, 170),
            e("Gray Posterize", sat(0f), P, 4),
            e("Sepia Posterize", rgb(0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0), P, 4),
            e("Negative B&W", cat(sat(0f), rgb(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255))),
            e("Hue 60", hue(60)),
            e("Hue 120", hue(120)),
            e("Hue 180", hue(180)),
            e("Hue 240", hue(240)),
            e("Hue 300", hue(300)),
            e("Vintage", cat(rgb(0.7f, 0.45f, 0.1f, 12, 0.2f, 0.75f, 0.1f, 8, 0.15f, 0.3f, 0.45f, 0), contrast(0.9f))),
            e("Polaroid", rgb(1.438f, -0.062f, -0.062f, 0, -0.122f, 1.378f, -0.122f, 0, -0.016f, -0.016f, 1.483f, 0)),
            e("Kodachrome", rgb(1.1286f, -0.3967f, -0.0399f, 63.73f, -0.1640f, 1.0835f, -0.0550f, 24.73f, -0.1679f, -0.5603f, 1.6015f, 35.63f)),
            e("Technicolor", rgb(1.9125f, -0.8545f, -0.0916f, 11.79f, -0.3088f, 1.7659f, -0.1060f, -70.35f, -0.2311f, -0.7502f, 1.8476f, 30.95f)),
            e("Browni", rgb(0.5997f, 0.3455f, -0.2708f, 47.43f, -0.0377f, 0.8610f, 0.1506f, -36.97f, 0.2411f, -0.0744f, 0.4497f, -7.56f)),
            e("Night Vision", duo(0.3f, 1f, 0.3f)),
            e("Blue Mono", duo(0.4f, 0.7f, 1f)),
            e("Lomo", cat(sat(1.4f), contrast(1.35f))),
            e("Washed", cat(contrast(0.75f), offset(35))),
            e("Noir", cat(sat(0f), contrast(1.6f))),
            e("Gold", duo(1f, 0.85f, 0.45f)),
            e("Rose", tint(255, 105, 180)),
            e("Lime", tint(150, 255, 0)),
            e("Sunset", tint(255, 120, 40)),
            e("Ocean", tint(0, 110, 180)),
            e("Purple", tint(130, 0, 200)),
            e("Infrared", rgb(0, 1.5f, -0.3f, 0, 0.2f, 0.6f, 0.2f, 0, -0.2f, 0.4f, 0.8f, 0)),
            e("Inverted Light", cat(rgb(-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255), hue(180))),
            e("Solarize", null, S, 128),
            e("Pastel", cat(sat(0.45f), cat(scale(0.65f, 0.65f, 0.65f), offset(89)))),
    };

    /** The effects' names, index for index. */
    public static final String[] names = new String[effects.length];

    static {
        // Runs after effects is filled, because static initializers run top to bottom.
        for (int i = 0; i < effects.length; i++) {
            names[i] = effects[i].name;
        }
    }

    private EffectCatalog() {
    }

    /**
     * A plain matrix effect with no tone step and level 0.
     */
    private static EffectParams e(String name, float[] matrix) {
        return new EffectParams(name, matrix, EffectParams.NONE, 0);
    }

    private static EffectParams e(String name, float[] matrix, int tone, int level) {
        return new EffectParams(name, matrix, tone, level);
    }

    /** A 4x5 matrix from three rows of (r, g, b, offset); alpha passes through. */
    private static float[] rgb(float... v) {
        // Needs at least 12 values: v[3], v[7] and v[11] go to the offset column, the alpha column
        // of each colour row is 0, and the last row keeps alpha. For example, offset(40) gives 1,
        // 0, 0, 0, 40 as the red row.
        return new float[]{v[0], v[1], v[2], 0, v[3], v[4], v[5], v[6], 0, v[7], v[8], v[9], v[10], 0, v[11],
                0, 0, 0, 1, 0};
    }

    private static float[] scale(float r, float g, float b) {
        // Channel gains only; e.g. Warm scales red by 1.12 and blue by 0.85, so a red of 200
        // becomes 224.
        return rgb(r, 0, 0, 0, 0, g, 0, 0, 0, 0, b, 0);
    }

    /** Adds d to every channel. */
    private static float[] offset(float d) {
        return rgb(1, 0, 0, d, 0, 1, 0, d, 0, 0, 1, d);
    }

    /** Scales the distance from mid-gray 128 by c. */
    private static float[] contrast(float c) {
        // The offset d keeps 128 fixed: for c = 1.3, d = -38.4, so 128 stays 128 and 200 becomes
        // 221.6.
        float d = 128 * (1 - c);
        return rgb(c, 0, 0, d, 0, c, 0, d, 0, 0, c, d);
    }

    /** Saturation as android.graphics.ColorMatrix.setSaturation: 0 gray, 1 unchanged. */
    private static float[] sat(float s) {
        // Each row sums to one (0.213 + 0.715 + 0.072 = 1), so grays stay gray; at s = 0 all three
        // rows are equal and every pixel becomes its weighted gray.
        float r = 0.213f * (1 - s);
        float g = 0.715f * (1 - s);
        float b = 0.072f * (1 - s);
        return rgb(r + s, g, b, 0, r, g + s, b, 0, r, g, b + s, 0);
    }

    /** Hue rotation by the given degrees, keeping luminance (the W3C hueRotate matrix). */
    private static float[] hue(float degrees) {
        // At any angle each row still sums to one, because the cosine and sine terms cancel across
        // the row, so neutral grays come out unchanged.
        double a = Math.toRadians(degrees);
        float c = (float) Math.cos(a);
        float s = (float) Math.sin(a);
        return rgb(0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0,
                0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0,
                0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0);
    }

    /** Seven tenths of the photo plus three tenths of the colour (r, g, b). */
    private static float[] tint(int r, int g, int b) {
        // Example for Red Tint: a red of 100 becomes 0.7 x 100 + 76.5 = 146.5, while a green of
        // 100 becomes 70.
        return rgb(0.7f, 0, 0, 0.3f * r, 0, 0.7f, 0, 0.3f * g, 0, 0, 0.7f, 0.3f * b);
    }

    /** The photo's luminance from black to the colour (r, g, b), each 0..1. */
    private static float[] duo(float r, float g, float b) {
        // The weights 0.299, 0.587 and 0.114 sum to one, so white maps to the colour itself: for
        // Gold that is 255, 216.75 and 114.75 before rounding.
        return rgb(0.299f * r, 0.587f * r, 0.114f * r, 0, 0.299f * g, 0.587f * g, 0.114f * g, 0,
                0.299f * b, 0.587f * b, 0.114f * b, 0);
    }

    /** first, then second: the product second x first of two 4x5 matrices. */
    private static float[] cat(float[] first, float[] second) {
        // Out's linear part is second's times first's, and its offset is second's offset plus
        // second's linear part applied to first's offset. Example, Faded's inner
        // cat(contrast(0.8), offset(20)): the red row gets gain 0.8 and offset 20 + 25.6 = 45.6.
        float[] out = new float[20];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 5; col++) {
                // The k = 3 term reads first's alpha row, which rgb() always builds as 0, 0, 0, 1,
                // 0.
                float v = col == 4 ? second[row * 5 + 4] : 0;
                for (int k = 0; k < 4; k++) {
                    v += second[row * 5 + k] * first[k * 5 + col];
                }
                out[row * 5 + col] = v;
            }
        }
        return out;
    }
}

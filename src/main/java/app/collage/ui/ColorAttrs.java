/*
 * Holds three static integer arrays of eight, two and seven values, each in ascending order. The
 * abstract class has no other members, so it serves only as a holder for these arrays.
 */
package app.collage.ui;

public abstract class ColorAttrs {
    public static final int[] pageAttrs = new int[] {
            2130903485,
            2130903486,
            2130903487,
            2130903488,
            2130903489,
            2130903490,
            2130903491,
            2130903492
    };
    public static final int[] sizeAttrs = new int[] {
            2130903113,
            2130903114
    };
    public static final int[] itemAttrs = new int[] {
            2130903461,
            2130903552,
            2130903562,
            2130903966,
            2130903977,
            2130903980,
            2130904080
    };
}

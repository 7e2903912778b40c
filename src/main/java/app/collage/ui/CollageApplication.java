/*
 * Holds the fifty built-in collage templates as tables keyed by drawable resource id: collageIds
 * lists the template drawables, pageSizes gives each template a pair of page dimensions, and
 * sizeTables holds frame geometry. Callers pass one of those ids to getFrames for the geometry or
 * to getPageSize for the dimensions. Each lookup is a switch from the id to a table entry, and it
 * returns null for any other id. The static tables are built once when the class is initialised,
 * while pageSizes is created for each instance, so getPageSize needs an instance of this
 * Application subclass.
 */
package app.collage.ui;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class CollageApplication extends Application {
    /**
     * Order matters: position i holds collage1_(i+1), which getPageSize maps to pageSizes[i].
     * Adding a template therefore means adding it here, adding a row at the same position in
     * pageSizes and adding a case to both switches.
     */
    public static final int[] collageIds = {
            R.drawable.collage1_1, R.drawable.collage1_2, R.drawable.collage1_3, R.drawable.collage1_4, R.drawable.collage1_5, R.drawable.collage1_6,
            R.drawable.collage1_7, R.drawable.collage1_8, R.drawable.collage1_9, R.drawable.collage1_10, R.drawable.collage1_11, R.drawable.collage1_12,
            R.drawable.collage1_13, R.drawable.collage1_14, R.drawable.collage1_15, R.drawable.collage1_16, R.drawable.collage1_17, R.drawable.collage1_18,
            R.drawable.collage1_19, R.drawable.collage1_20, R.drawable.collage1_21, R.drawable.collage1_22, R.drawable.collage1_23, R.drawable.collage1_24,
            R.drawable.collage1_25, R.drawable.collage1_26, R.drawable.collage1_27, R.drawable.collage1_28, R.drawable.collage1_29, R.drawable.collage1_30,
            R.drawable.collage1_31, R.drawable.collage1_32, R.drawable.collage1_33, R.drawable.collage1_34, R.drawable.collage1_35, R.drawable.collage1_36,
            R.drawable.collage1_37, R.drawable.collage1_38, R.drawable.collage1_39, R.drawable.collage1_40, R.drawable.collage1_41, R.drawable.collage1_42,
            R.drawable.collage1_43, R.drawable.collage1_44, R.drawable.collage1_45, R.drawable.collage1_46, R.drawable.collage1_47, R.drawable.collage1_48,
            R.drawable.collage1_49, R.drawable.collage1_50
    };

    /**
     * Blank final assigned once in the static block below. The outer index picks a table, each
     * table is an array of frames, and each frame is an array of two-value pairs.
     */
    public static final float[][][][] sizeTables;

    /**
     * One entry per template in collageIds order, each wrapping a single two-value pair, so
     * getPageSize returns a one-row array whose values sit at [0][0] and [0][1]. Most pairs are
     * 300 and 300; indices 14, 24, 34 and 44 are 300 and 330, and indices 45, 47 and 48 differ in
     * both values.
     */
    public final float[][][] pageSizes = new float[][][]{
            {{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},
            {{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,330f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},
            {{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,330f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},
            {{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,330f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},
            {{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,300f}},{{300f,330f}},{{377f,233f}},{{300f,300f}},{{280f,346f}},{{301f,197f}},{{300f,300f}}
    };

    static {
        // only the first of the 50 slots is filled; every collage uses it
        float[][][][] tables = new float[50][][][];
        // One frame of five pairs, each value 0 or 600, with the fifth pair repeating the first.
        tables[0] = new float[][][] {{{600f,600f},{600f,0f},{0f,0f},{0f,600f},{600f,600f}}};
        // Slots 1 to 49 stay null, so reading sizeTables at any index other than 0 yields null.
        sizeTables = tables;
    }

    /**
     * Every template id resolves to the same sizeTables[0], so all fifty templates share one frame
     * layout. The result is the static table itself, not a copy, so writing into it changes what
     * every later call returns.
     */
    public static float[][][] getFrames(int id) {
        float[][][] tmp;
        switch (id) {
            // For example, collage1_1 here and collage1_50 below both return index 0, not a table
            // at their own position.
            case R.drawable.collage1_1: tmp = sizeTables[0]; break;
            case R.drawable.collage1_2: tmp = sizeTables[0]; break;
            case R.drawable.collage1_3: tmp = sizeTables[0]; break;
            case R.drawable.collage1_4: tmp = sizeTables[0]; break;
            case R.drawable.collage1_5: tmp = sizeTables[0]; break;
            case R.drawable.collage1_6: tmp = sizeTables[0]; break;
            case R.drawable.collage1_7: tmp = sizeTables[0]; break;
            case R.drawable.collage1_8: tmp = sizeTables[0]; break;
            case R.drawable.collage1_9: tmp = sizeTables[0]; break;
            case R.drawable.collage1_10: tmp = sizeTables[0]; break;
            case R.drawable.collage1_11: tmp = sizeTables[0]; break;
            case R.drawable.collage1_12: tmp = sizeTables[0]; break;
            case R.drawable.collage1_13: tmp = sizeTables[0]; break;
            case R.drawable.collage1_14: tmp = sizeTables[0]; break;
            case R.drawable.collage1_15: tmp = sizeTables[0]; break;
            case R.drawable.collage1_16: tmp = sizeTables[0]; break;
            case R.drawable.collage1_17: tmp = sizeTables[0]; break;
            case R.drawable.collage1_18: tmp = sizeTables[0]; break;
            case R.drawable.collage1_19: tmp = sizeTables[0]; break;
            case R.drawable.collage1_20: tmp = sizeTables[0]; break;
            case R.drawable.collage1_21: tmp = sizeTables[0]; break;
            case R.drawable.collage1_22: tmp = sizeTables[0]; break;
            case R.drawable.collage1_23: tmp = sizeTables[0]; break;
            case R.drawable.collage1_24: tmp = sizeTables[0]; break;
            case R.drawable.collage1_25: tmp = sizeTables[0]; break;
            case R.drawable.collage1_26: tmp = sizeTables[0]; break;
            case R.drawable.collage1_27: tmp = sizeTables[0]; break;
            case R.drawable.collage1_28: tmp = sizeTables[0]; break;
            case R.drawable.collage1_29: tmp = sizeTables[0]; break;
            case R.drawable.collage1_30: tmp = sizeTables[0]; break;
            case R.drawable.collage1_31: tmp = sizeTables[0]; break;
            case R.drawable.collage1_32: tmp = sizeTables[0]; break;
            case R.drawable.collage1_33: tmp = sizeTables[0]; break;
            case R.drawable.collage1_34: tmp = sizeTables[0]; break;
            case R.drawable.collage1_35: tmp = sizeTables[0]; break;
            case R.drawable.collage1_36: tmp = sizeTables[0]; break;
            case R.drawable.collage1_37: tmp = sizeTables[0]; break;
            case R.drawable.collage1_38: tmp = sizeTables[0]; break;
            case R.drawable.collage1_39: tmp = sizeTables[0]; break;
            case R.drawable.collage1_40: tmp = sizeTables[0]; break;
            case R.drawable.collage1_41: tmp = sizeTables[0]; break;
            case R.drawable.collage1_42: tmp = sizeTables[0]; break;
            case R.drawable.collage1_43: tmp = sizeTables[0]; break;
            case R.drawable.collage1_44: tmp = sizeTables[0]; break;
            case R.drawable.collage1_45: tmp = sizeTables[0]; break;
            case R.drawable.collage1_46: tmp = sizeTables[0]; break;
            case R.drawable.collage1_47: tmp = sizeTables[0]; break;
            case R.drawable.collage1_48: tmp = sizeTables[0]; break;
            case R.drawable.collage1_49: tmp = sizeTables[0]; break;
            case R.drawable.collage1_50: tmp = sizeTables[0]; break;
            // Any id outside the fifty template drawables, such as 0 or another resource, yields
            // null, which callers must handle before indexing the result.
            default: tmp = null;
        }
        return tmp;
    }

    /**
     * Maps collage1_N to pageSizes[N - 1], the same position the id holds in collageIds. For
     * example, collage1_46 returns pageSizes[45], the single pair 377 and 233, and collage1_15
     * returns pageSizes[14], the pair 300 and 330. The row returned is this instance's own array,
     * so changes to it persist for later calls on the same instance.
     */
    public final float[][] getPageSize(int id) {
        float[][] tmp;
        switch (id) {
            // Case order mirrors collageIds, so each case's index is one less than the number in
            // its id.
            case R.drawable.collage1_1: tmp = pageSizes[0]; break;
            case R.drawable.collage1_2: tmp = pageSizes[1]; break;
            case R.drawable.collage1_3: tmp = pageSizes[2]; break;
            case R.drawable.collage1_4: tmp = pageSizes[3]; break;
            case R.drawable.collage1_5: tmp = pageSizes[4]; break;
            case R.drawable.collage1_6: tmp = pageSizes[5]; break;
            case R.drawable.collage1_7: tmp = pageSizes[6]; break;
            case R.drawable.collage1_8: tmp = pageSizes[7]; break;
            case R.drawable.collage1_9: tmp = pageSizes[8]; break;
            case R.drawable.collage1_10: tmp = pageSizes[9]; break;
            case R.drawable.collage1_11: tmp = pageSizes[10]; break;
            case R.drawable.collage1_12: tmp = pageSizes[11]; break;
            case R.drawable.collage1_13: tmp = pageSizes[12]; break;
            case R.drawable.collage1_14: tmp = pageSizes[13]; break;
            case R.drawable.collage1_15: tmp = pageSizes[14]; break;
            case R.drawable.collage1_16: tmp = pageSizes[15]; break;
            case R.drawable.collage1_17: tmp = pageSizes[16]; break;
            case R.drawable.collage1_18: tmp = pageSizes[17]; break;
            case R.drawable.collage1_19: tmp = pageSizes[18]; break;
            case R.drawable.collage1_20: tmp = pageSizes[19]; break;
            case R.drawable.collage1_21: tmp = pageSizes[20]; break;
            case R.drawable.collage1_22: tmp = pageSizes[21]; break;
            case R.drawable.collage1_23: tmp = pageSizes[22]; break;
            case R.drawable.collage1_24: tmp = pageSizes[23]; break;
            case R.drawable.collage1_25: tmp = pageSizes[24]; break;
            case R.drawable.collage1_26: tmp = pageSizes[25]; break;
            case R.drawable.collage1_27: tmp = pageSizes[26]; break;
            case R.drawable.collage1_28: tmp = pageSizes[27]; break;
            case R.drawable.collage1_29: tmp = pageSizes[28]; break;
            case R.drawable.collage1_30: tmp = pageSizes[29]; break;
            case R.drawable.collage1_31: tmp = pageSizes[30]; break;
            case R.drawable.collage1_32: tmp = pageSizes[31]; break;
            case R.drawable.collage1_33: tmp = pageSizes[32]; break;
            case R.drawable.collage1_34: tmp = pageSizes[33]; break;
            case R.drawable.collage1_35: tmp = pageSizes[34]; break;
            case R.drawable.collage1_36: tmp = pageSizes[35]; break;
            case R.drawable.collage1_37: tmp = pageSizes[36]; break;
            case R.drawable.collage1_38: tmp = pageSizes[37]; break;
            case R.drawable.collage1_39: tmp = pageSizes[38]; break;
            case R.drawable.collage1_40: tmp = pageSizes[39]; break;
            case R.drawable.collage1_41: tmp = pageSizes[40]; break;
            case R.drawable.collage1_42: tmp = pageSizes[41]; break;
            case R.drawable.collage1_43: tmp = pageSizes[42]; break;
            case R.drawable.collage1_44: tmp = pageSizes[43]; break;
            case R.drawable.collage1_45: tmp = pageSizes[44]; break;
            // collage1_46 is the first template whose two values both differ from 300.
            case R.drawable.collage1_46: tmp = pageSizes[45]; break;
            case R.drawable.collage1_47: tmp = pageSizes[46]; break;
            case R.drawable.collage1_48: tmp = pageSizes[47]; break;
            case R.drawable.collage1_49: tmp = pageSizes[48]; break;
            // The last template maps to index 49, the final row of pageSizes.
            case R.drawable.collage1_50: tmp = pageSizes[49]; break;
            // Unknown ids return null here too, as in getFrames.
            default: tmp = null;
        }
        return tmp;
    }
}

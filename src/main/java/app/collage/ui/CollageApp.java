/*
 * Maps each of a hundred frame drawable ids to two kinds of per-frame data: a size pair and a
 * template outline. FRAME_IMAGES lists the ids in order. getFrameSize switches on an id to pick
 * the FRAME_SIZES row at the frame number minus one, and getFrameTemplate switches on the same ids
 * to pick from FRAME_TEMPLATES. Templates are built once by the static initializer and shared by
 * every caller. Sizes are built per instance, so getFrameSize needs a CollageApp object and
 * getFrameTemplate does not. An id outside the hundred makes both lookups return null.
 */
package app.collage.ui;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * No member reads Application state; the instance matters only because FRAME_SIZES is an instance
 * field, so size lookups go through a CollageApp object while template lookups stay static.
 */
public final class CollageApp extends Application {

    /**
     * Holds one float[][] per frame at index frame number minus one, each a single row of two
     * values, so a caller reads result[0][0] and result[0][1]. Being final it is assigned once, by
     * the instance initializer, though the arrays inside it can still be written.
     */
    public final float FRAME_SIZES[][][];

    static {
        // Sized for a hundred slots like FRAME_IMAGES, but only slot 0 is filled below, so slots 1
        // to 99 stay null.
        float[][][][] collageArrays = new float[100][][][];
        // Slot 0 holds a single outline of five pairs that visit the corners of a 600 by 600
        // square, the last pair repeating the first so the outline ends where it began.
        collageArrays[0] = new float[][][]{{{600, 600}, {600, 0}, {0, 0}, {0, 600}, {600, 600}}};

        // FRAME_TEMPLATES is declared further down; Java lets a static initializer assign a blank
        // static final by simple name before its declaration, and this block runs once at class
        // initialization, before any call to getFrameTemplate can read the field.
        FRAME_TEMPLATES = collageArrays;
    }


    /**
     * Frame ids in display order; the position of an id here equals the FRAME_SIZES index
     * getFrameSize returns for it, so framecollage1 at position 0 pairs with (189, 319). Adding a
     * frame means extending this array, FRAME_SIZES and both switches in step.
     */
    public final static int FRAME_IMAGES[] = {
            R.drawable.framecollage1,
            R.drawable.framecollage2,
            R.drawable.framecollage3,
            R.drawable.framecollage4,
            R.drawable.framecollage5,
            R.drawable.framecollage6,
            R.drawable.framecollage7,
            R.drawable.framecollage8,
            R.drawable.framecollage9,
            R.drawable.framecollage10,
            R.drawable.framecollage11,
            R.drawable.framecollage12,
            R.drawable.framecollage13,
            R.drawable.framecollage14,
            R.drawable.framecollage15,
            R.drawable.framecollage16,
            R.drawable.framecollage17,
            R.drawable.framecollage18,
            R.drawable.framecollage19,
            R.drawable.framecollage20,
            R.drawable.framecollage21,
            R.drawable.framecollage22,
            R.drawable.framecollage23,
            R.drawable.framecollage24,
            R.drawable.framecollage25,
            R.drawable.framecollage26,
            R.drawable.framecollage27,
            R.drawable.framecollage28,
            R.drawable.framecollage29,
            R.drawable.framecollage30,
            R.drawable.framecollage31,
            R.drawable.framecollage32,
            R.drawable.framecollage33,
            R.drawable.framecollage34,
            R.drawable.framecollage35,
            R.drawable.framecollage36,
            R.drawable.framecollage37,
            R.drawable.framecollage38,
            R.drawable.framecollage39,
            R.drawable.framecollage40,
            R.drawable.framecollage41,
            R.drawable.framecollage42,
            R.drawable.framecollage43,
            R.drawable.framecollage44,
            R.drawable.framecollage45,
            R.drawable.framecollage46,
            R.drawable.framecollage47,
            R.drawable.framecollage48,
            R.drawable.framecollage49,
            R.drawable.framecollage50,
            R.drawable.framecollage51,
            R.drawable.framecollage52,
            R.drawable.framecollage53,
            R.drawable.framecollage54,
            R.drawable.framecollage55,
            R.drawable.framecollage56,
            R.drawable.framecollage57,
            R.drawable.framecollage58,
            R.drawable.framecollage59,
            R.drawable.framecollage60,
            R.drawable.framecollage61,
            R.drawable.framecollage62,
            R.drawable.framecollage63,
            R.drawable.framecollage64,
            R.drawable.framecollage65,
            R.drawable.framecollage66,
            R.drawable.framecollage67,
            R.drawable.framecollage68,
            R.drawable.framecollage69,
            R.drawable.framecollage70,
            R.drawable.framecollage71,
            R.drawable.framecollage72,
            R.drawable.framecollage73,
            R.drawable.framecollage74,
            R.drawable.framecollage75,
            R.drawable.framecollage76,
            R.drawable.framecollage77,
            R.drawable.framecollage78,
            R.drawable.framecollage79,
            R.drawable.framecollage80,
            R.drawable.framecollage81,
            R.drawable.framecollage82,
            R.drawable.framecollage83,
            R.drawable.framecollage84,
            R.drawable.framecollage85,
            R.drawable.framecollage86,
            R.drawable.framecollage87,
            R.drawable.framecollage88,
            R.drawable.framecollage89,
            R.drawable.framecollage90,
            R.drawable.framecollage91,
            R.drawable.framecollage92,
            R.drawable.framecollage93,
            R.drawable.framecollage94,
            R.drawable.framecollage95,
            R.drawable.framecollage96,
            R.drawable.framecollage97,
            R.drawable.framecollage98,
            R.drawable.framecollage99,
            R.drawable.framecollage100
    };
    /**
     * Indexed by template slot rather than by frame; each slot is a list of outlines and each
     * outline a list of two-value pairs. Being static, every caller of getFrameTemplate gets the
     * same array objects, and a write through one result is seen by all.
     */
    public final static float FRAME_TEMPLATES[][][][];

    {
        // Runs for every CollageApp constructed, before any constructor body, so FRAME_SIZES is
        // filled before a method can read it. Of the hundred rows, 71 are (300, 300) and the rest
        // differ; for example row 4 is (421, 326) and row 98 is (411, 100).
        FRAME_SIZES = new float[][][]{{{189, 319}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{421, 326}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{304, 440}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{419, 347}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 168}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 430}}, {{300, 300}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{160, 320}}, {{166, 294}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{152, 168}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 395}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 215}}, {{300, 300}}, {{300, 300}}, {{300, 300}}, {{300, 330}}, {{454, 300}}, {{307, 370}}, {{300, 300}}, {{442, 286}}, {{300, 300}}, {{469, 309}}, {{300, 300}}, {{397, 187}}, {{300, 300}}, {{300, 476}}, {{396, 202}}, {{315, 388}}, {{300, 300}}, {{300, 300}}, {{411, 100}}, {{300, 300}}};
    }

    /**
     * Resolves a frame id to its size row through a switch whose case labels must be compile-time
     * constants, which holds only while the R.drawable fields are constant. The row returned is
     * the stored array itself, so writing into it changes every later result for that frame.
     */
    public final float[][] getFrameSize(final int getItem) {
        switch (getItem) {
            // Each case for framecollage k returns row k minus one; framecollage1 gets row 0,
            // whose only inner array is (189, 319).
            case R.drawable.framecollage1:
                return FRAME_SIZES[0];
            case R.drawable.framecollage2:
                return FRAME_SIZES[1];
            case R.drawable.framecollage3:
                return FRAME_SIZES[2];
            case R.drawable.framecollage4:
                return FRAME_SIZES[3];
            // framecollage5 gets row 4, (421, 326), one of the rows whose first value is above
            // 300.
            case R.drawable.framecollage5:
                return FRAME_SIZES[4];
            case R.drawable.framecollage6:
                return FRAME_SIZES[5];
            case R.drawable.framecollage7:
                return FRAME_SIZES[6];
            case R.drawable.framecollage8:
                return FRAME_SIZES[7];
            // framecollage9 gets row 8, (304, 440), the largest second value among the first
            // twenty rows.
            case R.drawable.framecollage9:
                return FRAME_SIZES[8];
            case R.drawable.framecollage10:
                return FRAME_SIZES[9];
            case R.drawable.framecollage11:
                return FRAME_SIZES[10];
            case R.drawable.framecollage12:
                return FRAME_SIZES[11];
            case R.drawable.framecollage13:
                return FRAME_SIZES[12];
            case R.drawable.framecollage14:
                return FRAME_SIZES[13];
            case R.drawable.framecollage15:
                return FRAME_SIZES[14];
            case R.drawable.framecollage16:
                return FRAME_SIZES[15];
            case R.drawable.framecollage17:
                return FRAME_SIZES[16];
            case R.drawable.framecollage18:
                return FRAME_SIZES[17];
            // framecollage19 gets row 18, (419, 347).
            case R.drawable.framecollage19:
                return FRAME_SIZES[18];
            case R.drawable.framecollage20:
                return FRAME_SIZES[19];
            case R.drawable.framecollage21:
                return FRAME_SIZES[20];
            case R.drawable.framecollage22:
                return FRAME_SIZES[21];
            case R.drawable.framecollage23:
                return FRAME_SIZES[22];
            case R.drawable.framecollage24:
                return FRAME_SIZES[23];
            case R.drawable.framecollage25:
                return FRAME_SIZES[24];
            case R.drawable.framecollage26:
                return FRAME_SIZES[25];
            // framecollage27 gets row 26, (300, 168), a row whose second value is below its first.
            case R.drawable.framecollage27:
                return FRAME_SIZES[26];
            case R.drawable.framecollage28:
                return FRAME_SIZES[27];
            case R.drawable.framecollage29:
                return FRAME_SIZES[28];
            case R.drawable.framecollage30:
                return FRAME_SIZES[29];
            case R.drawable.framecollage31:
                return FRAME_SIZES[30];
            // framecollage32 gets row 31, (300, 430).
            case R.drawable.framecollage32:
                return FRAME_SIZES[31];
            case R.drawable.framecollage33:
                return FRAME_SIZES[32];
            case R.drawable.framecollage34:
                return FRAME_SIZES[33];
            case R.drawable.framecollage35:
                return FRAME_SIZES[34];
            case R.drawable.framecollage36:
                return FRAME_SIZES[35];
            case R.drawable.framecollage37:
                return FRAME_SIZES[36];
            case R.drawable.framecollage38:
                return FRAME_SIZES[37];
            case R.drawable.framecollage39:
                return FRAME_SIZES[38];
            case R.drawable.framecollage40:
                return FRAME_SIZES[39];
            case R.drawable.framecollage41:
                return FRAME_SIZES[40];
            // framecollage42 and framecollage43 get rows 41 and 42, (160, 320) and (166, 294).
            case R.drawable.framecollage42:
                return FRAME_SIZES[41];
            case R.drawable.framecollage43:
                return FRAME_SIZES[42];
            case R.drawable.framecollage44:
                return FRAME_SIZES[43];
            case R.drawable.framecollage45:
                return FRAME_SIZES[44];
            case R.drawable.framecollage46:
                return FRAME_SIZES[45];
            case R.drawable.framecollage47:
                return FRAME_SIZES[46];
            case R.drawable.framecollage48:
                return FRAME_SIZES[47];
            case R.drawable.framecollage49:
                return FRAME_SIZES[48];
            case R.drawable.framecollage50:
                return FRAME_SIZES[49];
            case R.drawable.framecollage51:
                return FRAME_SIZES[50];
            case R.drawable.framecollage52:
                return FRAME_SIZES[51];
            case R.drawable.framecollage53:
                return FRAME_SIZES[52];
            // framecollage54 gets row 53, (300, 330); that pair appears at every frame number
            // ending in 4 from framecollage4 to framecollage84, while framecollage94 gets (300,
            // 476).
            case R.drawable.framecollage54:
                return FRAME_SIZES[53];
            case R.drawable.framecollage55:
                return FRAME_SIZES[54];
            case R.drawable.framecollage56:
                return FRAME_SIZES[55];
            case R.drawable.framecollage57:
                return FRAME_SIZES[56];
            // framecollage58 gets row 57, (152, 168), the smallest first value in the table.
            case R.drawable.framecollage58:
                return FRAME_SIZES[57];
            case R.drawable.framecollage59:
                return FRAME_SIZES[58];
            case R.drawable.framecollage60:
                return FRAME_SIZES[59];
            case R.drawable.framecollage61:
                return FRAME_SIZES[60];
            case R.drawable.framecollage62:
                return FRAME_SIZES[61];
            case R.drawable.framecollage63:
                return FRAME_SIZES[62];
            case R.drawable.framecollage64:
                return FRAME_SIZES[63];
            case R.drawable.framecollage65:
                return FRAME_SIZES[64];
            case R.drawable.framecollage66:
                return FRAME_SIZES[65];
            case R.drawable.framecollage67:
                return FRAME_SIZES[66];
            case R.drawable.framecollage68:
                return FRAME_SIZES[67];
            case R.drawable.framecollage69:
                return FRAME_SIZES[68];
            case R.drawable.framecollage70:
                return FRAME_SIZES[69];
            // framecollage71 gets row 70, (300, 395).
            case R.drawable.framecollage71:
                return FRAME_SIZES[70];
            case R.drawable.framecollage72:
                return FRAME_SIZES[71];
            case R.drawable.framecollage73:
                return FRAME_SIZES[72];
            case R.drawable.framecollage74:
                return FRAME_SIZES[73];
            case R.drawable.framecollage75:
                return FRAME_SIZES[74];
            case R.drawable.framecollage76:
                return FRAME_SIZES[75];
            case R.drawable.framecollage77:
                return FRAME_SIZES[76];
            case R.drawable.framecollage78:
                return FRAME_SIZES[77];
            case R.drawable.framecollage79:
                return FRAME_SIZES[78];
            // framecollage80 gets row 79, (300, 215).
            case R.drawable.framecollage80:
                return FRAME_SIZES[79];
            case R.drawable.framecollage81:
                return FRAME_SIZES[80];
            case R.drawable.framecollage82:
                return FRAME_SIZES[81];
            case R.drawable.framecollage83:
                return FRAME_SIZES[82];
            case R.drawable.framecollage84:
                return FRAME_SIZES[83];
            // From framecollage85 on, rows other than (300, 300) come more often: row 84 is (454,
            // 300) and row 85 is (307, 370).
            case R.drawable.framecollage85:
                return FRAME_SIZES[84];
            case R.drawable.framecollage86:
                return FRAME_SIZES[85];
            case R.drawable.framecollage87:
                return FRAME_SIZES[86];
            case R.drawable.framecollage88:
                return FRAME_SIZES[87];
            case R.drawable.framecollage89:
                return FRAME_SIZES[88];
            case R.drawable.framecollage90:
                return FRAME_SIZES[89];
            case R.drawable.framecollage91:
                return FRAME_SIZES[90];
            case R.drawable.framecollage92:
                return FRAME_SIZES[91];
            case R.drawable.framecollage93:
                return FRAME_SIZES[92];
            // framecollage94 gets row 93, (300, 476), the largest second value in the table.
            case R.drawable.framecollage94:
                return FRAME_SIZES[93];
            case R.drawable.framecollage95:
                return FRAME_SIZES[94];
            case R.drawable.framecollage96:
                return FRAME_SIZES[95];
            case R.drawable.framecollage97:
                return FRAME_SIZES[96];
            case R.drawable.framecollage98:
                return FRAME_SIZES[97];
            // framecollage99 gets row 98, (411, 100), the smallest second value in the table.
            case R.drawable.framecollage99:
                return FRAME_SIZES[98];
            // framecollage100 maps to row 99, the last index of the hundred-row table, so no case
            // can run past its end.
            case R.drawable.framecollage100:
                return FRAME_SIZES[99];
            // Any other id, including ids of other drawables, gets null rather than a size, so
            // callers must check before reading result[0][0].
            default:
                return null;
        }
    }

    /**
     * Resolves a frame id to its template through the same hundred constant cases; every case
     * returns slot 0, so all frames receive the very same array object, and ids outside the
     * hundred get null.
     */
    public static float[][][] getFrameTemplate(final int getItem) {
        switch (getItem) {
            // framecollage1 gets slot 0, a float[][][] of length one whose only outline is the 600
            // by 600 square of five pairs.
            case R.drawable.framecollage1:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage2:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage3:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage4:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage5:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage6:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage7:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage8:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage9:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage10:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage11:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage12:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage13:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage14:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage15:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage16:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage17:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage18:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage19:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage20:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage21:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage22:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage23:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage24:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage25:
                return FRAME_TEMPLATES[0];
            // Unlike getFrameSize, the index here does not follow the frame number: framecollage26
            // reads slot 0, not slot 25.
            case R.drawable.framecollage26:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage27:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage28:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage29:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage30:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage31:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage32:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage33:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage34:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage35:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage36:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage37:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage38:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage39:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage40:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage41:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage42:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage43:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage44:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage45:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage46:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage47:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage48:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage49:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage50:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage51:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage52:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage53:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage54:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage55:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage56:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage57:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage58:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage59:
                return FRAME_TEMPLATES[0];
            // framecollage60 reads slot 0 as well, so an edit made through the template of
            // framecollage1 shows up here too.
            case R.drawable.framecollage60:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage61:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage62:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage63:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage64:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage65:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage66:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage67:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage68:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage69:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage70:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage71:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage72:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage73:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage74:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage75:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage76:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage77:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage78:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage79:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage80:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage81:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage82:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage83:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage84:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage85:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage86:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage87:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage88:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage89:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage90:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage91:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage92:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage93:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage94:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage95:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage96:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage97:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage98:
                return FRAME_TEMPLATES[0];
            case R.drawable.framecollage99:
                return FRAME_TEMPLATES[0];
            // framecollage100 also reads slot 0; no case body reads slots 1 to 99, which hold
            // null.
            case R.drawable.framecollage100:
                return FRAME_TEMPLATES[0];
            // Unknown ids get null, so callers must check before indexing the result.
            default:
                return null;
        }
    }

}

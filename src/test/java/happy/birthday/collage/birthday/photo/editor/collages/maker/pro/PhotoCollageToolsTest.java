/*
 * Exercises the editor's decorating tools on the first frame by reading its public fields rather
 * than the screen: collageView items and strokes, stickerAdapter and textEditor. openTextDialog
 * clicks the text tool, types into the dialog and drains the looper. tapCell clicks one cell of a
 * dialog grid. Touch tests send raw MotionEvents to collageView: one finger drags a sticker and
 * two fingers scale it.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.collage.ui.CollageApp;
import app.collage.ui.StickerItem;
import app.collage.ui.StickerResources;

/**
 * PhotoCollageActivity's decorating tools: stickers, the text dialog, drawing and the colour
 * picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCollageToolsTest {
    private PhotoCollageActivity editor;

    @Before
    public void open() {
        Robolectric.buildActivity(ActivityMain_Launcher.class).setup();
        Intent intent = new Intent().putExtra("frame", CollageApp.FRAME_IMAGES[0]);
        editor = Robolectric.buildActivity(PhotoCollageActivity.class, intent).setup().get();
    }

    private Dialog openTextDialog(String text) {
        EditorDriver.click(editor, R.id.imgtextclick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.customedittext)).setText(text);
        // Draining the looper lets any work posted by the text change run before styling clicks.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void tapCell(Dialog dialog, int gridId, int position) {
        GridView grid = dialog.findViewById(gridId);
        // getView builds the cell directly, so the click does not depend on the grid having laid
        // out children. Font cells take the click on their inner text view; other cells take it on
        // the root.
        android.view.View cell = grid.getAdapter().getView(position, null, grid);
        android.view.View font = cell.findViewById(R.id.textViewFontItem);
        (font != null ? font : cell).performClick();
    }

    @Test
    public void aStickerFromTheSecondCategoryIsPlacedSelected() {
        EditorDriver.addSticker(editor, R.id.imgstickersnap);
        // The second category button points the sticker adapter at the very StickerResources.snap
        // list, not a copy.
        assertSame(StickerResources.snap, editor.stickerAdapter.items);
        StickerItem sticker = (StickerItem) editor.collageView.items.get(0);
        assertTrue(sticker.selected);
        // A positive width shows the sticker was given bounds when placed.
        assertTrue(sticker.right > sticker.left);
    }

    @Test
    public void aPlacedStickerMovesAndScalesByTouch() {
        EditorDriver.addSticker(editor, R.id.imgstickeremoji);
        StickerItem sticker = (StickerItem) editor.collageView.items.get(0);
        float x = sticker.centerX;
        float y = sticker.centerY;
        float width = sticker.right - sticker.left;
        // A press at the centre followed by a move of (30, 20) must shift the centre by exactly
        // that amount.
        EditorDriver.touch(editor.collageView, MotionEvent.ACTION_DOWN, x, y);
        EditorDriver.touch(editor.collageView, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        assertEquals(x + 30, sticker.centerX, 0.01f);
        assertEquals(y + 20, sticker.centerY, 0.01f);

        long now = SystemClock.uptimeMillis();
        // The pointer index 1 shifted into the action marks the second finger going down. The
        // fingers sit at x+30 minus and plus 20 (40 apart), then move to minus and plus 40 (80
        // apart), so the doubled spread must double the sticker's width.
        editor.collageView.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x + 30, 20));
        editor.collageView.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_MOVE, x + 30, 40));
        assertEquals(width * 2, sticker.right - sticker.left, 0.5f);
    }

    /** Two fingers either side of (x, 200), spread apart by spread. */
    private static MotionEvent twoFingers(long time, int action, float x, float spread) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The first pointer keeps the default id of 0, so the two ids are 0 and 1.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x - spread;
        at[0].y = 200;
        at[1].x = x + spread;
        at[1].y = 200;
        // Two pointers with no meta or button state, a precision of 1 and zero device, edge flags,
        // source and flags.
        return MotionEvent.obtain(time, time, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void textWithFontColourAndBackgroundBecomesASticker() {
        Dialog dialog = openTextDialog("Happy Birthday");
        dialog.findViewById(R.id.imgfont).performClick();
        tapCell(dialog, R.id.gridviewfont, 3);
        assertNotNull(editor.textEditor.getTypeface());
        dialog.findViewById(R.id.imgcolor).performClick();
        tapCell(dialog, R.id.gridviewcolor, 5);
        // A colour cell's position indexes the palette, so cell 5 sets palette[5] as the text
        // colour.
        assertEquals(StickerResources.palette[5], editor.textEditor.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        tapCell(dialog, R.id.girdviewfreecolor, 7);
        // Cell 7 of the background grid sets palette[7] as the edit field's background.
        assertEquals(StickerResources.palette[7], ((ColorDrawable) editor.textEditor.getBackground()).getColor());

        dialog.findViewById(R.id.imgtextdones).performClick();
        StickerItem text = (StickerItem) editor.collageView.items.get(0);
        // The sticker's corner pixel carries the background colour, showing the background was
        // rendered into the sticker bitmap.
        assertEquals(StickerResources.palette[7], text.bitmap.getPixel(1, 1));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogStays() {
        Dialog dialog = openTextDialog("");
        // With empty text, done shows a toast, places nothing and leaves the dialog open.
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.collageView.items.size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aStrokeIsDrawnUndoneAndRedone() {
        // After the draw tool is on, one stroke is recorded. dummy8 undoes it and dummy10 brings
        // it back, so the count goes 1, 0, 1.
        EditorDriver.click(editor, R.id.imgdrawclick);
        EditorDriver.stroke(editor.collageView);
        assertEquals(1, editor.collageView.strokes.size());
        EditorDriver.click(editor, R.id.dummy8);
        assertEquals(0, editor.collageView.strokes.size());
        EditorDriver.click(editor, R.id.dummy10);
        assertEquals(1, editor.collageView.strokes.size());
    }

    @Test
    public void aCustomColourPickedInThePickerReachesTheTextAndTheBrush() {
        Dialog dialog = openTextDialog("Party");
        dialog.findViewById(R.id.imgcolor).performClick();
        // Cell 0 of the colour grid is followed by a custom pick, and that RGB must reach the text
        // colour.
        tapCell(dialog, R.id.gridviewcolor, 0);
        EditorDriver.pickColor(10, 200, 30);
        assertEquals(Color.rgb(10, 200, 30), editor.textEditor.getCurrentTextColor());

        // dummy6 opens the brush colour picker. The next stroke is stored as a PathPaintPair whose
        // paint carries the picked colour.
        EditorDriver.click(editor, R.id.dummy6);
        EditorDriver.pickColor(250, 100, 0);
        EditorDriver.stroke(editor.collageView);
        assertEquals(Color.rgb(250, 100, 0), ((app.collage.ui.PathPaintPair) editor.collageView.strokes.get(0)).paint.getColor());
    }
}

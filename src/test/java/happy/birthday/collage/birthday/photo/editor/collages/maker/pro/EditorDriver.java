/*
 * Test helpers that work a collage editor activity the way a user would. They write solid-colour
 * photos into the Camera folder, send made-up touch events to its CollageSurface, call the
 * activity's onClick, answer the photo picker, and work the sticker and colour dialogs. Most steps
 * idle the Robolectric main looper afterwards, so dialogs and started activities exist before the
 * caller checks them. addPhoto depends on a tap on an empty slot starting the picker for a result.
 * stroke leaves idling to its caller.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import com.collage.gallery.PhotoSelectionActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.collage.ui.CollageSurface;
import app.collage.ui.TextBitmapSprite;

/**
 * Drives an editor the way a user does: taps on its collage view, picks photos, opens its tools.
 */
final class EditorDriver {
    private EditorDriver() {
    }

    /** A solid-colour photo in the device's Camera folder. */
    static File photo(String name, int color) throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Creates DCIM/Camera and any missing parents; when the folder already exists nothing
        // changes.
        folder.mkdirs();
        File file = new File(folder, name);
        // 120 by 90 pixels, all one colour, saved as PNG so the colour survives exactly; PNG
        // ignores the quality value of 100.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static CollageSurface view(Activity editor) {
        return editor.findViewById(R.id.clgmagicview);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and meta state is 0, so each event stands alone
        // rather than as part of a timed gesture.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch, so handlers must not keep a reference to
        // it.
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Idling the main looper runs whatever the tap posted, such as a dialog or a started
        // activity, before the caller inspects it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Goes down at (40,40), moves to (80,90) and lifts at (120,100), and does not idle the looper.
     */
    static void stroke(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 40, 40);
        touch(view, MotionEvent.ACTION_MOVE, 80, 90);
        touch(view, MotionEvent.ACTION_UP, 120, 100);
    }

    /**
     * Calls the editor's own onClick with the found view instead of clicking the view, so the
     * editor must implement View.OnClickListener or the cast throws.
     */
    static void click(Activity editor, int id) {
        ((View.OnClickListener) editor).onClick(editor.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the first empty slot and answers the photo picker with photo. */
    static void addPhoto(Activity editor, File photo) {
        CollageSurface view = view(editor);
        TextBitmapSprite slot = null;
        // The first sprite that is neither selected nor filled counts as the empty slot; if none
        // matches, slot stays null, so callers must leave at least one slot empty.
        for (Object sprite : view.sprites) {
            if (!((TextBitmapSprite) sprite).selected && !((TextBitmapSprite) sprite).filled) {
                slot = (TextBitmapSprite) sprite;
                break;
            }
        }
        tap(view, slot.bounds.centerX(), slot.bounds.centerY());
        // The tap must have started PhotoSelectionActivity for a result; taking that request here
        // also removes it from the shadow's queue.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectionActivity.class.getName(), pick.getComponent().getClassName());
        // The reply carries the file twice: as a "path" extra and as a file Uri in the data.
        Intent result = new Intent().putExtra("path", photo.getAbsolutePath()).setData(Uri.fromFile(photo));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the sticker dialog and taps the first sticker of the category tab tabId. */
    static void addSticker(Activity editor, int tabId) {
        click(editor, R.id.imgstickerclick);
        // The latest dialog is the sticker dialog that the click has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(tabId).performClick();
        GridView grid = dialog.findViewById(R.id.gridviewstickers);
        // Builds the grid's first cell straight from its adapter and clicks it, so no layout pass
        // is needed for the cell to exist.
        grid.getAdapter().getView(0, null, grid).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Sets red, green and blue in the open colour picker and presses OK. */
    static void pickColor(int red, int green, int blue) {
        // The latest dialog must be the colour picker; each seek bar sets one channel, and OK then
        // applies all three.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.picker_red)).setProgress(red);
        ((SeekBar) picker.findViewById(R.id.picker_green)).setProgress(green);
        ((SeekBar) picker.findViewById(R.id.picker_blue)).setProgress(blue);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Wires the shared CollageSurface to CollageEditorActivity2. Fields alias the surface's sprite and
 * stroke lists, bounds and paint, and public fields supply the frame bitmap, placeholder, screen
 * size, drawing flag and frame id that the overrides return. Slot taps store the index and touch
 * point on the activity before opening PhotoSelectionActivity. Item taps store the point and any
 * sticker, then show a replace, effect, flip and remove dialog, so tapListener must be a
 * CollageEditorActivity2.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.collage.gallery.PhotoSelectionActivity;

import java.util.ArrayList;

import app.collage.ui.CollageSurface;
import app.collage.ui.EditPhotoListener2;
import app.collage.ui.FlipPhotoListener2;
import app.collage.ui.FrameLayoutProvider;
import app.collage.ui.RemoveItemListener;
import app.collage.ui.ReplacePhotoListener2;
import app.collage.ui.StickerItem;

/**
 * CollageEditorActivity2's collage view, under the names that editor uses.
 */
public class CollageEditorPage3Layout extends CollageSurface {
    public final FrameLayoutProvider frameLayouts = new FrameLayoutProvider();
    /**
     * Field initializers run after the super constructor, so these names share the list, RectF and
     * Paint objects the inherited fields held then; edits through slots or paths are edits to
     * sprites and strokes.
     */
    public final ArrayList slots = sprites;
    public final ArrayList paths = strokes;
    public final ArrayList undonePaths = redoStrokes;
    public final RectF imageBounds = bounds;
    public final Paint drawPaint = paint;
    public Bitmap frameBitmap;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    public int frameRes;
    public int drawColor;
    public float strokeWidth;
    public boolean drawingEnabled;
    public boolean slotsReady;

    public CollageEditorPage3Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(Object item) {
        addSticker(item);
    }

    /**
     * addLayer and addItem both forward to addSticker, so they behave the same.
     */
    public void addLayer(Object item) {
        addSticker(item);
    }

    public void placeLastItem(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public void positionSticker(Object host) {
        attachTo(host);
    }

    public PointF toViewPoint(Point screenSize, float x, float y) {
        return mapPoint(screenSize, x, y);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        return drawingEnabled;
    }

    @Override
    protected Point screen() {
        return screenSize;
    }

    @Override
    protected Bitmap placeholder() {
        return addPhotoBitmap;
    }

    @Override
    protected float[][] slotCentres() {
        // frameRes of 0 means no frame and returns null; any nonzero resource id is resolved
        // through frameLayouts.
        return frameRes == 0 ? null : frameLayouts.getFrameSize(frameRes);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        CollageEditorActivity2 activity = (CollageEditorActivity2) tapListener;
        activity.selectedIndex = number;
        // The selected index and touch point must be set before the picker starts, so both are
        // already there when a result for request code 100 is delivered.
        activity.touchPoint = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        CollageEditorActivity2 activity = (CollageEditorActivity2) tapListener;
        activity.touchPoint = touchAt(x, y);
        // selectedSticker changes only for StickerItem taps; any other item leaves the previous
        // sticker selected.
        if (item instanceof StickerItem) {
            activity.selectedSticker = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        // The dialog from actionDialog must hold all four ids, since a missing one makes
        // findViewById return null and the call throw; the replace listener is the only one given
        // no item.
        dialog.findViewById(R.id.action_replace).setOnClickListener(new ReplacePhotoListener2(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new EditPhotoListener2(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new FlipPhotoListener2(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveItemListener(dialog, activity, item));
        dialog.show();
    }
}

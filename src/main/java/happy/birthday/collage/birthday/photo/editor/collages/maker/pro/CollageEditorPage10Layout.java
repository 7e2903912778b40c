/*
 * Binds the shared CollageSurface to PhotoCollageActivity4 by exposing the surface's stroke lists
 * and paint under that editor's names. It also answers the surface's overridable queries from
 * public fields the activity sets. Tapping an empty slot records its index and touch point on the
 * activity and opens PhotoSelectionActivity. Tapping a placed item records the item and point,
 * then shows a four-action dialog, so tapListener must be a PhotoCollageActivity4 or the casts
 * throw.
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
import app.collage.ui.FrameData;
import app.collage.ui.GalleryLaunchClickListener;
import app.collage.ui.OpenEditorListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.RemoveItemClickListener3;
import app.collage.ui.SaveFlippedClickListener;
import app.collage.ui.StickerItem;

/**
 * PhotoCollageActivity4's collage view, under the names that editor uses.
 */
public class CollageEditorPage10Layout extends CollageSurface {
    public final FrameData layout = new FrameData();
    /** The brush strokes drawn, which undo takes from, and those undone, which redo puts back. */
    public final ArrayList<PathPaintPair> undoList = strokes;
    public final ArrayList<PathPaintPair> redoList = redoStrokes;
    public final Paint brushPaint = paint;
    /**
     * brushPaint and strokePaint both refer to the inherited paint, so a change made through
     * either name affects the same object.
     */
    public final Paint strokePaint = paint;
    public Bitmap frameBitmap;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    public int frameId;
    public int brushColor;
    public float strokeWidth;
    public boolean selectionEnabled;
    public boolean dirty;

    public CollageEditorPage10Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(Object item) {
        addSticker(item);
    }

    public void addToPath(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public void refreshLayout(Object host) {
        attachTo(host);
    }

    public PointF toPoint(Point screenSize, float x, float y) {
        return mapPoint(screenSize, x, y);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        // The surface's drawing flag is taken from selectionEnabled, so setting that field is what
        // switches this view's drawing state.
        return selectionEnabled;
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
        // Zero stands for no frame and returns null; a nonzero frameId is passed to the FrameData
        // lookup for its float table.
        return frameId == 0 ? null : layout.getFrameSize(frameId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        PhotoCollageActivity4 activity = (PhotoCollageActivity4) tapListener;
        activity.selectedIndex = number;
        // The index and pointer state are set before the picker launches, so they are already
        // present when request code 100 returns.
        activity.pointerState = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        PhotoCollageActivity4 activity = (PhotoCollageActivity4) tapListener;
        activity.pointerState = touchAt(x, y);
        // Only StickerItem taps replace selectedItem; other item types keep the previous
        // selection.
        if (item instanceof StickerItem) {
            activity.selectedItem = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        // All four ids must exist in the dialog returned by actionDialog, or findViewById yields
        // null and setOnClickListener throws; only the replace listener is built without the
        // tapped item.
        dialog.findViewById(R.id.action_replace).setOnClickListener(new GalleryLaunchClickListener(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new OpenEditorListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new SaveFlippedClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveItemClickListener3(dialog, activity, item));
        dialog.show();
    }
}

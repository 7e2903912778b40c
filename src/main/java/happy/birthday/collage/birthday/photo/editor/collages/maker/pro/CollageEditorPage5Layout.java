/*
 * Adapts the shared CollageSurface view to PhotoCollageActivity2. The public fields give that
 * activity its own names for the superclass's sprite, item and stroke lists, bounds and paint. The
 * overridden hooks hand CollageSurface the frame bitmap, drawing flag, canvas size, placeholder
 * and slot centres that the activity stores here. The two tap hooks cast tapListener to
 * PhotoCollageActivity2, so that activity must be the host in use when a slot or item is tapped.
 * They store the tap on it, then open the photo picker or the item's action dialog.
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
import app.collage.ui.DialogOkListener;
import app.collage.ui.FlipPhotoClickListener;
import app.collage.ui.PhotoGridHelper5;
import app.collage.ui.PickPhotoClickListener;
import app.collage.ui.RemoveItemClickListener2;
import app.collage.ui.StickerItem;

/**
 * PhotoCollageActivity2's collage view, under the names that editor uses.
 */
public class CollageEditorPage5Layout extends CollageSurface {
    public final PhotoGridHelper5 frameProvider = new PhotoGridHelper5();
    /**
     * Field initializers run after super(context, attrs) returns, so these aliases capture
     * whatever objects CollageSurface put in sprites, items, strokes, redoStrokes, bounds and
     * paint during construction. Both names then reach the same object.
     */
    public final ArrayList spriteList = sprites;
    public final ArrayList layers = items;
    public final ArrayList undoStack = strokes;
    public final ArrayList redoStack = redoStrokes;
    public final RectF photoBounds = bounds;
    public final Paint strokePaint = paint;
    public Bitmap frameBitmap;
    public Bitmap addPhotoImage;
    public Point canvasSize;
    /**
     * 0 makes slotCentres return null; any other value is looked up through
     * frameProvider.getFrameSize.
     */
    public int currentFrame;
    public int colorValue;
    public float strokeWidth;
    public boolean interactive;
    public boolean frameChanged;

    public CollageEditorPage5Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(Object item) {
        addSticker(item);
    }

    public void fitItem(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    /**
     * attachActivity and setOwner both forward to attachTo, so either can be used to set the host.
     */
    public void attachActivity(Object host) {
        attachTo(host);
    }

    public void setOwner(Object host) {
        attachTo(host);
    }

    public PointF toCanvasPoint(Point screenSize, float x, float y) {
        return mapPoint(screenSize, x, y);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        return interactive;
    }

    @Override
    protected Point screen() {
        return canvasSize;
    }

    @Override
    protected Bitmap placeholder() {
        return addPhotoImage;
    }

    @Override
    protected float[][] slotCentres() {
        return currentFrame == 0 ? null : frameProvider.getFrameSize(currentFrame);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        // Throws ClassCastException if tapListener is not a PhotoCollageActivity2.
        PhotoCollageActivity2 activity = (PhotoCollageActivity2) tapListener;
        // The slot number and touch point are set before the picker starts, so they are already on
        // the activity when the request-code-100 result comes back.
        activity.selectedIndex = number;
        activity.touchPosition = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        PhotoCollageActivity2 activity = (PhotoCollageActivity2) tapListener;
        activity.touchPosition = touchAt(x, y);
        // Only a StickerItem replaces selectedSticker; tapping any other item leaves the previous
        // selection in place.
        if (item instanceof StickerItem) {
            activity.selectedSticker = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        // Each of the four buttons in the dialog from actionDialog gets its own listener; all get
        // the dialog, and all but replace also get the tapped item.
        dialog.findViewById(R.id.action_replace).setOnClickListener(new PickPhotoClickListener(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new DialogOkListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new FlipPhotoClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveItemClickListener2(dialog, activity, item));
        dialog.show();
    }
}

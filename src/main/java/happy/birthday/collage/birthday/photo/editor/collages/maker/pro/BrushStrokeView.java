/*
 * Adapts CollageSurface to PhotoCollageActivity. The overridden hooks return the frame, the
 * drawing flag, the screen size and the placeholder from public fields, and take window centres
 * from a CollageApp table. addItem and placeItem forward to the base class's addSticker and
 * placeInPath. A tap on an empty window stores its number and touch state on the activity and
 * opens PhotoSelectionActivity with code 100. A tap on an item wires all four buttons of its
 * dialog to listeners bound to that activity.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.collage.gallery.PhotoSelectionActivity;

import java.util.ArrayList;

import app.collage.ui.CollageApp;
import app.collage.ui.CollageSurface;
import app.collage.ui.FlipBitmapClickListener;
import app.collage.ui.OpenEditorDialogClickListener2;
import app.collage.ui.PhotoPickerListener;
import app.collage.ui.RemoveLayerListener;
import app.collage.ui.StickerItem;

/**
 * PhotoCollageActivity's collage view, under the names that editor uses.
 */
public class BrushStrokeView extends CollageSurface {
    public final CollageApp layouts = new CollageApp();
    /**
     * Holds the same list object that sprites held at construction, so edits made through either
     * name are shared.
     */
    public final ArrayList slots = sprites;
    public final RectF imageBounds = bounds;
    /**
     * brushPaint and strokePaint both refer to the one base paint, so setting a colour or width
     * through one changes the other.
     */
    public final Paint brushPaint = paint;
    public final Paint strokePaint = paint;
    public Bitmap frameBitmap;
    public Bitmap placeholderBitmap;
    public Point screenSize;
    public int frameId;
    public int brushColor;
    public float strokeWidth;
    public boolean drawingEnabled;
    public boolean layoutChanged;

    public BrushStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(Object item) {
        addSticker(item);
    }

    public void placeItem(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public void onStickerAdded(Object host) {
        attachTo(host);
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
        return placeholderBitmap;
    }

    @Override
    protected float[][] slotCentres() {
        // A frameId of 0 means no frame and yields no centres.
        return frameId == 0 ? null : layouts.getFrameSize(frameId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        // tapListener must be a PhotoCollageActivity, or this cast throws ClassCastException.
        PhotoCollageActivity activity = (PhotoCollageActivity) tapListener;
        activity.selectedIndex = number;
        activity.touchPoint = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        PhotoCollageActivity activity = (PhotoCollageActivity) tapListener;
        activity.touchPoint = touchAt(x, y);
        // Non-sticker items leave activeItem as it was.
        if (item instanceof StickerItem) {
            activity.activeItem = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        dialog.findViewById(R.id.action_replace).setOnClickListener(new PhotoPickerListener(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new OpenEditorDialogClickListener2(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new FlipBitmapClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveLayerListener(dialog, activity, item));
        dialog.show();
    }
}

/*
 * Connects CollageSurface to PhotoCollageActivity3. Its public fields expose the superclass's item
 * and stroke lists, bounds and paint under that editor's names. Its hooks supply frameBitmap,
 * editing, canvasSize, placeHolder and the slot centres that frameLayouts gives for frameId. Taps
 * go to the activity held in tapListener, which must be a PhotoCollageActivity3. A slot tap opens
 * the photo picker; an item tap opens the item's action dialog.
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
import app.collage.ui.FrameLayouts;
import app.collage.ui.OpenEditorDialogClickListener;
import app.collage.ui.OpenGalleryClickListener3;
import app.collage.ui.RemoveStickerClickListener;
import app.collage.ui.SaveImageClickListener2;
import app.collage.ui.StickerItem;

/**
 * PhotoCollageActivity3's collage view (its "MagicView"), under the names that editor uses.
 */
public class CollageEditorPage9Layout extends CollageSurface {
    public final FrameLayouts frameLayouts = new FrameLayouts();
    /**
     * Assigned after super(context, attrs) returns, so each field shares the object its superclass
     * counterpart held at the end of construction.
     */
    public final ArrayList layers = items;
    public final ArrayList undoStack = strokes;
    public final ArrayList redoStack = redoStrokes;
    public final RectF imageBounds = bounds;
    public final Paint strokePaint = paint;
    public Bitmap frameBitmap;
    public Bitmap placeHolder;
    public Point canvasSize;
    /**
     * 0 makes slotCentres return null; other values go to frameLayouts.getFrameSize.
     */
    public int frameId;
    public int strokeColor;
    public float strokeWidth;
    public boolean editing;
    public boolean layoutChanged;

    public CollageEditorPage9Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayer(Object item) {
        addSticker(item);
    }

    public void placeOnPath(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public PointF toScreenPoint(Point size, float x, float y) {
        return mapPoint(size, x, y);
    }

    /**
     * setCurrentActivity and attachHost both call attachTo and have the same effect.
     */
    public void setCurrentActivity(Object host) {
        attachTo(host);
    }

    public void attachHost(Object host) {
        attachTo(host);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        return editing;
    }

    @Override
    protected Point screen() {
        return canvasSize;
    }

    @Override
    protected Bitmap placeholder() {
        return placeHolder;
    }

    @Override
    protected float[][] slotCentres() {
        return frameId == 0 ? null : frameLayouts.getFrameSize(frameId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        // ClassCastException if tapListener holds anything other than a PhotoCollageActivity3.
        PhotoCollageActivity3 activity = (PhotoCollageActivity3) tapListener;
        // selectedIndex and touchPoint are stored before the picker launches with request code
        // 100, so both are set by the time its result arrives.
        activity.selectedIndex = number;
        activity.touchPoint = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        PhotoCollageActivity3 activity = (PhotoCollageActivity3) tapListener;
        activity.touchPoint = touchAt(x, y);
        // selectedItem changes only for a StickerItem; other tapped items keep the earlier
        // selection.
        if (item instanceof StickerItem) {
            activity.selectedItem = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        // Four dialog buttons, four listeners; the replace listener gets the activity and dialog,
        // the others also get the tapped item.
        dialog.findViewById(R.id.action_replace).setOnClickListener(new OpenGalleryClickListener3(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new OpenEditorDialogClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new SaveImageClickListener2(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveStickerClickListener(dialog, activity, item));
        dialog.show();
    }
}

/*
 * Binds CollageSurface to CollageEditorActivity5. Its fields rename the superclass's sprite and
 * stroke lists, bounds and paint for that editor. Its hooks feed the superclass backgroundImage,
 * interactive, canvasSize, addPhotoImage and the slot centres for frameResId. Slot and item taps
 * cast tapListener to CollageEditorActivity5, record the tap on it, and either launch the photo
 * picker or show the item's action dialog.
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

import app.collage.ui.CollageSurface;
import app.collage.ui.OpenEditorClickListener;
import app.collage.ui.OpenGalleryListener;
import app.collage.ui.PhotoGridHelper8;
import app.collage.ui.RemoveLayerClickListener;
import app.collage.ui.ShareImageClickListener;
import app.collage.ui.StickerItem;

/**
 * CollageEditorActivity5's collage view, under the names that editor uses.
 */
public class CollageEditorPage8Layout extends CollageSurface {
    public final PhotoGridHelper8 frameProvider = new PhotoGridHelper8();
    /**
     * These initializers run once the CollageSurface constructor has finished, so each alias holds
     * the object the superclass field had at that moment.
     */
    public final ArrayList spriteList = sprites;
    public final ArrayList undoStack = strokes;
    public final ArrayList redoStack = redoStrokes;
    public final RectF canvasBounds = bounds;
    /**
     * brushPaint and strokePaint are the same Paint object, so a colour or width set through one
     * shows through the other.
     */
    public final Paint brushPaint = paint;
    public final Paint strokePaint = paint;
    public Bitmap backgroundImage;
    public Bitmap addPhotoImage;
    public Point canvasSize;
    /**
     * With 0, slotCentres returns null and frameProvider is not consulted.
     */
    public int frameResId;
    public int brushColor;
    public float strokeWidth;
    public boolean interactive;
    public boolean needsRedraw;

    public CollageEditorPage8Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(Object item) {
        addSticker(item);
    }

    public void placeItem(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public void attach(Object host) {
        attachTo(host);
    }

    @Override
    protected Bitmap frame() {
        return backgroundImage;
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
        return frameResId == 0 ? null : frameProvider.getFrameSize(frameResId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        // The host must be a CollageEditorActivity5, otherwise this cast throws
        // ClassCastException.
        CollageEditorActivity5 activity = (CollageEditorActivity5) tapListener;
        // selectedFrame and touchPosition are written before startActivityForResult, so they are
        // in place when the request-100 result is handled.
        activity.selectedFrame = number;
        activity.touchPosition = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        CollageEditorActivity5 activity = (CollageEditorActivity5) tapListener;
        activity.touchPosition = touchAt(x, y);
        // A non-sticker item leaves selectedSticker unchanged.
        if (item instanceof StickerItem) {
            activity.selectedSticker = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        // Each dialog button gets a listener built with the dialog; effect, flip and remove also
        // get the tapped item.
        dialog.findViewById(R.id.action_replace).setOnClickListener(new OpenGalleryListener(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new OpenEditorClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new ShareImageClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveLayerClickListener(dialog, activity, item));
        dialog.show();
    }
}

/*
 * Adapts CollageSurface to CollageEditorActivity4, with base fields under that editor's names.
 * addLayer, placeInFrame and pointAt forward to addSticker, placeInPath and mapPoint, and both
 * reloadLayers and setOwner call attachTo. The hooks supply frameBitmap, editingEnabled as the
 * drawing switch, canvasSize as the screen size, addPhotoImage as the placeholder, and
 * PhotoGridHelper6 window centres for frameIndex. A window tap stores the window number and touch
 * state and opens PhotoSelectionActivity with code 100. An item tap opens the action dialog with
 * replace, effect, flip and remove bound to the activity.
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

import app.collage.ui.CameraLaunchClickListener;
import app.collage.ui.CollageSurface;
import app.collage.ui.FlipClickListener;
import app.collage.ui.OpenGalleryClickListener4;
import app.collage.ui.PhotoGridHelper6;
import app.collage.ui.RemoveItemClickListener4;
import app.collage.ui.StickerItem;

/**
 * CollageEditorActivity4's collage view, under the names that editor uses.
 */
public class CanvasView extends CollageSurface {
    public final PhotoGridHelper6 gridHelper = new PhotoGridHelper6();
    /**
     * Each list alias holds the base list object it was given at construction, so edits through
     * the alias and through the base name are shared.
     */
    public final ArrayList layers = items;
    public final ArrayList controlPoints = sprites;
    public final ArrayList paths = strokes;
    public final ArrayList undonePaths = redoStrokes;
    public final RectF contentBounds = bounds;
    /**
     * bgPaint and strokePaint are the same Paint, so a colour set for the background also becomes
     * the stroke colour.
     */
    public final Paint bgPaint = paint;
    public final Paint strokePaint = paint;
    public Bitmap frameBitmap;
    public Bitmap addPhotoImage;
    public Point canvasSize;
    public int frameIndex;
    public int bgColor;
    public float strokeWidth;
    public boolean editingEnabled;
    public boolean controlsDirty;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayer(Object item) {
        addSticker(item);
    }

    public void placeInFrame(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public PointF pointAt(Point screenSize, float x, float y) {
        return mapPoint(screenSize, x, y);
    }

    public void reloadLayers(Object host) {
        attachTo(host);
    }

    public void setOwner(Object host) {
        attachTo(host);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        return editingEnabled;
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
        // A frameIndex of 0 yields null instead of a centre table.
        return frameIndex == 0 ? null : gridHelper.getFrameSize(frameIndex);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        // Throws ClassCastException unless tapListener is a CollageEditorActivity4.
        CollageEditorActivity4 activity = (CollageEditorActivity4) tapListener;
        activity.selectedFrame = number;
        activity.touchPoint = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        CollageEditorActivity4 activity = (CollageEditorActivity4) tapListener;
        activity.touchPoint = touchAt(x, y);
        // Non-sticker items leave selectedItem unchanged.
        if (item instanceof StickerItem) {
            activity.selectedItem = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        dialog.findViewById(R.id.action_replace).setOnClickListener(new OpenGalleryClickListener4(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new CameraLaunchClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new FlipClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveItemClickListener4(dialog, activity, item));
        dialog.show();
    }
}

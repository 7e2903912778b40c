/*
 * Adapts CollageSurface to CollageEditorActivity. It exposes base fields under that editor's names
 * and forwards its add, load and point-mapping calls to addSticker, placeInPath, attachTo and
 * mapPoint. The overridden hooks read the frame, the drag flag (used as the drawing switch), the
 * screen size and the add-photo bitmap from public fields, and take window centres from
 * CollageApplication.getPageSize. Window taps record the window and touch state on the activity
 * and open PhotoSelectionActivity with code 100. Item taps show an action dialog whose four
 * buttons get listeners bound to the activity.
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

import app.collage.ui.CollageApplication;
import app.collage.ui.CollageSurface;
import app.collage.ui.DeleteStickerListener;
import app.collage.ui.FlippedBitmapSaveListener;
import app.collage.ui.GalleryPickListener;
import app.collage.ui.ImagePickerLaunchListener;
import app.collage.ui.StickerItem;

/**
 * CollageEditorActivity's collage view, under the names that editor uses.
 */
public class BrushView extends CollageSurface {
    public final CollageApplication collage = new CollageApplication();
    public final ArrayList slots = sprites;
    /**
     * layers and stickers are two names for the same items list, so anything added through one is
     * seen through the other.
     */
    public final ArrayList layers = items;
    public final ArrayList stickers = items;
    /**
     * paths and undonePaths hold the stroke and redo list objects that the base had at
     * construction.
     */
    public final ArrayList paths = strokes;
    public final ArrayList undonePaths = redoStrokes;
    public final Paint drawingPaint = paint;
    public Bitmap frameBitmap;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    public int frameId;
    public int drawingColor;
    public float strokeWidth;
    public boolean dragEnabled;
    public boolean slotsChanged;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayer(Object item) {
        addSticker(item);
    }

    public void loadPhoto(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public void loadSticker(Object host) {
        attachTo(host);
    }

    public PointF toScreenPoint(Point screenSize, float x, float y) {
        return mapPoint(screenSize, x, y);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        // dragEnabled is what the base class receives as its drawing flag.
        return dragEnabled;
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
        // A frameId of 0 means no frame; otherwise the centres come from getPageSize, not from
        // getFrameSize as in the other collage views.
        return frameId == 0 ? null : collage.getPageSize(frameId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        // Throws ClassCastException unless tapListener is a CollageEditorActivity.
        CollageEditorActivity activity = (CollageEditorActivity) tapListener;
        activity.selectedIndex = number;
        activity.touchState = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        CollageEditorActivity activity = (CollageEditorActivity) tapListener;
        activity.touchState = touchAt(x, y);
        if (item instanceof StickerItem) {
            activity.selectedlayer = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        dialog.findViewById(R.id.action_replace).setOnClickListener(new GalleryPickListener(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new ImagePickerLaunchListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new FlippedBitmapSaveListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new DeleteStickerListener(dialog, activity, item));
        dialog.show();
    }
}

/*
 * Adapts the shared CollageSurface to CollageEditorActivity3. Its public fields either alias the
 * surface's state or feed it, its thin methods forward to inherited operations, and its overrides
 * hand the surface the frame, placeholder, screen size, drawing flag and slot centres. A tap on an
 * empty slot launches PhotoSelectionActivity, and a tap on a placed item opens an action dialog.
 * Both first write the slot or item and the touch point into the activity, so tapListener must be
 * that activity.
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
import app.collage.ui.FrameLayoutSource;
import app.collage.ui.OpenGalleryListener2;
import app.collage.ui.RemoveItemClickListener;
import app.collage.ui.SaveDialogClickListener;
import app.collage.ui.SaveImageClickListener;
import app.collage.ui.StickerItem;

/**
 * CollageEditorActivity3's collage view, under the names that editor uses.
 */
public class CollageCanvasView extends CollageSurface {
    public final FrameLayoutSource layoutSource = new FrameLayoutSource();
    /**
     * These aliases are assigned after the CollageSurface constructor returns, so each refers to
     * whatever object the inherited field held at that moment; adding to placeholders adds to
     * sprites.
     */
    public final ArrayList placeholders = sprites;
    public final ArrayList drawnPaths = strokes;
    public final ArrayList undonePaths = redoStrokes;
    public final RectF imageBounds = bounds;
    public final Paint drawPaint = paint;
    /**
     * drawPaint and brushPaint are the same Paint, so a colour or width set through either shows
     * in both.
     */
    public final Paint brushPaint = paint;
    public Bitmap frameBitmap;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    public int frameResId;
    public float brushSize;
    public boolean drawingMode;
    public boolean frameChanged;

    public CollageCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(Object item) {
        addSticker(item);
    }

    public void placeSticker(Context context, RectF rect, Path path) {
        placeInPath(context, rect, path);
    }

    public void positionSticker(Object host) {
        attachTo(host);
    }

    public PointF mapToView(Point screenSize, float x, float y) {
        return mapPoint(screenSize, x, y);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        return drawingMode;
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
        // A zero id means no frame is chosen and gives null; any other id, such as a frame
        // drawable's R id, is looked up in layoutSource.
        return frameResId == 0 ? null : layoutSource.getFrameSize(frameResId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        CollageEditorActivity3 activity = (CollageEditorActivity3) tapListener;
        activity.selectedCell = number;
        // The cell index and touch point are stored before the picker starts, so they are already
        // set when a result for request code 100 comes back.
        activity.touchPoint = touchAt(x, y);
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    @Override
    protected void onItemTapped(Object item, float x, float y) {
        CollageEditorActivity3 activity = (CollageEditorActivity3) tapListener;
        activity.touchPoint = touchAt(x, y);
        // A tapped item that isn't a StickerItem leaves photoItem holding its earlier value.
        if (item instanceof StickerItem) {
            activity.photoItem = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        // Each lookup needs the dialog from actionDialog to contain that id, because findViewById
        // returns null otherwise and the call would throw; replace gets no item, while the other
        // three get the tapped one.
        dialog.findViewById(R.id.action_replace).setOnClickListener(new OpenGalleryListener2(activity, dialog));
        dialog.findViewById(R.id.action_effect).setOnClickListener(new SaveDialogClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_flip).setOnClickListener(new SaveImageClickListener(dialog, activity, item));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveItemClickListener(dialog, activity, item));
        dialog.show();
    }
}

/*
 * Adapts CollageSurface to CollageActivity. The overridden hooks give the base class the frame
 * bitmap, the drawing flag, the screen size, the add-photo bitmap and the window centres, all read
 * from public fields that the activity fills in. Tapping an empty window records its number and
 * touch state on the activity and opens PhotoSelectionActivity with request code 100. Tapping an
 * item opens its action dialog. Both tap handlers cast tapListener to CollageActivity, so the view
 * only works inside that activity.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.collage.gallery.PhotoSelectionActivity;

import app.collage.ui.CollageSurface;
import app.collage.ui.FrameProvider;
import app.collage.ui.OpenGalleryClickListener2;
import app.collage.ui.RemoveItemClickListener5;
import app.collage.ui.StickerItem;

/**
 * CollageActivity's collage view, under the names that editor and its listeners use.
 */
public class BrushCanvasView extends CollageSurface {
    public final FrameProvider frameProvider = new FrameProvider();
    public Bitmap frameBitmap;
    public Bitmap placeholderBitmap;
    public Point screenSize;
    public int frameResId;
    public int brushSize;
    /** True while a finger draws brush strokes; the text dialog's done button clears it. */
    public boolean textEditing;

    public BrushCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindHost(Object host) {
        attachTo(host);
    }

    @Override
    protected Bitmap frame() {
        return frameBitmap;
    }

    @Override
    protected boolean drawing() {
        return textEditing;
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
        // Frame id 0 means no frame, so no window centres are offered; otherwise FrameProvider's
        // table for frameResId is returned.
        return frameResId == 0 ? null : frameProvider.getFrameSize(frameResId);
    }

    @Override
    protected void onSlotTapped(int number, float x, float y) {
        CollageActivity activity = (CollageActivity) tapListener;
        activity.frameIndex = number;
        activity.touchPoint = touchAt(x, y);
        // CollageActivity.onActivityResult answers request code 100 by starting BitmapLoadTask
        // with the picked path.
        activity.startActivityForResult(new Intent(activity, PhotoSelectionActivity.class), 100);
    }

    /** CollageActivity has replace and remove listeners only, so effect and flip stay hidden. */
    @Override
    protected void onItemTapped(Object item, float x, float y) {
        CollageActivity activity = (CollageActivity) tapListener;
        activity.touchPoint = touchAt(x, y);
        if (item instanceof StickerItem) {
            // Only StickerItem taps change the selection; for any other item type the previous
            // selectedElement is kept.
            activity.selectedElement = (StickerItem) item;
        }
        Dialog dialog = actionDialog(item);
        dialog.findViewById(R.id.action_effect).setVisibility(View.GONE);
        dialog.findViewById(R.id.action_flip).setVisibility(View.GONE);
        dialog.findViewById(R.id.action_replace).setOnClickListener(new OpenGalleryClickListener2(activity, dialog));
        dialog.findViewById(R.id.action_remove).setOnClickListener(new RemoveItemClickListener5(dialog, activity, item));
        dialog.show();
    }
}

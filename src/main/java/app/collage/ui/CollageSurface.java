/*
 * Draws an editor's collage in fixed layers and turns touches into brush strokes, taps and item
 * moves. getImage fits the frame into the screen size and updates bounds; imageScale and mapPoint
 * read bounds, so each call to them goes through getImage first. Slots are built lazily and
 * retried at layout, at draw time and at touch-down, until the centres, the placeholder and a size
 * are all known. In drawing mode every touch extends a brush path. Otherwise a touch-down picks a
 * sticker or text to drag, pinch or turn, and a touch that never passes the touch slop becomes a
 * tap.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * The collage canvas every editor draws on: the frame's "add photo" slots, the photos clipped to
 * them, the frame with its texture, stickers and text on top, and the brush strokes. Each editor's
 * view class extends it and gives its editor the member names that editor uses.
 * <p>
 * The frame's image space (its bitmap's pixels, 600x600 for the frames here) is fitted into the
 * screen; bounds holds the margins of that fit: left and right the side margin, top and bottom the
 * top margin, so a frame point (x, y) lands at (x * scale + bounds.left, y * scale + bounds.top).
 */
public abstract class CollageSurface extends View {
    /** The image space used when no frame is set. */
    public static final int BLANK_SIZE = 600;
    /** Photos (unselected StickerItems), stickers (selected StickerItems) and TextStickers. */
    public final ArrayList items = new ArrayList();
    /** The current frame's slots, TextBitmapSprites numbered from 1. */
    public final ArrayList sprites = new ArrayList();
    /** Brush strokes, PathPaintPairs, and those undone. */
    public final ArrayList strokes = new ArrayList();
    /**
     * Cleared every time a stroke is finished, so strokes kept for redo never survive new drawing.
     */
    public final ArrayList redoStrokes = new ArrayList();
    /**
     * Only left and top are read for mapping. right and bottom are always set to the same two
     * values.
     */
    public final RectF bounds = new RectF();
    /** The brush: its colour and width are what the next stroke is drawn with. */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int paintColor;
    /** The photo counter's value when the last photo was placed. */
    public int addedIndex;
    /** Bit 1 lets two fingers rotate an item, bit 2 scales its axes apart. */
    public int transformFlags = 1;
    public Object tapListener;
    public Object buttonListener;
    /** The texture laid over the frame; null until an editor sets one. */
    public Bitmap overlay;
    /**
     * Built once, on the first call without a frame, and reused after that.
     */
    private Bitmap blank;
    /**
     * The stroke under the finger. It is null between strokes, so a move or up without a down is
     * ignored.
     */
    private Path currentPath;
    /**
     * Picked at touch-down and cleared at touch-up. When it is null, moves transform nothing.
     */
    private Object activeItem;
    private float lastX;
    private float lastY;
    /**
     * Where the gesture began. Movement is measured from this point to tell a drag from a tap.
     */
    private float downX;
    private float downY;
    /**
     * The span and angle of the two fingers at the last step. lastSpan is 0 until a second finger
     * lands in the current gesture.
     */
    private float lastSpan;
    private float lastAngle;
    /**
     * Once true it stays true until the next down, so any drag beyond the slop cancels the tap.
     */
    private boolean moved;

    public CollageSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The brush starts as a round-ended red stroke 10 pixels wide.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.RED);
    }

    /** The frame bitmap, or null when no frame is chosen. */
    protected abstract Bitmap frame();

    /** True while a finger draws strokes instead of touching items. */
    protected abstract boolean drawing();

    /** The screen size the editor lays the collage out in, or null before it is known. */
    protected abstract Point screen();

    /** The "add photo" image that marks an empty slot. */
    protected abstract Bitmap placeholder();

    /** The current frame's slot centres in its image space, or null without a frame. */
    protected abstract float[][] slotCentres();

    /** An empty slot, numbered from 1, was tapped at (x, y). */
    protected abstract void onSlotTapped(int number, float x, float y);

    /** A photo, sticker or text was tapped at (x, y). */
    protected abstract void onItemTapped(Object item, float x, float y);

    public void setOnTapListener(Object listener) {
        this.tapListener = listener;
    }

    public void setOnButtonClickListener(Object listener) {
        this.buttonListener = listener;
    }

    /** The frame's image, or a blank square without one; also fits it into the screen. */
    public Bitmap getImage() {
        // With no frame, a blank square stands in, so the fitting and drawing code always has an
        // image.
        Bitmap image = frame();
        if (image == null) {
            if (blank == null) {
                blank = Bitmap.createBitmap(BLANK_SIZE, BLANK_SIZE, Bitmap.Config.ARGB_8888);
                blank.eraseColor(Color.WHITE);
            }
            image = blank;
        }
        Point size = screen();
        // The screen size from the editor wins. The view's own size is used only until that is
        // known.
        float width = size != null && size.x > 0 ? size.x : getWidth();
        float height = size != null && size.y > 0 ? size.y : getHeight();
        // Before layout both sizes can be 0; then bounds keeps its previous margins.
        if (width > 0 && height > 0) {
            // Example: a 1080x1920 screen and a 600x600 frame give scale min(1.8, 3.2) = 1.8, side
            // (1080 - 1080) / 2 = 0 and top (1920 - 1080) / 2 = 420.
            float scale = Math.min(width / image.getWidth(), height / image.getHeight());
            float side = (width - image.getWidth() * scale) / 2f;
            float top = (height - image.getHeight() * scale) / 2f;
            bounds.set(side, top, side, top);
        }
        return image;
    }

    public void setImages(Bitmap bitmap) {
        // The overlay is drawn over the frame, in the frame's area, on the next draw.
        this.overlay = bitmap;
        invalidate();
    }

    public ArrayList getPhoto() {
        // This returns the live list, so items a caller adds or removes change what is drawn.
        return items;
    }

    /** A touch at (x, y), as the editors keep the touched point. */
    protected static TouchPointerState touchAt(float x, float y) {
        TouchPointerState state = new TouchPointerState();
        state.centerX = x;
        state.centerY = y;
        return state;
    }

    /** The scale from the image space to the view. */
    public float imageScale() {
        // Called first so that bounds matches the current image before it is read.
        Bitmap image = getImage();
        Point size = screen();
        float width = size != null && size.x > 0 ? size.x : getWidth();
        // The fitted width equals width minus both side margins, so dividing by the image width
        // recovers the scale. In the 1080 example that is (1080 - 0) / 600 = 1.8.
        return (width - 2f * bounds.left) / image.getWidth();
    }

    /** Where the image-space point (x, y) lands on the view. */
    public PointF mapPoint(Point screenSize, float x, float y) {
        float scale = imageScale();
        // Example: with scale 1.8 and bounds at (0, 420), the frame point (300, 300) maps to (540,
        // 960).
        return new PointF(x * scale + bounds.left, y * scale + bounds.top);
    }

    public void addSticker(Object item) {
        // Appended last, so it is drawn on top, tapped first, and is the item that placeInPath and
        // attachTo act on.
        items.add(item);
    }

    /** Lays the last added item out on rect: a photo clipped to path, a text when path is null. */
    public void placeInPath(Context context, RectF rect, Path path) {
        // With nothing added there is nothing to lay out.
        if (items.isEmpty()) {
            return;
        }
        // Only the newest item is placed, so this must follow its addSticker before anything else
        // is added.
        Object last = items.get(items.size() - 1);
        Resources resources = context.getResources();
        // Items of any other type are passed over, but the view is still redrawn.
        if (last instanceof StickerItem) {
            if (path != null) {
                ((StickerItem) last).fitToRectWithClip(resources, rect, path);
            } else {
                ((StickerItem) last).fitToRect(resources, rect);
            }
        } else if (last instanceof TextSticker) {
            ((TextSticker) last).layout(resources, rect);
        }
        // The photo tasks place photos from their worker thread.
        postInvalidate();
    }

    /** Centres a newly added sticker on the screen at its starting size. */
    public void attachTo(Object host) {
        // A photo or text added last is not resized here. The view is redrawn either way.
        if (!items.isEmpty() && items.get(items.size() - 1) instanceof StickerItem) {
            ((StickerItem) items.get(items.size() - 1)).fitToScreen(getResources());
        }
        invalidate();
    }

    /** A bitmap of the image's size in color, cleared wherever the image's pixel is 0. */
    public Bitmap maskedColor(int color) {
        // Every pixel of the image is read, so a 600x600 frame takes 360000 ints.
        Bitmap image = getImage();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Only a pixel whose whole value is 0 stays clear. A half-transparent pixel such as
            // 0x80000000 is non-zero and becomes color at color's own alpha.
            pixels[i] = pixels[i] == 0 ? 0 : color;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * The dialog a tapped item opens: replace, effect, flip and remove for a photo, remove alone
     * for a sticker or text. The editor binds the buttons and shows it.
     */
    public Dialog actionDialog(Object item) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.photo_actions);
        // The remove button is never hidden, so every item can be removed.
        if (!(item instanceof StickerItem) || ((StickerItem) item).selected) {
            dialog.findViewById(R.id.action_replace).setVisibility(GONE);
            dialog.findViewById(R.id.action_effect).setVisibility(GONE);
            dialog.findViewById(R.id.action_flip).setVisibility(GONE);
        }
        return dialog;
    }

    /** Builds one "add photo" slot per window of the frame when there are none yet. */
    public void buildSlots() {
        float[][] centres = slotCentres();
        // Slots are built only once per empty list. A new frame keeps the old slots until sprites
        // is cleared, and building waits for the centres, the placeholder and some size.
        if (!sprites.isEmpty() || centres == null || placeholder() == null || (getWidth() == 0 && screen() == null)) {
            return;
        }
        for (int i = 0; i < centres.length; i++) {
            // Centres are in image space and mapped onto the view. For example, with scale 1.8 and
            // top 420, the centre (300, 300) becomes (540, 960).
            PointF point = mapPoint(screen(), centres[i][0], centres[i][1]);
            TextBitmapSprite slot = new TextBitmapSprite(placeholder(), point.x, point.y);
            // Numbering starts at 1, so centres[0] is slot 1, the number that onSlotTapped
            // receives.
            slot.index = i + 1;
            sprites.add(slot);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout is the first chance to have a size, but the build is retried from onDraw and
        // touch-down in case something was still missing here.
        buildSlots();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildSlots();
        Bitmap image = getImage();
        float scale = imageScale();
        // The frame's area on screen, from the fit that getImage just computed.
        RectF area = new RectF(bounds.left, bounds.top, bounds.left + image.getWidth() * scale, bounds.top + image.getHeight() * scale);
        Rect whole = new Rect(0, 0, getWidth(), getHeight());
        for (Object item : items) {
            // Photos go below the frame, so they show only through its transparent windows.
            if (item instanceof StickerItem && !((StickerItem) item).selected) {
                ((StickerItem) item).draw(canvas);
            }
        }
        if (frame() != null) {
            canvas.drawBitmap(frame(), null, area, null);
        }
        if (overlay != null) {
            canvas.drawBitmap(overlay, null, area, null);
        }
        for (Object sprite : sprites) {
            TextBitmapSprite slot = (TextBitmapSprite) sprite;
            // A slot stops drawing once it is selected or filled, which also stops tap from
            // matching it.
            if (!slot.selected && !slot.filled) {
                slot.draw(canvas);
            }
        }
        // Stickers and text are drawn after the frame and the slots, so they sit above both.
        for (Object item : items) {
            if (item instanceof StickerItem && ((StickerItem) item).selected) {
                ((StickerItem) item).draw(canvas);
            } else if (item instanceof TextSticker) {
                ((TextSticker) item).draw(canvas, whole);
            }
        }
        // Finished strokes go on top, each with its own Paint, and the stroke in progress comes
        // after them.
        for (Object stroke : strokes) {
            canvas.drawPath(((PathPaintPair) stroke).path, ((PathPaintPair) stroke).paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // These are the first pointer's coordinates. Multi-touch readings come only from span and
        // angle.
        float x = event.getX();
        float y = event.getY();
        // In drawing mode every event is consumed and items never move.
        if (drawing()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath = new Path();
                    currentPath.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (currentPath != null) {
                        currentPath.lineTo(x, y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (currentPath != null) {
                        currentPath.lineTo(x, y);
                        // The brush is copied, so a later change of colour or width does not
                        // restyle strokes already finished.
                        strokes.add(new PathPaintPair(currentPath, new Paint(paint)));
                        redoStrokes.clear();
                        currentPath = null;
                    }
                    break;
                default:
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Retried here so that a first touch can still find slots if layout came too
                // early.
                buildSlots();
                // Only the first finger chooses the item. Photos are never picked, so they cannot
                // be dragged.
                activeItem = movableAt(x, y);
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the pinch reference. A third finger does not reset
                // it.
                if (event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                // Pinch: the factor is the ratio of spans, so 200 px growing to 300 px scales by
                // 1.5. The turn is the change in angle, in radians. The item's position stays put.
                if (activeItem != null && event.getPointerCount() >= 2 && lastSpan > 0) {
                    float span = span(event);
                    float angle = angle(event);
                    transform(activeItem, 0, 0, span / lastSpan, angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                } else if (activeItem != null && event.getPointerCount() == 1) {
                    // Dragging moves by the change since the last event, not since the down, so
                    // the steps add up to the whole drag.
                    transform(activeItem, x - lastX, y - lastY, 1f, 0f);
                }
                // Updated on every move, even when no item is active, so a drag never jumps from
                // an old point.
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A touch that stayed inside the slop counts as a tap where it was lifted.
                    tap(x, y);
                }
                activeItem = null;
                // Reset so that the next gesture needs a fresh second finger before it can pinch.
                lastSpan = 0;
                break;
            default:
        }
        return true;
    }

    private void tap(float x, float y) {
        // Searched from the end, so the item drawn on top wins. Photos count here too, and the
        // first hit ends the search.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if ((item instanceof StickerItem && ((StickerItem) item).contains(x, y))
                    || (item instanceof TextSticker && ((TextSticker) item).contains(x, y))) {
                onItemTapped(item, x, y);
                return;
            }
        }
        // Empty slots are tried only when no item is under the finger.
        for (Object sprite : sprites) {
            TextBitmapSprite slot = (TextBitmapSprite) sprite;
            if (!slot.selected && !slot.filled && slot.hitTest(x, y)) {
                onSlotTapped(slot.index, x, y);
                return;
            }
        }
    }

    /** The topmost sticker or text under (x, y); photos stay in their slots. */
    private Object movableAt(float x, float y) {
        // Selected StickerItems, which are stickers, and TextStickers can move; photos are
        // skipped.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof StickerItem && ((StickerItem) item).selected && ((StickerItem) item).contains(x, y)) {
                return item;
            }
            if (item instanceof TextSticker && ((TextSticker) item).contains(x, y)) {
                return item;
            }
        }
        return null;
    }

    /** Moves item by (dx, dy), scales it by factor and turns it by turn radians. */
    private void transform(Object item, float dx, float dy, float factor, float turn) {
        // Without bit 1, pinching still scales and moves the item but the rotation is kept.
        boolean rotate = (transformFlags & 1) != 0;
        if (item instanceof StickerItem) {
            StickerItem sticker = (StickerItem) item;
            // The current scale is the shown size over the bitmap size. For example, a 200 px
            // bitmap shown 300 px wide is 1.5, and a 1.2 pinch makes it 1.8. A 0 bitmap size
            // counts as 1.
            float scaleX = sticker.bitmapWidth > 0 ? (sticker.right - sticker.left) / sticker.bitmapWidth : 1f;
            float scaleY = sticker.bitmapHeight > 0 ? (sticker.bottom - sticker.top) / sticker.bitmapHeight : 1f;
            // Both axes get the same factor, so a pinch keeps the sticker's aspect ratio.
            sticker.setTransform(sticker.centerX + dx, sticker.centerY + dy, scaleX * factor, scaleY * factor,
                    rotate ? sticker.rotation + turn : sticker.rotation);
        } else if (item instanceof TextSticker) {
            TextSticker text = (TextSticker) item;
            // A text scale of 0 is treated as 1, so the first pinch does not leave the text at 0.
            float scale = (text.scaleX == 0f ? 1f : text.scaleX) * factor;
            TransformParams params = new TransformParams();
            params.set(text.centerX + dx, text.centerY + dy, true, scale, false, scale, scale, rotate, text.rotation + turn);
            text.applyTransform(params);
        }
    }

    private static float span(MotionEvent event) {
        // This needs two pointers. Both callers check the pointer count or lastSpan first.
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        // atan2 of the vector from finger 0 to finger 1, in radians, matching the turn that
        // transform expects.
        return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}

/*
 * Runs the collage editing screen, where a frame supplies photo slots on a BrushStrokeView canvas.
 * On that canvas the user fills slots with photos, draws brush strokes, adds stickers and text,
 * changes the texture, and saves a snapshot of the view. Picked images come back through
 * onActivityResult, which resolves a file path and hands it to FlipTask or BitmapLoadTask, while
 * replacePhoto swaps one slot's photo using the 1-based slot number in selectedIndex and the
 * position in touchPoint. onCreate must run first because it sets collageView, screenSize,
 * gridLayouts and the panels that the click handlers and callbacks later read. Opening a tool
 * panel or dialog hides the other panels, and back closes the first visible panel before leaving
 * the activity.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.collage.ui.TextInputWatcher;
import app.collage.ui.ConsentOrColorCallback;

import util.AppUtils;
import util.BitmapDecoder;
import com.collage.gallery.GlobalAppData;
import com.google.android.gms.ads.MobileAds;


import util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import loader.AsyncLoader;

import actions.ColorSelectAction;

import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import app.collage.ui.EmoticonStickerClickListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.FoodStickerClickListener;
import app.collage.ui.ShowStickerClickListener;
import app.collage.ui.ShowPatternClickListener;
import app.collage.ui.SelectionCallback;
import app.collage.ui.FrameButtonClickListener;
import app.collage.ui.StoragePaths;
import app.collage.ui.BlurButtonClickListener;
import app.collage.ui.ToolSelectListener;
import app.collage.ui.TextSticker;
import app.collage.ui.FontItemClickListener;
import app.collage.ui.TransformParams;
import app.collage.ui.SearchFocusListener;
import app.collage.ui.StickerItem;
import app.collage.ui.ToolbarClickListener;
import app.collage.ui.StickerResources;
import app.collage.ui.CollageApp;
import app.collage.ui.FlipTask;
import app.collage.ui.SeekBarChangeListener;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.SaveTextImageListener;
import app.collage.ui.FontTabClickListener2;
import app.collage.ui.ImageIdClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.GravityCycleClickListener;
import app.collage.ui.ViewIdIndexMaps;
import app.collage.ui.FontTabClickListener3;
import app.collage.ui.ColorPickListener;
import app.collage.ui.TextTabClickListener2;
import app.collage.ui.ItemPickListener;
import app.collage.ui.BaseApplication;
import app.collage.ui.TouchPointerState;
import app.collage.ui.KeyboardToggleClickListener2;
import app.collage.ui.SecondaryOptionListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.FifthOptionListener;
import app.collage.ui.ToolModeCClickListener;
import app.collage.ui.EmptyCallback;

import banner.AdRequest;
import banner.AdRequestBuilder;
import banner.BannerAdView;

import action.BaseAction;

import app.io.task.BitmapLoadTask;

import assets.FrameAssets;

/**
 * The activity passes itself as listener and callback to its views, adapters and helper listeners,
 * and the overridden selectTool, setColor, applyItem, setMode and onButtonClicked are the entry
 * points through which those objects report a choice back.
 */
public class PhotoCollageActivity extends Activity implements View.OnClickListener, ItemPickListener, ColorPickListener, SelectionCallback {

    /**
     * Static, so it outlives any one activity instance; onCreate points it at
     * StoragePaths.effectsDir and creates that directory when it is missing.
     */
    public static File cacheDir;
    public GridView stickerGrid;
    public StickerAdapter stickerAdapter;
    public Dialog stickerDialog;
    public ImageView stickerEmojiButton;
    public ImageView stickerSnapButton;
    public ImageView stickerLoveButton;
    public ImageView stickerEmoticonButton;
    public ImageView stickerFoodButton;
    public ImageView stickerFlowerButton;
    public ImageView stickerHandButton;
    public ImageView stickerComicButton;
    public ImageView stickerVectorButton;
    public ImageView stickerFlagButton;
    public ImageView stickerFestivalButton;
    public ProgressDialog saveProgressDialog;
    public Bitmap cachedBitmap;
    public String lastPath;
    /**
     * Slot number used by replacePhoto, 1-based like TextBitmapSprite.index, so 1 selects the
     * first row of the frame's slot table.
     */
    public int selectedIndex;
    /**
     * Supplies per-frame slot centers through getFrameSize(frameId); both replacePhoto and
     * onButtonClicked index its result.
     */
    public CollageApp gridLayouts;
    public LinearLayout textureLayout;
    public EditText textInputField;
    /**
     * Chooses which saved color openColorPicker works with: false for the brush (dummy6 button,
     * "color_1"), true for text (colorText button, "color_2").
     */
    public boolean useSecondaryColor;
    public View texturePanel;
    public View bottomPanel;
    public View stylePanel;
    public StickerItem activeItem;
    public LinearLayout textPanel;
    public LinearLayout stickerTextPanel;
    public View stickerPanel;
    /**
     * Written by mapRectToImage and read by onButtonClicked to scale template polygon points, so
     * mapRectToImage must run before those points are scaled.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Display size in pixels measured in onCreate; also handed to collageView and used as the
     * decode bound in replacePhoto.
     */
    public Point screenSize;
    /**
     * Drawable resource id of the current frame, decoded directly with
     * BitmapFactory.decodeResource; 0 means no frame bitmap is loaded in onCreate.
     */
    public int frameId;
    /**
     * Drawable id of the texture masked onto the collage image; picked at random in onCreate and
     * re-applied on every frame change.
     */
    public int textureResId;
    public FrameLayout adContainer;
    public float density;
    public BannerAdView adView;
    public SeekBar sizeSeekBar;
    public ImageView keyboardButton;
    /**
     * Its centerX and centerY are the point replacePhoto tests against a slot's path, so they must
     * hold the touch position before replacePhoto is called.
     */
    public TouchPointerState touchPoint;
    public ImageView fontButton;
    public Bitmap addPhotoBitmap;
    public ImageView colorButton;
    public ImageView textureButton;
    public BrushStrokeView collageView;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public BackAwareEditText textEditor;
    public Dialog textDialog;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar opacitySeekBar;
    /**
     * Background color chosen for the text editor in selectTool; 0 after the #123123 case.
     */
    public int textColor;
    public int selectedTab = 1;
    public ArrayList history = new ArrayList<>();
    /**
     * Starts at 1, and the save button only proceeds while it is greater than the slot count, so a
     * frame with 4 slots needs it at 5 or more.
     */
    public int photoCount = 1;
    /**
     * Asset paths filled by the constructor, 38 entries.
     */
    public final String[] fontPaths;

    /**
     * Decodes imagePath scaled to the screen, and if the touch point lies inside the given slot
     * path, replaces stickerItem with a new item for that image. The old item's transform is
     * carried over: its TransformParams when it has one, otherwise one built from its center,
     * scales and rotation. Nothing changes when the touch point is outside the path.
     */
    public static void replacePhoto(PhotoCollageActivity photoCollageActivity, String imagePath,
                                        Path path, StickerItem stickerItem) {
        Point screenSize = photoCollageActivity.screenSize;
        int i;
        float[][] frameSize = photoCollageActivity.gridLayouts.getFrameSize(photoCollageActivity.frameId);
        // selectedIndex is 1-based, matching the slot's index, so selectedIndex 1 reads frameSize[0]; 0
        // or a value past the slot count throws.
        int slot = photoCollageActivity.selectedIndex;
        float f = frameSize[slot - 1][0];
        float f2 = frameSize[slot - 1][1];
        // The ±0.0f offsets give a zero-size rectangle at the slot center, e.g. center (0.3, 0.6)
        // gives (0.3, 0.6, 0.3, 0.6); mapRectToImage turns it into canvas coordinates and
        // refreshes scaleX and scaleY as a side effect.
        RectF pointRect = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
        // Decoded once, before the hit test, with the screen width and height as the size bound.
        Bitmap decodeBitmap = BitmapDecoder.decodeScaled(photoCollageActivity, screenSize.x, screenSize.y, imagePath);
        RectF mappedRect = photoCollageActivity.mapRectToImage(photoCollageActivity.screenSize, pointRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // Clipping setPath to the path's integer bounds yields a region that follows the polygon
        // itself, so contains() below tests the slot's shape rather than its bounding box.
        region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        // Each pass tests the same touch point, so the first pass either replaces the photo and
        // returns, or every pass fails and nothing changes.
        for (i = 0; i < frameSize.length; i++) {
            TouchPointerState touchPointerState = photoCollageActivity.touchPoint;
            if (region.contains((int) touchPointerState.centerX, (int) touchPointerState.centerY)) {
                StickerItem stickerItem2 = new StickerItem(decodeBitmap, photoCollageActivity.getResources());
                // A transform already stored on the old item is reused as is; only when it is null
                // is one built from the item's current geometry and the view's transformFlags.
                TransformParams matrix = stickerItem.matrixSource;
                if (matrix == null) {
                    float centerX;
                    float centerY;
                    boolean flagTwoOff;
                    float scaleA;
                    float scaleB;
                    float averageScale;
                    float angle;
                    boolean flagTwoOn;
                    BrushStrokeView brushStrokeView = photoCollageActivity.collageView;
                    matrix = new TransformParams();
                    boolean isText = (Object) stickerItem instanceof TextSticker;
                    // Bit 2 of transformFlags sets both flagTwoOff (bit clear) and flagTwoOn (bit
                    // set), and bit 1 sets flagOneOn; for flags 3 that gives false, true, true,
                    // and for flags 0 it gives true, false, false.
                    int flags = brushStrokeView.transformFlags;
                    boolean flagOneOn = false;
                    // Each branch passes the same nine values to matrix.set; the TextSticker
                    // branch only reads them through the subclass fields.
                    if (isText) {
                        TextSticker textSticker = (TextSticker) (Object) stickerItem;
                        centerX = textSticker.centerX;
                        centerY = textSticker.centerY;
                        if ((flags & 2) == 0) {
                            flagTwoOff = true;
                        } else {
                            flagTwoOff = false;
                        }
                        scaleA = textSticker.scaleX;
                        scaleB = textSticker.scaleY;
                        // Mean of the two scales, e.g. scaleX 1.2 and scaleY 0.8 give 1.0.
                        averageScale = (scaleA + scaleB) / 2.0f;
                        if ((flags & 2) != 0) {
                            flagTwoOn = true;
                        } else {
                            flagTwoOn = false;
                        }
                        if ((flags & 1) != 0) {
                            flagOneOn = true;
                        }
                        angle = textSticker.rotation;
                        matrix.set(centerX, centerY, flagTwoOff, averageScale, flagTwoOn, scaleA, scaleB, flagOneOn, angle);
                    } else if (stickerItem instanceof StickerItem) {
                        centerX = stickerItem.centerX;
                        centerY = stickerItem.centerY;
                        if ((flags & 2) == 0) {
                            flagTwoOff = true;
                        } else {
                            flagTwoOff = false;
                        }
                        scaleA = stickerItem.scaleX;
                        scaleB = stickerItem.scaleY;
                        averageScale = (scaleA + scaleB) / 2.0f;
                        if ((flags & 2) != 0) {
                            flagTwoOn = true;
                        } else {
                            flagTwoOn = false;
                        }
                        if ((flags & 1) != 0) {
                            flagOneOn = true;
                        }
                        angle = stickerItem.rotation;
                        matrix.set(centerX, centerY, flagTwoOff, averageScale, flagTwoOn, scaleA, scaleB, flagOneOn, angle);
                    } else {
                        centerX = stickerItem.centerX;
                        centerY = stickerItem.centerY;
                        if ((flags & 2) == 0) {
                            flagTwoOff = true;
                        } else {
                            flagTwoOff = false;
                        }
                        scaleA = stickerItem.scaleX;
                        scaleB = stickerItem.scaleY;
                        averageScale = (scaleA + scaleB) / 2.0f;
                        if ((flags & 2) != 0) {
                            flagTwoOn = true;
                        } else {
                            flagTwoOn = false;
                        }
                        if ((flags & 1) != 0) {
                            flagOneOn = true;
                        }
                        angle = stickerItem.rotation;
                        matrix.set(centerX, centerY, flagTwoOff, averageScale, flagTwoOn, scaleA, scaleB, flagOneOn, angle);
                    }
                }
                // The old item leaves the photo list before the new one is added, then placeItem
                // fits it into the mapped slot rectangle and path, and applyState runs last so the
                // copied transform is the final state.
                photoCollageActivity.collageView.getPhoto().remove(stickerItem);
                // The path is kept on the new item next to its bitmap; flipped is reset so the new
                // image starts unmirrored.
                stickerItem2.imagePath = imagePath;
                stickerItem2.selected = false;
                stickerItem2.flipped = false;
                photoCollageActivity.collageView.addItem(stickerItem2);
                photoCollageActivity.collageView.placeItem(photoCollageActivity.getBaseContext(), mappedRect, path);
                stickerItem2.applyState(matrix);
                return;
            }
        }
    }

    /**
     * Static helper that closes the soft keyboard using the editor's window token, with flags 0.
     */
    public static void hideKeyboard(PhotoCollageActivity photoCollageActivity, BackAwareEditText backAwareEditText) {
        ((InputMethodManager) photoCollageActivity.getSystemService("input_method")).hideSoftInputFromWindow(backAwareEditText.getWindowToken(), 0);
    }

    /**
     * Handles a color chosen for the text background. #f2f1f0 opens a loader with
     * ColorSelectAction instead of applying a color, #123123 is turned into 0, which is fully
     * transparent, and any other value is stored in textColor and painted behind the editor. In
     * every case the opacity bar is reset to 255, including after the loader is opened.
     */
    @Override
    public final void selectTool(int selectedColor) {
        if (Color.parseColor("#f2f1f0") == selectedColor) {
            new AsyncLoader(this, new ColorSelectAction(9, this)).show();
        } else {
            if (Color.parseColor("#123123") == selectedColor) {
                selectedColor = 0;
            }
            textColor = selectedColor;
            textEditor.setBackgroundColor(selectedColor);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Takes a drawable resource id, decodes it and adds it to the canvas as a sticker. selected is
     * true so onButtonClicked keeps it in place when the frame changes. stickerDialog must already
     * exist, which the sticker button's branch in onClick ensures, or the isShowing check throws.
     */
    @Override
    public final void setColor(int i) {
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i);
        StickerItem stickerItem = new StickerItem(decodeResource, getResources());
        collageView.addItem(stickerItem);
        stickerItem.clipEnabled = false;
        stickerItem.selected = true;
        collageView.getImage().getWidth();
        collageView.getImage().getHeight();
        collageView.onStickerAdded(this);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    /**
     * Uses obj's string form as an asset path; Typeface.createFromAsset throws when no such font
     * asset exists.
     */
    @Override
    public final void applyItem(Object obj) {
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), obj.toString()));
    }

    /**
     * Sets the text color of the editor, except that #123123 opens a loader with
     * ConsentOrColorCallback and leaves the current color unchanged.
     */
    @Override
    public final void setMode(int selectedColor) {
        if (Color.parseColor("#123123") == selectedColor) {
            new AsyncLoader(this, new ConsentOrColorCallback(27, this)).show();
        } else {
            textEditor.setTextColor(selectedColor);
        }
    }

    /**
     * Switches the collage to another frame and does nothing when the id is unchanged. It rebuilds
     * the slot sprites from the new frame's centers, swaps and recycles the frame bitmap, and
     * re-masks the texture. It then removes the slot photos and places them again, in their
     * previous order, into the new slots. Stickers, which are selected items, keep their
     * positions.
     */
    @Override
    public final void onButtonClicked(int selectedFrameId) {
        if (frameId != selectedFrameId) {
            frameId = selectedFrameId;
            BrushStrokeView frameView = collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 stores no alpha and uses 2 bytes per pixel, half of ARGB_8888; inScaled lets
            // the decoder scale to screen density, unlike decodeBitmap.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), selectedFrameId, options);
            // The chained assignment updates the view's frameId and the local used for the lookup
            // in one step.
            int currentFrame = frameView.frameId = frameId;
            float[][] slotCenters = frameView.layouts.getFrameSize(currentFrame);
            ArrayList newSlots = new ArrayList<>();
            int slotIndex = 0;
            while (slotIndex < slotCenters.length) {
                Point point = frameView.screenSize;
                float[] center = slotCenters[slotIndex];
                // Slot centers come in frame coordinates, and mapPoint converts each one to screen
                // position using the view's screenSize.
                PointF mappedPoint = frameView.mapPoint(point, center[0], center[1]);
                TextBitmapSprite photoSlot = new TextBitmapSprite(frameView.placeholderBitmap, mappedPoint.x, mappedPoint.y);
                slotIndex++;
                // Slot indices are 1-based. index is set after the increment, so the first slot
                // gets 1, which is what replacePhoto expects in selectedIndex.
                photoSlot.index = slotIndex;
                newSlots.add(photoSlot);
            }
            // clear plus addAll changes the existing list in place, so any holder of the slots
            // list sees the new slots.
            ArrayList slots = frameView.slots;
            slots.clear();
            slots.addAll(newSlots);
            frameView.layoutChanged = true;
            Bitmap oldFrame = frameView.frameBitmap;
            // The old frame is recycled only if it exists and is not already recycled; System.gc()
            // then asks for its memory to be reclaimed before the new bitmap takes over.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                frameView.frameBitmap.recycle();
                frameView.frameBitmap = null;
                System.gc();
            }
            frameView.frameBitmap = frameBitmap;
            frameView.invalidate();
            // The texture mask is built from collageView.getImage(), so it is rebuilt here, after
            // the frame bitmap and slots have been swapped.
            collageView.setImages(addShadow(createMaskedBitmap(textureResId)));
            int newFrameId = frameId;
            float[][] frameSize = gridLayouts.getFrameSize(newFrameId);
            float[][][] frameTemplate = CollageApp.getFrameTemplate(newFrameId);
            // Copied before the removal loop below, so the photos stay reachable for re-placement
            // after they leave the view's list.
            ArrayList photo = new ArrayList<>(collageView.getPhoto());
            BrushStrokeView itemsView = collageView;
            int i = 0;
            // drop the placed photos; stickers stay on the canvas
            while (i < itemsView.items.size()) {
                // i-- cancels the i++ below, so the element that shifts into position i after a
                // remove is checked too. Unselected StickerItems are slot photos, since
                // replacePhoto sets selected to false; stickers added through setColor are
                // selected and stay.
                if ((itemsView.items.get(i) instanceof StickerItem) && !((StickerItem) itemsView.items.get(i)).selected) {
                    itemsView.items.remove(i);
                    i--;
                }
                i++;
            }
            // i now counts placed photos and is the index into frameSize, frameTemplate and slots.
            // Photos past frameTemplate.length stay removed: moving 4 photos into a 3-slot frame
            // keeps the first 3. frameSize and slots must have at least as many rows as
            // frameTemplate.
            i = 0;
            for (Object next : photo) {
                if (next instanceof StickerItem) {
                    StickerItem stickerItem = (StickerItem) next;
                    if (!stickerItem.selected && i < frameTemplate.length) {
                        float f = frameSize[i][0];
                        float f2 = frameSize[i][1];
                        // Besides mapping the slot center, this call refreshes scaleX and scaleY,
                        // which the path points below depend on.
                        RectF mappedRect = mapRectToImage(screenSize, new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f));
                        Path path = new Path();
                        // Template points are scaled by scaleX and scaleY and offset by the image
                        // bounds; point (100, 50) with scales 2 and 2 and bounds left 20, top 40
                        // lands at (220, 140). The first point starts the path with moveTo and the
                        // rest extend it with lineTo.
                        float[][] points = frameTemplate[i];
                        boolean first = true;
                        for (int pointIndex = 0; pointIndex < points.length; pointIndex++) {
                            if (first) {
                                first = false;
                                path.moveTo(points[pointIndex][0] * scaleX + collageView.imageBounds.left, points[pointIndex][1] * scaleY + collageView.imageBounds.top);
                            } else {
                                path.lineTo(points[pointIndex][0] * scaleX + collageView.imageBounds.left, points[pointIndex][1] * scaleY + collageView.imageBounds.top);
                            }
                        }
                        stickerItem.flipped = false;
                        collageView.addItem(stickerItem);
                        collageView.placeItem(getBaseContext(), mappedRect, path);
                        ((TextBitmapSprite) collageView.slots.get(i)).filled = true;
                        collageView.invalidate();
                        i++;
                    }
                }
            }
            collageView.invalidate();
        }
    }

    /**
     * Returns a copy of bitmap, the same size, with a black shadow drawn underneath.
     * BlurMaskFilter SOLID with radius 15 spreads the alpha outward, and extractAlpha reports in
     * offset where that larger mask should be drawn relative to the source, usually negative
     * values. Shadow that falls outside the source's bounds is clipped away. The temporary alpha
     * bitmap is recycled once drawn, and the input bitmap is left untouched.
     */
    public final Bitmap addShadow(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alpha = bitmap.extractAlpha(paint, offset);
        paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, (float) offset[0], (float) offset[1], paint);
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Only RESULT_OK (-1) results are handled; each handled case returns, so setResult(0),
     * RESULT_CANCELED, runs only for other result codes. Codes 100 and 101 pass a path extra to
     * BitmapLoadTask or FlipTask, 105 turns a picked Uri into a file path, and 200 reads its
     * extras without acting on them.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    if (intent != null && intent.getStringExtra("path") != null) {
                        BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(this, 1);
                        String[] strArr = new String[1];
                        strArr[0] = intent.getStringExtra("path");
                        bitmapLoadTask.execute(strArr);
                    }
                    return;
                case 101:
                    try {
                        // A null intent or extras throws here and is caught below, so a 101 result
                        // without data is ignored after printing the stack trace.
                        String string = intent.getExtras().getString("savepath");
                        if (string != null) {
                            new FlipTask(this, string, 1).execute(new String[]{string});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                // Resolves the picked Uri to a filesystem path by provider. For external storage
                // documents, id "primary:DCIM/a.jpg" gives <external storage>/DCIM/a.jpg and
                // "1234-5678:Pictures/b.jpg" gives /storage/1234-5678/Pictures/b.jpg. Downloads,
                // media documents, other content Uris and file Uris are handled below, and a path
                // that resolves to null starts no task.
                case 105:
                    if (intent != null) {
                        String imagePath = null;
                        Uri data = intent.getData();
                        if (DocumentsContract.isDocumentUri(this, data)) {
                            if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                                String documentId = DocumentsContract.getDocumentId(data);
                                String[] split = documentId.split(":");
                                if ("primary".equalsIgnoreCase(split[0])) {
                                    if (split.length > 1) {
                                        imagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                                    } else {
                                        // An id of just "primary" has no part after the colon and
                                        // maps to the storage root with a trailing slash.
                                        imagePath = Environment.getExternalStorageDirectory() + "/";
                                    }
                                } else {
                                    imagePath = "/storage/" + documentId.replace(":", "/");
                                }
                            } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                                // Downloads first try the file's display name and assume it sits
                                // in the public Download folder; only when that query returns
                                // nothing is the document id used.
                                String fileName = null;
                                Cursor query = null;
                                try {
                                    query = getContentResolver().query(data, new String[]{"_display_name"}, null, null, null);
                                    if (query != null && query.moveToFirst()) {
                                        fileName = query.getString(query.getColumnIndexOrThrow("_display_name"));
                                    }
                                } finally {
                                    if (query != null) {
                                        query.close();
                                    }
                                }
                                if (fileName != null) {
                                    imagePath = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                                } else {
                                    String documentId = DocumentsContract.getDocumentId(data);
                                    // A "raw:" id carries a full path after the prefix; it is used
                                    // directly when that file exists, otherwise it is treated as a
                                    // numeric download id.
                                    if (documentId.startsWith("raw:")) {
                                        documentId = documentId.replaceFirst("raw:", "");
                                        imagePath = documentId;
                                        if (!new File(documentId).exists()) {
                                            // Long.valueOf throws NumberFormatException for a
                                            // non-numeric id, which this method does not catch.
                                            Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                                            imagePath = AppUtils.getDataColumn(this, withAppendedId, null, null);
                                        }
                                    } else {
                                        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                                        imagePath = AppUtils.getDataColumn(this, withAppendedId, null, null);
                                    }
                                }
                            } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                                // Media document ids look like "image:42", where the part before
                                // the colon chooses the MediaStore table and the part after it is
                                // the _id queried. Any other type leaves contentUri null.
                                String[] split = DocumentsContract.getDocumentId(data).split(":");
                                String type = split[0];
                                Uri contentUri = null;
                                if ("image".equals(type)) {
                                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                } else if ("video".equals(type)) {
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                } else if ("audio".equals(type)) {
                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                }
                                imagePath = AppUtils.getDataColumn(this, contentUri, "_id=?", new String[]{split[1]});
                            }
                        } else if ("content".equalsIgnoreCase(data.getScheme())) {
                            // For this authority the last path segment of the Uri is taken as the
                            // path itself, without a query.
                            if ("com.google.android.apps.photos.content".equals(data.getAuthority())) {
                                imagePath = data.getLastPathSegment();
                            } else {
                                imagePath = AppUtils.getDataColumn(this, data, null, null);
                            }
                        } else if ("file".equalsIgnoreCase(data.getScheme())) {
                            imagePath = data.getPath();
                        }
                        if (imagePath != null) {
                            new FlipTask(this, imagePath, 2).execute(new String[]{imagePath});
                        }
                    }
                    return;
                case 200:
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                default:
                    return;
            }
        }
        setResult(0);
    }

    /**
     * Dispatches every toolbar and panel button by view id. Most branches turn brush drawing on or
     * off, show one panel while hiding the rest, or open a dialog. The undo, redo, size and
     * brush-color buttons keep drawing enabled, and the save button writes a snapshot of the view.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        int id = view.getId();
        // Toggles the drawing panel; while it is shown brush input is enabled, and hiding it
        // disables drawing again.
        if (id == R.id.imgdrawclick) {
            // isShown also requires every ancestor to be visible, unlike getVisibility.
            if (!this.bottomPanel.isShown()) {
                this.collageView.drawingEnabled = true;
                this.textPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.stickerTextPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                this.bottomPanel.setVisibility(View.VISIBLE);
                this.bottomPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                return;
            }
            this.collageView.drawingEnabled = false;
            this.bottomPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgstickerclick) {
            this.collageView.drawingEnabled = false;
            // A visible sticker panel is simply hidden; otherwise a new full-screen dialog is
            // built on each open, so stickerDialog always refers to the latest one, which setColor
            // later dismisses.
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
                return;
            }
            this.textPanel.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.bottomPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.c9523);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
            // The grid starts on StickerResources.defaultStickers, and each category button below
            // gets its own listener bound to this activity.
            this.stickerAdapter = new StickerAdapter(this, StickerResources.defaultStickers, this, 2);
            this.stickerGrid.setAdapter(this.stickerAdapter);
            this.stickerEmojiButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
            this.stickerSnapButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
            this.stickerLoveButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
            this.stickerEmoticonButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
            this.stickerFoodButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
            this.stickerFlowerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
            this.stickerHandButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
            this.stickerComicButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
            this.stickerVectorButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
            this.stickerFlagButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
            this.stickerFestivalButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);
            this.stickerEmojiButton.setOnClickListener(new SecondaryOptionListener(this));
            this.stickerSnapButton.setOnClickListener(new FifthOptionListener(this));
            this.stickerLoveButton.setOnClickListener(new ToolModeCClickListener(this));
            this.stickerEmoticonButton.setOnClickListener(new EmoticonStickerClickListener(this));
            this.stickerFoodButton.setOnClickListener(new FoodStickerClickListener(this));
            this.stickerFlowerButton.setOnClickListener(new ShowStickerClickListener(this));
            this.stickerHandButton.setOnClickListener(new ShowPatternClickListener(this));
            this.stickerComicButton.setOnClickListener(new FrameButtonClickListener(this));
            this.stickerVectorButton.setOnClickListener(new BlurButtonClickListener(this));
            this.stickerFlagButton.setOnClickListener(new ToolSelectListener(this));
            this.stickerFestivalButton.setOnClickListener(new FontItemClickListener(this));
            this.stickerDialog.show();
        } else if (id == R.id.imageViewDoneEmoji) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgclgclick) {
            this.collageView.drawingEnabled = false;
            if (this.stylePanel.getVisibility() == 0) {
                this.stylePanel.setVisibility(View.GONE);
                return;
            }
            this.textPanel.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.bottomPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.VISIBLE);
            this.stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (id == R.id.imgtextureclick) {
            this.collageView.drawingEnabled = false;
            if (this.texturePanel.getVisibility() == 0) {
                this.texturePanel.setVisibility(View.GONE);
                return;
            }
            this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.VISIBLE);
            this.bottomPanel.setVisibility(View.GONE);
        } else if (id == R.id.ingtexuredone) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (id == R.id.imgtextclick) {
            this.collageView.drawingEnabled = false;
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(View.GONE);
                return;
            }
            this.stickerTextPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.bottomPanel.setVisibility(View.GONE);
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.c9532);
            this.textDialog.setCancelable(false);
            this.textDialog.setCanceledOnTouchOutside(false);
            this.textDialog.show();
            ((RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = BaseApplication.maxImageSize / 2;
            this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
            this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
            this.colorButton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
            this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
            this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
            this.textDoneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
            this.textEditor = (BackAwareEditText) this.textDialog.findViewById(R.id.customedittext);
            this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
            this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
            this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
            this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
            this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
            this.textEditor.setGravity(Gravity.CENTER);
            this.textEditor.setOnFocusChangeListener(new SearchFocusListener(this, 1));
            this.textEditor.requestFocus();
            this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(0, this));
            this.textDoneButton.setOnClickListener(new SaveTextImageListener(this));
            this.textureButton.setOnClickListener(new FontTabClickListener2(this));
            this.alignButton.setOnClickListener(new GravityCycleClickListener(this));
            this.colorButton.setOnClickListener(new FontTabClickListener3(this));
            this.fontButton.setOnClickListener(new TextTabClickListener2(this));
            this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
        } else if (id == R.id.dummy8) {
            // undo: move the last stroke to the redo list
            this.collageView.drawingEnabled = true;
            BrushStrokeView brushView = this.collageView;
            ArrayList arrayList = brushView.strokes;
            if (arrayList.size() > 0) {
                brushView.redoStrokes.add((PathPaintPair) ListUtils.removeFromEnd(arrayList, -1));
                brushView.invalidate();
            }
        } else if (id == R.id.dummy10) {
            // redo: move the last undone stroke back
            this.collageView.drawingEnabled = true;
            BrushStrokeView brushView = this.collageView;
            ArrayList arrayList = brushView.redoStrokes;
            if (arrayList.size() > 0) {
                brushView.strokes.add((PathPaintPair) ListUtils.removeFromEnd(arrayList, -1));
                brushView.invalidate();
            }
        } else if (id == R.id.dummy12) {
            this.collageView.drawingEnabled = false;
            if (this.bottomPanel.isShown()) {
                this.bottomPanel.setVisibility(View.GONE);
            }
        } else if (id == R.id.dummy4) {
            this.collageView.drawingEnabled = true;
            if (this.sizeSeekBar.isShown()) {
                // INVISIBLE keeps the bar's layout space while hidden.
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.dummy6) {
            this.collageView.drawingEnabled = true;
            useSecondaryColor = false;
            openColorPicker();
        } else if (id == R.id.imageViewDone) {
            this.collageView.drawingEnabled = false;
            String obj = this.textInputField.getText().toString();
            if (TextUtils.isEmpty(obj)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int i = this.screenSize.x / 2;
                int i2 = this.screenSize.y / 2;
                Resources resources = getResources();
                int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                int i3 = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(color & -1));
                Context baseContext = getBaseContext();
                TextSticker textSticker = new TextSticker(obj, i3, color, resources, baseContext);
                this.collageView.addItem(textSticker);
                this.collageView.placeItem(this, new RectF((float) i - i3 * 2, i2 - 50, i + 100, i2), null);
                this.collageView.invalidate();
            }
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.stickerTextPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.colorText) {
            this.collageView.drawingEnabled = false;
            useSecondaryColor = true;
            openColorPicker();
        } else if (id == R.id.imgtextdoning) {
            this.stickerTextPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgsaveclick) {
            try {
                String message;
                if (this.photoCount > this.collageView.slots.size()) {
                    if (captureCollage() != null) {
                        this.saveProgressDialog = new ProgressDialog(this, 2);
                        this.saveProgressDialog.setTitle("Please Wait");
                        this.saveProgressDialog.setMessage("Saving Photo Collage...");
                        this.saveProgressDialog.setIndeterminate(false);
                        this.saveProgressDialog.setCancelable(false);
                        this.saveProgressDialog.show();
                        Bitmap bitmap = captureCollage();
                        new SaveCollageTask(this, this, bitmap).execute(new Void[0]);
                        return;
                    }
                    message = "Something Wrong Please Try Again !!!";
                } else {
                    message = "Please Add All photo and than Save Collage !!!";
                }
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Order matters: the ad banner, directories and collageView come first, then the brush,
     * texture strip, screen size, optional frame bitmap and text field, and finally the random
     * texture and the frame thumbnail strip. Slots are cleared here and built by onButtonClicked,
     * which needs screenSize and placeholderBitmap set below.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c852frame);
        int frameIndex = 0;
        this.textColor = 0;
        String effectsPath = StoragePaths.effectsDir;
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(1));
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, new ArrayList<>(), AdMode.DEFAULT));
                this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float f = displayMetrics.density;
                // In onCreate the container has not been laid out yet and usually reports width 0,
                // so the display width is used; dividing by density gives dp, e.g. 1080 px at
                // density 3.0 is 360 dp for AdSize.fromWidth.
                float width = (float) this.adContainer.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                loadBannerAd(AdSize.fromWidth(this, (int) (width / f)));
            } else {
                this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                // Without a network the container is collapsed to height 0 and no ad view is
                // created, so adView stays null for the lifecycle methods.
                this.adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        this.gridLayouts = new CollageApp();
        cacheDir = new File(StoragePaths.effectsDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = new File(StoragePaths.cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        this.stylePanel = findViewById(R.id.includestyle);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }
        this.collageView = (BrushStrokeView) findViewById(R.id.clgmagicview);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The saved brush color, key "color_1", is applied to both the view's brushColor and its
        // paint.
        int savedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        BrushStrokeView brushView = this.collageView;
        brushView.brushColor = savedColor;
        brushView.brushPaint.setColor(savedColor);
        brushView.invalidate();
        this.sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Brush size ranges from 0 to 50 and starts at 10; changes go through
        // SeekBarChangeListener mode 1.
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(1, this));
        this.texturePanel = findViewById(R.id.includetexture);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        if (this.textureLayout != null) {
            this.textureLayout.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        // One thumbnail per texture, 26 in all, so BaseApplication.transitionDrawables must have
        // at least 26 entries; each row's view id is its index 0..25 in that array.
        for (int i2 = 0; i2 < 26; i2++) {
            int[] textures = BaseApplication.transitionDrawables;
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.c9516, null);
            relativeLayout.setId(i2);
            relativeLayout.setOnClickListener(new ToolbarClickListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.imageView9)).setImageResource(textures[i2]);
            this.textureLayout.addView(relativeLayout);
        }
        this.texturePanel.setVisibility(View.GONE);
        this.bottomPanel = findViewById(R.id.meaningless3);
        // getSize is missing on old platforms, hence the NoSuchMethodError fallback to the older
        // getWidth and getHeight calls.
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError unused) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.screenSize = point;
        this.addPhotoBitmap = decodeBitmap(R.drawable.addphoto);
        // A frame passed in the launching intent is decoded at full resource size and shown right
        // away; its slots are not built here.
        if (this.frameId != 0) {
            Bitmap frameBitmap = decodeBitmap(this.frameId);
            BrushStrokeView frameView = this.collageView;
            frameView.frameBitmap = frameBitmap;
            frameView.invalidate();
            this.collageView.invalidate();
        }
        this.textInputField = (EditText) findViewById(R.id.textEdit);
        this.textInputField.addTextChangedListener(new TextInputWatcher(this, 2));
        this.textInputField.setOnFocusChangeListener(new SearchFocusListener(this, 0));
        this.history.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        this.textPanel.setVisibility(View.INVISIBLE);
        BrushStrokeView slotView = this.collageView;
        slotView.frameId = this.frameId;
        slotView.placeholderBitmap = this.addPhotoBitmap;
        slotView.screenSize = this.screenSize;
        slotView.slots.clear();

        this.density = getResources().getDisplayMetrics().density;
        // Random index 0..25 into the same 26 textures; text_font_12 is never used as the starting
        // texture and is replaced by texture_final_1.
        this.textureResId = BaseApplication.transitionDrawables[new Random().nextInt(26)];
        if (this.textureResId == R.drawable.text_font_12) {
            this.textureResId = R.drawable.texture_final_1;
        }
        this.collageView.setImages(addShadow(createMaskedBitmap(this.textureResId)));
        this.collageView.invalidate();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_frame);
        int[] previousFrames = ViewIdIndexMaps.viewIdToIndex;
        int thumbnailSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // The shared ViewIdIndexMaps arrays are pointed at the frame tables, and each thumbnail's
        // view id is its index so ImageIdClickListener can look it up; FRAME_THUMBNAILS must be at
        // least as long as FRAME_IMAGES.
        ViewIdIndexMaps.viewIdToIndex = CollageApp.FRAME_IMAGES;
        ViewIdIndexMaps.pendingIndexMap = FrameAssets.FRAME_THUMBNAILS;
        for (; frameIndex < ViewIdIndexMaps.viewIdToIndex.length; frameIndex++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ViewIdIndexMaps.pendingIndexMap[frameIndex]);
            imageView.setId(frameIndex);
            imageView.setOnClickListener(new ImageIdClickListener(this, imageView));
            linearLayout.addView(imageView);
        }
    }

    /**
     * Draws the texture drawable stretched to the collage image's size, then clears every texture
     * pixel where the image pixel is exactly 0, fully transparent black, so any partly visible
     * image pixel keeps its texture. Two int arrays of width×height are allocated; a 1000×1000
     * image needs 2 million ints, about 8 MB. The resource must be a BitmapDrawable or the cast
     * throws.
     */
    public final Bitmap createMaskedBitmap(int maskResourceId) {
        Bitmap image = this.collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(maskResourceId);
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int width = rect.width() * rect.height();
        int[] imagePixels = new int[width];
        int[] texturePixels = new int[width];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // keep the texture only where the frame image is not transparent
        for (int i = 0; i < width; i++) {
            if (imagePixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        createBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }

    /**
     * Builds the list of font asset paths used by the text editor's font choices.
     */
    public PhotoCollageActivity() {
        history = new ArrayList<>();
        fontPaths = new String[]{
                "fonts/hellofont1.ttf",
                "fonts/hellofont2.otf",
                "fonts/hellofont3.TTF",
                "fonts/hellofont4.otf",
                "fonts/hellofont5.ttf",
                "fonts/hellofont6.otf",
                "fonts/hellofont7.TTF",
                "fonts/hellofont8.ttf",
                "fonts/hellofont9.ttf",
                "fonts/hellofont10.ttf",
                "fonts/hellofont11.otf",
                "fonts/hellofont12.ttf",
                "fonts/hellofont13.ttf",
                "fonts/hellofont14.otf",
                "fonts/hellofont15.ttf",
                "fonts/hellofont16.ttf",
                "fonts/hellofont17.ttf",
                "fonts/hellofont18.otf",
                "fonts/hellofont19.ttf",
                "fonts/hellofont20.ttf",
                "fonts/hellofont21.ttf",
                "fonts/hellofont22.ttf",
                "fonts/hellofont23.ttf",
                "fonts/hellofont24.ttf",
                "fonts/hellofont25.otf",
                "fonts/hellofont26.ttf",
                "fonts/hellofont27.ttf",
                "fonts/hellofont28.ttf",
                "fonts/hellofont29.otf",
                "fonts/hellofont30.otf",
                "fonts/hellofont31.ttf",
                "fonts/hellofont32.ttf",
                "fonts/hellofont33.otf",
                "fonts/hellofont34.otf",
                "fonts/hellofont35.ttf",
                "fonts/hellofont36.ttf",
                "fonts/hellofont37.ttf",
                "fonts/hellofont38.ttf"};
    }

    /**
     * Maps a rectangle in frame coordinates onto the collage image and stores the scale factors.
     */
    public final RectF mapRectToImage(Point point, RectF rectF) {
        // Scale is the screen size minus twice the image bounds offset, e.g. width 1080 with left
        // 40 gives 1000, passed through ListUtils.clamp with the image size; the results are
        // stored in scaleX and scaleY for onButtonClicked.
        RectF rectF2 = new RectF();
        Bitmap image = this.collageView.getImage();
        int height = image.getHeight() / 1;
        int width = image.getWidth() / 1;
        RectF bounds = this.collageView.imageBounds;
        float top = bounds.top;
        float left = bounds.left;
        float heightScale = ListUtils.clamp((int) (((float) point.y) - (top * 2.0f)), 1.0f, height, 1.0f);
        float widthScale = ListUtils.clamp((int) (((float) point.x) - (2.0f * left)), 1.0f, width, 1.0f);
        this.scaleX = widthScale;
        this.scaleY = heightScale;
        rectF2.set((rectF.left * widthScale) + left, (rectF.top * heightScale) + top, (rectF.right * widthScale) + bounds.right, (rectF.bottom * heightScale) + bounds.bottom);
        return rectF2;
    }

    /**
     * useSecondaryColor must be set before this call, as the dummy6 and colorText branches do; the
     * loader's ColorChangeListener receives the shared preferences.
     */
    public final void openColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.getInt(useSecondaryColor ? "color_2" : "color_1", -845543);
        new AsyncLoader(this, new ColorChangeListener(this, preferences, 26)).show();
    }

    /**
     * inScaled false keeps the resource's stored pixel size with no density scaling, unlike the
     * frame decode in onButtonClicked; RGB_565 drops alpha.
     */
    public final Bitmap decodeBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Renders the view at its current size into a new ARGB bitmap; an unmeasured view of width or
     * height 0 makes createBitmap throw IllegalArgumentException, which the save branch catches.
     */
    public final Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collageView.draw(canvas);
        return bitmap;
    }

    /**
     * Loads a banner ad.
     */
    public final void loadBannerAd(AdSize adSize) {
        // Create a new ad view.
        adView = new BannerAdView(this);
        // The ad unit id comes from a string resource, and the light blue background shows until
        // an ad fills the view.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Start loading the ad in the background.
        AdRequestBuilder request = ListUtils.buildRequest(adView, new AdSize[]{adSize});
        AdRequest adRequest = new AdRequest(request);
        adView.loadAd(adRequest);
    }

    /**
     * Closes only the first visible panel, checked in the fixed order text, drawing, texture,
     * sticker, sticker text, style; only when none is shown does the activity handle back itself.
     * isShown also counts hidden ancestors as not shown.
     */
    public final void dismissPanels() {
        this.collageView.drawingEnabled = false;
        this.collageView.drawingEnabled = false;
        View hideView = null;

        if (textPanel.isShown()) {
            hideView = textPanel;
        } else if (bottomPanel.isShown()) {
            hideView = bottomPanel;
        } else if (texturePanel.isShown()) {
            hideView = texturePanel;
        } else if (stickerPanel.isShown()) {
            hideView = stickerPanel;
        } else if (stickerTextPanel.isShown()) {
            hideView = stickerTextPanel;
        } else if (stylePanel.isShown()) {
            hideView = stylePanel;
        }

        if (hideView != null) {
            hideView.setVisibility(View.GONE);
        } else {
            // super.onBackPressed is called directly because this class's onBackPressed routes
            // back here, and calling it would loop.
            super.onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        dismissPanels();
    }

    /**
     * Same behavior as the back key, for a view that is clicked.
     */
    public void onClickBack(View view) {
        dismissPanels();
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        try {
            // Deletes the temp folder under GlobalAppData.rootDir; any failure is ignored so
            // destruction continues, and the ad view, null when offline, is destroyed after super.
            BaseAction.deletePath(GlobalAppData.rootDir.getAbsolutePath() + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public final void onPause() {
        // The ad view is paused before super.onPause and resumed after super.onResume; it is null
        // when onCreate found no network.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}

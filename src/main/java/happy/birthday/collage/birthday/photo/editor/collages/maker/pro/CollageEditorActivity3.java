/*
 * Runs a collage editor screen around one CollageCanvasView (magicView), which draws a frame
 * bitmap over a textured background with a shadow, photo placeholders, stickers, text stickers and
 * freehand paths. onCreate has to run first: it sets canvasSize, density, addPhotoBitmap,
 * backgroundResId and the view's frame, placeholder and screen-size fields, and the other methods
 * read all of these. onClick opens the tool panels one at a time, and the callback methods apply
 * the colours, fonts, stickers and frame changes chosen there. onButtonClicked switches the frame
 * and puts the existing photos back into the new cells, using mapRectToImage to set the
 * scaleX/scaleY factors its cell polygons need. onActivityResult hands returned paths to
 * background tasks, saving renders the view to a bitmap, and a banner ad follows the activity
 * lifecycle.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import util.BitmapDecoder;
import com.google.android.gms.ads.MobileAds;

import app.collage.ui.ColorChangeListener;

import loader.AsyncLoader;

import action.BaseAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import actions.ColorSelectAction;

import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerFestivalClickListener;
import app.collage.ui.StickerResources;
import app.collage.ui.BackgroundColorPicker;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.ImageChoiceClickListener;
import app.collage.ui.SelectionCallback;
import app.collage.ui.StoragePaths;
import app.collage.ui.TextSticker;
import app.collage.ui.TransformParams;
import app.collage.ui.FrameLayoutSource;
import app.collage.ui.StickerItem;
import app.collage.ui.ColorSeekBarListener2;
import app.collage.ui.ConfirmTextListener;
import app.collage.ui.FlipPhotoAsyncTask;
import app.collage.ui.TextToolListener;
import app.collage.ui.AlignCycleClickListener2;
import app.collage.ui.ViewIdClickListener;
import app.collage.ui.EmptyCallback;
import app.collage.ui.TextPanelClickListener;
import app.collage.ui.IndexTables;
import app.collage.ui.FontButtonClickListener;
import app.collage.ui.PlaceholderContract;
import app.collage.ui.FontClickListener2;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.ToolbarAlignListener;
import app.collage.ui.ToolbarBorderListener;
import app.collage.ui.OptionTwoClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.OptionSixClickListener;
import app.collage.ui.OptionSelectClickListener2;
import app.collage.ui.BaseApplication;
import app.collage.ui.OptionSelectClickListener5;
import app.collage.ui.TouchPointerState;
import app.collage.ui.ToolClickListener3;
import app.collage.ui.HelpOptionListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.ToolModeIClickListener;
import app.collage.ui.ToolModeJClickListener;
import app.collage.ui.FocusKeyboardListener;

import banner.AdRequest;
import banner.AdRequestBuilder;
import banner.BannerAdView;

import app.io.task.BitmapLoadTask;

import frames.FrameAssets;

import util.ListUtils;
import util.AppState;

/**
 * Acts as its own click listener and as the callback target for the colour, sticker, font and
 * frame selections, so magicView and the dialogs' adapters call back into selectTool, setColor,
 * applyItem, setMode and onButtonClicked on this instance.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener, BackgroundColorPicker, PlaceholderContract, SelectionCallback {

    /**
     * Static, so every instance of the activity shares it; onCreate builds it from
     * StoragePaths.effectsDir and creates the directory if it does not exist.
     */
    public static File collageTempDir;
    public EditText textEdit;
    public int alignMode = 1;
    public CollageCanvasView magicView;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public ImageView fontButton;
    public ImageView keyboardButton;
    /**
     * Comes from the text dialog's layout each time that dialog opens, and stays null until then;
     * selectTool, setMode and applyItem all write to it.
     */
    public BackAwareEditText customEditText;
    public GridView fontGrid;
    public GridView colorGrid;
    public ImageView colorButton;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar textOpacitySeekBar;
    /**
     * Picks the preference key openColorPicker reads: false (the drawing colour button) gives
     * color_1 and true (the text colour button) gives color_2.
     */
    public boolean useSecondColor;
    /**
     * One-based cell number: replacePhoto reads cell selectedCell - 1, so the default 0 would look
     * up index -1 and throw ArrayIndexOutOfBoundsException.
     */
    public int selectedCell;
    /**
     * Compared with the number of placeholders when the save button is pressed.
     */
    public int requiredPhotoCount = 1;
    /**
     * Created in onCreate; getFrameSize(frameId) returns one coordinate row per cell, and elements
     * [0] and [1] of each row are read as the cell's x and y.
     */
    public FrameLayoutSource matrixData;
    public SeekBar opacitySeekBar;
    /**
     * Decoded from R.drawable.addphoto without density scaling and handed to magicView, which
     * draws it in each empty placeholder.
     */
    public Bitmap addPhotoBitmap;
    public StickerItem photoItem;
    public Point canvasSize;
    /**
     * Drawable resource id of the current frame; 0 means no frame was passed in the intent extras,
     * and onButtonClicked does nothing when asked for the id that is already set.
     */
    public int frameId;
    public LinearLayout textPanel;
    public LinearLayout stickerTextPanel;
    public View texturePanel;
    public View drawPanel;
    public View stylePanel;
    public LinearLayout textureContainer;
    public View stickerPanel;
    /**
     * Last background colour applied to the text edit field by selectTool; 0 after the second
     * sentinel colour is picked.
     */
    public int backgroundColor;
    /**
     * Written by mapRectToImage as the fitted image width and height, then read by onButtonClicked
     * to turn polygon vertices into view pixels, so each mapRectToImage call must come before the
     * polygon it scales.
     */
    public float scaleX;
    public float scaleY;
    /**
     * replacePhoto tests its centerX/centerY against the cell's path to decide whether a
     * replacement happens.
     */
    public TouchPointerState touchPoint;
    /**
     * Display density, set in onCreate; it scales the default text sticker size of 35 to pixels.
     */
    public float density;
    /**
     * Picked at random in onCreate from the first 26 entries of BaseApplication.textureDrawables;
     * onButtonClicked uses it again so the background texture survives a frame change.
     */
    public int backgroundResId;
    public StickerAdapter stickerAdapter;
    public ImageView stickerEmojiView;
    public ImageView stickerSnapView;
    public ImageView stickerLoveView;
    public ImageView stickerEmoticonView;
    public ImageView stickerFoodView;
    public ImageView stickerFlowerView;
    public ImageView stickerHandView;
    public ImageView stickerComicView;
    public ImageView stickerVectorView;
    public ImageView stickerFlagView;
    public ImageView stickerFestivalView;
    public GridView stickerGrid;
    public ProgressDialog saveProgressDialog;
    public Bitmap pendingBitmap;
    /**
     * Made again each time the sticker panel opens; setColor dismisses it, so setColor needs the
     * panel to have been opened at least once.
     */
    public Dialog stickrDialog;
    public Dialog settxtDialog;
    public ArrayList<PathPaintPair> paths = new ArrayList<>();
    public String pendingText;
    public FrameLayout adContainer;
    public BannerAdView bannerAdView1;
    /**
     * Thirty-eight asset-relative font paths, in the form Typeface.createFromAsset in applyItem
     * expects.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    /**
     * Decodes the image at fontPath scaled to the canvas and swaps it in for item, but only when
     * the touch point lies inside path. The new sticker keeps item's transform, taken from
     * item.matrixSource or built from its centre, scale, rotation and the view's flag bits. The
     * loop never uses i, so every pass tests the same point: the first hit replaces the item and
     * returns, and a miss on all passes leaves the view unchanged.
     */
    public static void replacePhoto(CollageEditorActivity3 editor, String fontPath, Path path, StickerItem item) {
        float[][] layoutData = editor.matrixData.getFrameSize(editor.frameId);
        int cellIndex = editor.selectedCell - 1;
        float x = layoutData[cellIndex][0];
        float y = layoutData[cellIndex][1];
        // A zero-size rectangle at the cell's point, e.g. x = 0.25, y = 0.5 gives RectF(0.25, 0.5,
        // 0.25, 0.5); mapRectToImage then scales it into view coordinates.
        RectF screenRegion = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);

        Point canvasSize = editor.canvasSize;
        // Decoded before the hit test, so this bitmap is created even when no replacement follows.
        Bitmap sourceBitmap = BitmapDecoder.decodeScaled(editor, canvasSize.x, canvasSize.y, fontPath);

        RectF imageRegion = editor.mapRectToImage(editor.canvasSize, screenRegion);

        Region pathRegion = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region; the path's bounds, cut down to ints, serve as that
        // clip, so the region covers exactly the path's area.
        pathRegion.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

        int cellCount = layoutData.length;
        for (int i = 0; i < cellCount; i++) {
            TouchPointerState touchState = editor.touchPoint;
            // The touch centre is cut down to ints before testing, e.g. (120.9, 80.4) is tested as
            // pixel (120, 80).
            boolean containsTouch = pathRegion.contains((int) touchState.centerX, (int) touchState.centerY);
            if (!containsTouch) {
                continue;
            }

            // Replace the touched item with the new bitmap, keeping its transform
            StickerItem stickerItem = new StickerItem(sourceBitmap, editor.getResources());
            // A saved transform on the old item is reused as it is; only when there is none is one
            // built from the item's current state below.
            TransformParams transformParams = item.matrixSource;

            if (transformParams == null) {
                CollageCanvasView view = editor.magicView;

                transformParams = new TransformParams();
                boolean isText = (Object) item instanceof TextSticker;
                int flags = view.transformFlags;
                float cx, cy, scaleX, scaleY, scaleAvg, rotation;
                boolean preserveAspect;
                boolean flipX, flipY;

                if (isText) {
                    TextSticker textSticker = (TextSticker) (Object) item;
                    cx = textSticker.centerX;
                    cy = textSticker.centerY;
                    // Bit 2 of transformFlags turns on flipX and turns off preserveAspect; bit 1
                    // turns on flipY. scaleAvg is the mean scale, e.g. 1.2 and 0.8 give 1.0.
                    preserveAspect = (flags & 2) == 0;
                    scaleAvg = (textSticker.scaleX + textSticker.scaleY) / 2.0f;
                    rotation = textSticker.rotation;
                    scaleX = textSticker.scaleX;
                    scaleY = textSticker.scaleY;
                    flipX = (flags & 2) != 0;
                    flipY = (flags & 1) != 0;
                } else if (item instanceof StickerItem) {
                    cx = item.centerX;
                    cy = item.centerY;
                    preserveAspect = (flags & 2) == 0;
                    scaleAvg = (item.scaleX + item.scaleY) / 2.0f;
                    rotation = item.rotation;
                    scaleX = item.scaleX;
                    scaleY = item.scaleY;
                    flipX = (flags & 2) != 0;
                    flipY = (flags & 1) != 0;
                } else {
                    cx = item.centerX;
                    cy = item.centerY;
                    preserveAspect = (flags & 2) == 0;
                    scaleAvg = (item.scaleX + item.scaleY) / 2.0f;
                    rotation = item.rotation;
                    scaleX = item.scaleX;
                    scaleY = item.scaleY;
                    flipX = (flags & 2) != 0;
                    flipY = (flags & 1) != 0;
                }

                // The argument order of set is centre x, centre y, preserveAspect, mean scale,
                // flipX, scaleX, scaleY, flipY, rotation; mixing it up would swap scale and flip
                // values without any compile error.
                transformParams.set(cx, cy, preserveAspect, scaleAvg, flipX, scaleX, scaleY, flipY, rotation);
            }

            // The old item comes off the photo list before the new one is added, so the cell never
            // holds both.
            editor.magicView.getPhoto().remove(item);
            // The image path is stored on the sticker; it is cleared of selection and flip so it
            // counts as a cell photo and not a free sticker.
            stickerItem.imagePath = fontPath;
            stickerItem.selected = false;
            stickerItem.flipped = false;
            editor.magicView.addSticker(stickerItem);
            editor.magicView.placeSticker(editor.getBaseContext(), imageRegion, path);

            // The saved transform is applied after placeSticker, so the old item's position and
            // scale win over the default placement.
            stickerItem.applyState(transformParams);
            return;
        }
    }

    /**
     * Static helper that closes the soft keyboard for the window holding editText; "input_method"
     * is the system service name for InputMethodManager.
     */
    public static void hideKeyboard(CollageEditorActivity3 editor, BackAwareEditText editText) {
        InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public final void selectTool(int color) {
        int gold = Color.parseColor("#f2f1f0");
        if (gold == color) {
            new AsyncLoader(this, new ColorSelectAction(12, this)).show();
        } else {
            int blue = Color.parseColor("#123123");
            if (blue == color) {
                // The second sentinel colour maps to 0, a fully transparent ARGB value, which
                // clears the text field's background.
                color = 0;
            }
            this.backgroundColor = color;
            customEditText.setBackgroundColor(color);
        }
        textOpacitySeekBar.setProgress(255);
    }

    @Override
    public final void setColor(int drawableResId) {
        Bitmap stickerBitmap = BitmapFactory.decodeResource(this.getResources(), drawableResId);
        StickerItem stickerItem = new StickerItem(stickerBitmap, this.getResources());
        this.magicView.addSticker(stickerItem);
        stickerItem.clipEnabled = false;
        stickerItem.selected = true;
        this.magicView.getImage().getWidth();
        this.magicView.getImage().getHeight();
        this.magicView.positionSticker(this);
        if (this.stickrDialog.isShowing()) {
            this.stickrDialog.dismiss();
        }
        this.magicView.invalidate();
    }

    @Override
    public final void applyItem(Object item) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), item.toString());
        customEditText.setTypeface(typeface);
    }

    @Override
    public final void setMode(int color) {
        int blue = Color.parseColor("#123123");
        if (blue == color) {
            new AsyncLoader(this, new TextColorPickerCallback(this, 0)).show();
        } else {
            customEditText.setTextColor(color);
        }
    }

    @Override
    public final void onButtonClicked(int color) {
        if (this.frameId == color) {
            return;
        }

        this.frameId = color;
        CollageCanvasView photoView = this.magicView;
        // RGB_565 uses 2 bytes per pixel instead of 4 and keeps no alpha; inScaled = true lets the
        // decoder scale the frame for screen density, unlike loadResourceBitmap, which onCreate
        // uses for the first frame.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = true;
        Bitmap bitmapResource = BitmapFactory.decodeResource(this.getResources(), color, options);

        // Rebuild the photo placeholders for the new frame
        int frame = this.frameId;
        photoView.frameResId = frame;
        float[][] viewCoords = photoView.layoutSource.getFrameSize(frame);
        ArrayList<TextBitmapSprite> spriteList = new ArrayList();

        for (int i = 0; i < viewCoords.length; ++i) {
            Point containerSize = photoView.screenSize;
            float[] coord = viewCoords[i];
            // Each cell's coordinate pair is turned into a view position based on the screen size
            // stored on the view in onCreate.
            PointF point = photoView.mapToView(containerSize, coord[0], coord[1]);
            TextBitmapSprite sprite = new TextBitmapSprite(photoView.addPhotoBitmap, point.x, point.y);
            // Placeholder indexes are 1-based (cell i has index i + 1), matching the selectedCell - 1
            // lookup in replacePhoto.
            sprite.index = i + 1;
            spriteList.add(sprite);
        }

        // The view's own list is cleared and refilled rather than replaced, so anything that
        // already holds a reference to placeholders sees the new cells.
        ArrayList<TextBitmapSprite> spriteBuffer = photoView.placeholders;
        spriteBuffer.clear();
        spriteBuffer.addAll(spriteList);
        photoView.frameChanged = true;

        // The old frame is recycled only if it has not been already, and the field is set to null
        // before the new bitmap goes in.
        if (photoView.frameBitmap != null && !photoView.frameBitmap.isRecycled()) {
            photoView.frameBitmap.recycle();
            photoView.frameBitmap = null;
            System.gc();
        }

        photoView.frameBitmap = bitmapResource;
        photoView.invalidate();

        // The background is masked against magicView.getImage() and given a shadow, the same steps
        // onCreate takes, so it matches whatever image the view now holds.
        Bitmap texture = this.maskTextureBitmap(this.backgroundResId);
        Bitmap shadowTexture = this.createShadowBitmap(texture);
        this.magicView.setImages(shadowTexture);

        int currentFrame = this.frameId;
        float[][] cellList = this.matrixData.getFrameSize(currentFrame);
        float[][][] polygonList = FrameLayoutSource.getFrameTemplate(currentFrame);
        // A copy of the photo list taken before the pruning below; the re-placement loop walks
        // this copy while items changes.
        ArrayList itemList = new ArrayList(this.magicView.getPhoto());
        int cellIndex = 0;

        // After a removal k is moved back one, so the element that slid into index k is still
        // checked; e.g. for items [A, B], both unselected, A is removed at k = 0, k becomes -1 and
        // then 0, and B is checked next.
        for (int k = 0; k < this.magicView.items.size(); ++k) {
            Object obj = this.magicView.items.get(k);
            if (obj instanceof StickerItem && !((StickerItem) obj).selected) {
                this.magicView.items.remove(k);
                --k;
            }
        }

        // Put the existing photos back into the cells of the new frame
        for (Object obj : itemList) {
            if (!(obj instanceof StickerItem)) {
                continue;
            }
            StickerItem stickerItem = (StickerItem) obj;
            // Selected stickers are skipped, and once cellIndex reaches the number of polygons the
            // remaining photos are not added back; e.g. four photos moved into a three-cell frame
            // leave the fourth out of items.
            if (stickerItem.selected || cellIndex >= polygonList.length) {
                continue;
            }

            // cellList and polygonList are read with the same index, so the layout has to provide
            // at least as many coordinate rows as polygons.
            float[] cell = cellList[cellIndex];
            float x = cell[0];
            float y = cell[1];
            RectF rectf = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
            // This call also sets this.scaleX and this.scaleY, which the vertex loop below uses.
            RectF mappedRect = this.mapRectToImage(this.canvasSize, rectf);
            Path path = new Path();
            float[][] polygon = polygonList[cellIndex];
            boolean isFirst = true;
            // Vertices are fractions of the fitted image area: the first one starts the path with
            // moveTo and the rest join with lineTo; e.g. vertex (0.5, 0.2) with scaleX 1000 and
            // imageBounds.left 40 gives x = 540.
            for (int p = 0; p < polygon.length; ++p) {
                if (isFirst) {
                    isFirst = false;
                    float targetX = polygon[p][0] * this.scaleX;
                    RectF region = this.magicView.imageBounds;
                    path.moveTo(targetX + region.left, polygon[p][1] * this.scaleY + region.top);
                } else {
                    float targetX = polygon[p][0] * this.scaleX;
                    RectF region = this.magicView.imageBounds;
                    path.lineTo(targetX + region.left, polygon[p][1] * this.scaleY + region.top);
                }
            }

            stickerItem.flipped = false;
            this.magicView.addSticker(stickerItem);
            this.magicView.placeSticker(this.getBaseContext(), mappedRect, path);
            ((TextBitmapSprite) this.magicView.placeholders.get(cellIndex)).selected = true;
            this.magicView.invalidate();
            ++cellIndex;
        }

        this.magicView.invalidate();
    }

    /**
     * Draws the texture stretched to the size of magicView's image and then clears each texture
     * pixel whose matching image pixel is exactly 0, so the texture takes on the image's fully
     * transparent areas. Two int arrays of width × height are allocated; a 1080 × 1080 image needs
     * 1,166,400 ints for each array.
     */
    public final Bitmap maskTextureBitmap(int textureResId) {
        Bitmap photoBitmap = this.magicView.getImage();
        int boundsWidth = photoBitmap.getWidth();
        int boundsHeight = photoBitmap.getHeight();

        Rect bounds = new Rect(0, 0, boundsWidth, boundsHeight);
        // The cast throws ClassCastException if the resource does not load as a BitmapDrawable.
        BitmapDrawable textureDrawable = (BitmapDrawable) this.getResources().getDrawable(textureResId);

        Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);

        textureDrawable.setBounds(bounds);
        textureDrawable.draw(maskCanvas);

        int pixelCount = bounds.width() * bounds.height();
        int[] photoPixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        photoBitmap.getPixels(photoPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        maskBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // Apply mask: where photoBitmap is transparent, mask becomes transparent
        for (int i = 0; i < pixelCount; ++i) {
            // Only a pixel whose value is exactly 0 counts here; a pixel with alpha 0 but non-zero
            // colour bits keeps the texture.
            if (photoPixels[i] == 0) {  // if pixel is fully transparent
                maskPixels[i] = 0;      // make mask pixel transparent
            }
        }

        maskBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return maskBitmap;
    }

    /**
     * Builds a same-size copy with a black halo: the source's alpha is blurred with a SOLID blur
     * of radius 15, drawn in black, and the source is drawn on top. Because the result is no
     * larger than the source, any part of the halo that spreads past the edges is cut off.
     */
    public final Bitmap createShadowBitmap(Bitmap sourceBitmap2) {
        Bitmap bmD = Bitmap.createBitmap(sourceBitmap2.getWidth(), sourceBitmap2.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmD);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint ptBlur = new Paint();

        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // extractAlpha fills offsetXY with the position at which the blurred alpha bitmap has to
        // be drawn to line up with the source, since the blur can make it larger than the source.
        Bitmap bmAlpha = sourceBitmap2.extractAlpha(ptBlur, offsetXY);
        Paint ptAlphaColor = new Paint();
        ptAlphaColor.setColor(0xFF000000);
        canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);
        // The alpha bitmap is recycled as soon as it has been drawn, since nothing else refers to
        // it.
        bmAlpha.recycle();
        canvas.drawBitmap(sourceBitmap2, 0, 0, null);

        return bmD;
    }

    /**
     * Decodes a resource at its stored pixel size (inScaled = false) in RGB_565, which keeps no
     * alpha.
     */
    public final Bitmap loadResourceBitmap(int photoResId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        Bitmap bitmapResource = BitmapFactory.decodeResource(this.getResources(), photoResId, options);
        return bitmapResource;
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap; before layout the width or
     * height is 0 and Bitmap.createBitmap throws IllegalArgumentException.
     */
    public final Bitmap captureCollage() {
        Bitmap bread1 = Bitmap.createBitmap(this.magicView.getWidth(),
                this.magicView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bread1);
        this.magicView.draw(canvas);
        return bread1;
    }

    /**
     * Works out the fitted image size as the target size minus twice the inset of imageBounds,
     * passed through ListUtils.clamp with bounds 1 and the bitmap's size. These sizes are the
     * scale factors for screenRect and are also stored in this.scaleX and this.scaleY. For
     * example, a 1080-wide canvas with left inset 40 gives 1000 when the bitmap is at least that
     * wide, so a left value of 0.25 maps to 0.25 × 1000 + 40 = 290.
     */
    public final RectF mapRectToImage(Point imageSize, RectF screenRect) {
        RectF letterboxRect = new RectF();

        Bitmap boundImage = magicView.getImage();
        float targetWidth = imageSize.x;
        float targetHeight = imageSize.y;
        int displayHeight = boundImage.getHeight() / 1;
        int displayWidth = boundImage.getWidth() / 1;
        RectF bounds = magicView.imageBounds;
        float top = bounds.top;
        float left = bounds.left;
        float fittedHeight = ListUtils.clamp((int) (targetHeight - top * 2.0F), 1.0F, displayHeight, 1.0F);
        float fittedWidth = ListUtils.clamp((int) (targetWidth - 2.0F * left), 1.0F, displayWidth, 1.0F);
        float scaleX = fittedWidth;
        float scaleY = fittedHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        letterboxRect.set(screenRect.left * scaleX + left,
                screenRect.top * scaleY + top,
                screenRect.right * scaleX + bounds.right,
                screenRect.bottom * scaleY + bounds.bottom);
        return letterboxRect;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        if (v.getId() == R.id.imgdrawclick) { // Drawing Panel
            // isShown is also false when an ancestor is hidden, so in that case this branch opens
            // the drawing panel.
            if (drawPanel.isShown() == false) {
                magicView.drawingMode = true;
                // Opening any panel hides the others.
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                magicView.drawingMode = false;
                drawPanel.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.imgstickerclick) { // Sticker Panel
            magicView.drawingMode = false;
            // A visibility of 0 is View.VISIBLE, so a second tap on the same button closes the
            // panel.
            if (stickerPanel.getVisibility() == 0) {
                stickerPanel.setVisibility(View.GONE);
            } else {

                textPanel.setVisibility(View.GONE);
                stickerTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);

                // A fresh fullscreen dialog and a fresh set of category views are built on every
                // open, and the fields are pointed at the new ones.
                stickrDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickrDialog.setContentView(R.layout.c9523);
                stickrDialog.setCancelable(true);
                stickrDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickrDialog.findViewById(R.id.gridviewstickers);
                stickerAdapter = new StickerAdapter(this, StickerResources.stickerIds,
                        this, 2);
                stickerGrid.setAdapter(stickerAdapter);
                stickerEmojiView = (ImageView) stickrDialog.findViewById(R.id.imgstickeremoji);
                stickerSnapView = (ImageView) stickrDialog.findViewById(R.id.imgstickersnap);
                stickerLoveView = (ImageView) stickrDialog.findViewById(R.id.imgstickerlove);
                stickerEmoticonView = (ImageView) stickrDialog.findViewById(R.id.imgstickeremoticon);
                stickerFoodView = (ImageView) stickrDialog.findViewById(R.id.imgstickerfood);
                stickerFlowerView = (ImageView) stickrDialog.findViewById(R.id.imgstickerflower);
                stickerHandView = (ImageView) stickrDialog.findViewById(R.id.imgstickerhand);
                stickerComicView = (ImageView) stickrDialog.findViewById(R.id.imgstickercomic);
                stickerVectorView = (ImageView) stickrDialog.findViewById(R.id.imgstickervector);
                stickerFlagView = (ImageView) stickrDialog.findViewById(R.id.imgstickerflag);
                stickerFestivalView = (ImageView) stickrDialog.findViewById(R.id.imgstickerfestival);
                stickerEmojiView.setOnClickListener(new ToolbarAlignListener(this));
                stickerSnapView.setOnClickListener(new ToolbarBorderListener(this));
                stickerLoveView.setOnClickListener(new OptionTwoClickListener(this));
                stickerEmoticonView.setOnClickListener(new OptionSixClickListener(this));
                stickerFoodView.setOnClickListener(new OptionSelectClickListener2(this));
                stickerFlowerView.setOnClickListener(new OptionSelectClickListener5(this));
                stickerHandView.setOnClickListener(new ToolClickListener3(this));
                stickerComicView.setOnClickListener(new HelpOptionListener(this));
                stickerVectorView.setOnClickListener(new ToolModeIClickListener(this));
                stickerFlagView.setOnClickListener(new ToolModeJClickListener(this));
                stickerFestivalView.setOnClickListener(new StickerFestivalClickListener(this));
                stickrDialog.show();
            }

        } else if (v.getId() == R.id.imgsaveclick) { // Save Button

            try {
                // Saving goes ahead only when placeholders holds fewer entries than
                // requiredPhotoCount; otherwise the add-photos toast is shown.
                if (requiredPhotoCount > magicView.placeholders.size()) {
                    // The first capture only feeds the null check; the bitmap passed to
                    // SaveCollageTask comes from a second capture below.
                    if (captureCollage() == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    } else {
                        saveProgressDialog = new ProgressDialog(this, 2);
                        saveProgressDialog.setTitle("Please Wait");
                        saveProgressDialog.setMessage("Saving Photo Collage...");
                        saveProgressDialog.setIndeterminate(false);
                        // The dialog is not cancelable, so it stays on screen until code outside
                        // this method dismisses it.
                        saveProgressDialog.setCancelable(false);
                        saveProgressDialog.show();
                        Bitmap collageBitmap = captureCollage();
                        new SaveCollageTask(this, this, collageBitmap).execute(new Void[0]);// Start Save Photo Collage
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG)
                            .show();
                }


            } catch (Exception e) {

            }

        } else if (v.getId() == R.id.imgclgclick) { // Style Button
            magicView.drawingMode = false;
            if (stylePanel.getVisibility() == 0) {
                stylePanel.setVisibility(View.GONE);
            } else {


                textPanel.setVisibility(View.GONE);
                stickerTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgtextclick) { // Text Panel
            magicView.drawingMode = false;
            // Each open inflates a new non-cancelable text dialog and rebinds its views to the
            // fields; selectTool, setMode and applyItem later act on these views.
            if (textPanel.getVisibility() != 0) {

                stickerTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);

                settxtDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                settxtDialog.setContentView(R.layout.c9532);
                settxtDialog.setCancelable(false);
                settxtDialog.setCanceledOnTouchOutside(false);
                settxtDialog.show();
                RelativeLayout layout = (RelativeLayout) settxtDialog.findViewById(R.id.reltextgrid);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // The text grid's height is set to half of BaseApplication.maxImageSize by
                // changing its existing layout params in place.
                params.height = BaseApplication.maxImageSize / 2;

                keyboardButton = (ImageView) settxtDialog.findViewById(R.id.imgkeyboard);
                fontButton = (ImageView) settxtDialog.findViewById(R.id.imgfont);
                colorButton = (ImageView) settxtDialog.findViewById(R.id.imgcolor);
                textureButton = (ImageView) settxtDialog.findViewById(R.id.imgtexture);
                alignButton = (ImageView) settxtDialog.findViewById(R.id.imgalighment);
                textDoneButton = (ImageView) settxtDialog.findViewById(R.id.imgtextdones);
                customEditText = (BackAwareEditText) settxtDialog.findViewById(R.id.customedittext);
                fontGrid = (GridView) settxtDialog.findViewById(R.id.gridviewfont);
                colorGrid = (GridView) settxtDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) settxtDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = (LinearLayout) settxtDialog.findViewById(R.id.lintextcolor);
                textOpacitySeekBar = (SeekBar) settxtDialog.findViewById(R.id.seektextopocity);
                customEditText.setGravity(Gravity.CENTER);
                customEditText.setOnFocusChangeListener(new FocusKeyboardListener(this, 1));
                customEditText.requestFocus();
                textOpacitySeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener2(this, 0));
                textDoneButton.setOnClickListener(new ConfirmTextListener(this));
                textureButton.setOnClickListener(new TextToolListener(this));
                alignButton.setOnClickListener(new AlignCycleClickListener2(this));
                colorButton.setOnClickListener(new TextPanelClickListener(this));
                fontButton.setOnClickListener(new FontButtonClickListener(this));
                keyboardButton.setOnClickListener(new FontClickListener2(this));
                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
                textPanel.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.imgtextureclick) { // Texture Panel
            magicView.drawingMode = false;
            if (texturePanel.getVisibility() == 0) {
                texturePanel.setVisibility(View.GONE);
            } else {
                // The entry animation starts before the panel is made visible, in the same frame.
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.imageViewDone) { // Text Panel Save Button
            magicView.drawingMode = false;
            // A non-empty entry becomes a TextSticker in the color_2 preference colour, sized 35 ×
            // density. On a 1080 × 1920 canvas at density 3 the size is 105 and the placement rect
            // is (540 − 210, 960 − 50, 540 + 100, 960) = (330, 910, 640, 960).
            String text = textEdit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int centerX = this.canvasSize.x / 2;
                int centerY = this.canvasSize.y / 2;
                Resources resources = getResources();

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                int secondColor = sharedPref.getInt("color_2", -845543);
                int fontSize = (int) (35.0f * this.density);//Text Font Size

                String hexColor = String.format("#%06X", Integer.valueOf(secondColor & 0xFFFFFFFF));

                TextSticker textSticker = new TextSticker(text, fontSize, secondColor, resources, getBaseContext());
                this.magicView.addSticker(textSticker);
                this.magicView.placeSticker(this, new RectF(
                        ((float) centerX) - ((float) (fontSize * 2)),
                        ((float) centerY) - 50.0f,
                        ((float) centerX) + 100.0f, (float) centerY), null);
                this.magicView.invalidate();
            }
            // The text panel is hidden and the sticker-text panel shown whether or not text was
            // entered.
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextPanel.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.ingtexuredone) {//Texture Done Button
            texturePanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.dummy8) {// Top Undo Button
            magicView.drawingMode = true;
            // Undo moves one entry from drawnPaths to undonePaths through ListUtils.removeFromEnd;
            // redo below moves it back, and an empty list leaves both unchanged.
            ArrayList list = magicView.drawnPaths;
            if (list.size() > 0) {
                magicView.undonePaths.add((PathPaintPair) ListUtils.removeFromEnd(list, -1));
                magicView.invalidate();
            }

        } else if (v.getId() == R.id.dummy10) { //Top Redo Button
            magicView.drawingMode = true;
            ArrayList list = magicView.undonePaths;
            if (list.size() > 0) {
                magicView.drawnPaths.add((PathPaintPair) ListUtils.removeFromEnd(list, -1));
                magicView.invalidate();
            }
        } else if (v.getId() == R.id.dummy12) {
            magicView.drawingMode = false;
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.dummy4) { // Seek bar toggle
            magicView.drawingMode = true;
            // INVISIBLE rather than GONE, so the seek bar keeps its space in the layout and
            // nothing around it moves.
            if (opacitySeekBar.isShown()) {
                opacitySeekBar.setVisibility(View.INVISIBLE);
            } else {
                opacitySeekBar.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.dummy6) { // First Color Button
            magicView.drawingMode = true;
            useSecondColor = false;
            openColorPicker();

        } else if (v.getId() == R.id.colorText) {//Text Panel Text Color Button
            magicView.drawingMode = false;
            useSecondColor = true;
            openColorPicker();

        } else if (v.getId() == R.id.imgtextdoning) { //Done Button
            stickerTextPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored colour for the active slot (color_2 for text, color_1 for drawing), with
     * the shared default, and then opens the colour picker with the same SharedPreferences.
     */
    public final void openColorPicker() {
        // Get SharedPreferences to read saved color
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Decide which key to use based on current mode
        String key = useSecondColor ? "color_2" : "color_1";

        // Default color fallback
        int defaultColor = -845543;

        // Get saved color
        int savedColor = prefs.getInt(key, defaultColor);

        // Launch color picker dialog
        new AsyncLoader(
                this,
                new ColorChangeListener(this, prefs, 29)
        ).show();
    }

    @Override
    public final void onCreate(Bundle bread1) {
        super.onCreate(bread1);
        setContentView(R.layout.c8523);
        // Banner ad initialization
        try {
            // The ad is set up only when the network is available; otherwise the container's
            // height is set to 0 so it takes no space. Any exception in this block is swallowed
            // and the rest of onCreate still runs.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(7));
                ArrayList listB = new ArrayList();
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, listB, AdMode.DEFAULT));
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // The container has not been laid out yet, so getWidth usually returns 0 and the
                // screen width is used; dividing by density gives dp, e.g. 1080 px / 2.75 ≈ 392
                // dp.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                int scaledAdWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.fromWidth(this, scaledAdWidth);
                loadBannerAd(adSize);
            } else {
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        this.backgroundColor = 0;
        this.matrixData = new FrameLayoutSource();
        collageTempDir = new File(StoragePaths.effectsDir);
        if (!collageTempDir.exists()) {
            collageTempDir.mkdirs();
        }
        File trialDir = new File(StoragePaths.cacheDir);
        if (!trialDir.exists()) {
            trialDir.mkdirs();
        }
        this.stylePanel = findViewById(R.id.includestyle);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        // The frame id is read only when the extras exist and contain the "frame" key; otherwise
        // frameId stays 0.
        if (!(extras == null || extras.containsKey("frame") == false)) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }
        this.magicView = (CollageCanvasView) findViewById(R.id.clgmagicview);
        this.magicView.setOnTapListener(this);
        this.magicView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int currentColor = prefs.getInt("color_1", -845543);
        CollageCanvasView canvsView = this.magicView;
        canvsView.paintColor = currentColor;
        canvsView.drawPaint.setColor(currentColor);
        canvsView.invalidate();
        this.opacitySeekBar = (SeekBar) findViewById(R.id.dummy2);
        // The drawing seek bar runs from 0 to 50 and starts at 10.
        this.opacitySeekBar.setMax(50);
        this.opacitySeekBar.setProgress(10);
        this.opacitySeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener2(this, 1));
        this.texturePanel = findViewById(R.id.includetexture);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        int loopi = 0;
        // Runs exactly 26 times, so BaseApplication.textureDrawables needs at least 26 entries;
        // each thumbnail's view id is its index in that array.
        while (true) {
            int[] textureId = BaseApplication.textureDrawables;
            if (loopi >= 26) {
                break;
            }
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.c9516, null);
            relativeLayout.setId(loopi);
            relativeLayout.setOnClickListener(new ImageChoiceClickListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.imageView9)).setImageResource(textureId[loopi]);
            this.textureContainer.addView(relativeLayout);
            loopi += 1;
        }
        this.texturePanel.setVisibility(View.GONE);
        this.drawPanel = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is missing on very old platform versions, and the NoSuchMethodError
        // falls back to the older getWidth and getHeight.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e7) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        this.canvasSize = size;
        this.addPhotoBitmap = loadResourceBitmap(R.drawable.addphoto);
        // A frame passed in the intent is decoded without density scaling, unlike frames chosen
        // later through onButtonClicked.
        if (this.frameId != 0) {
            Bitmap b = loadResourceBitmap(this.frameId);
            this.magicView.frameBitmap = b;
            this.magicView.invalidate();
            this.magicView.invalidate();
        }

        this.textEdit = findViewById(R.id.textEdit);
        this.textEdit.addTextChangedListener(new TextInputWatcher(this, 5));
        this.textEdit.setOnFocusChangeListener(new FocusKeyboardListener(this, 0));
        this.paths.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        this.textPanel.setVisibility(View.INVISIBLE);
        CollageCanvasView magicView = this.magicView;
        int mode = this.frameId;
        Bitmap bitmap = this.addPhotoBitmap;
        Point point = this.canvasSize;
        // These view fields are the ones onButtonClicked reads later to rebuild placeholders.
        magicView.frameResId = mode;
        magicView.addPhotoBitmap = bitmap;
        magicView.screenSize = point;
        magicView.placeholders.clear();
        this.density = getResources().getDisplayMetrics().density;
        Random random = new Random();
        // nextInt(26) picks an index from 0 to 25; one particular texture is swapped for
        // R.drawable.texture_final_1.
        this.backgroundResId = BaseApplication.textureDrawables[random.nextInt(26)];
        if (this.backgroundResId == R.drawable.text_font_12) {
            this.backgroundResId = R.drawable.texture_final_1;
        }
        // Needs magicView.getImage() to be non-null, since maskTextureBitmap reads its size and
        // pixels.
        Bitmap createGlass = this.maskTextureBitmap(this.backgroundResId);
        Bitmap createShadow = this.createShadowBitmap(createGlass);
        this.magicView.setImages(createShadow);
        this.magicView.invalidate();
        LinearLayout frame_hold = (LinearLayout) findViewById(R.id.linear_frame);
        int[] frameIdViews = IndexTables.viewIndexMap;
        int frameIds = (int) getResources().getDimension(R.dimen.textureSize);
        if (frame_hold != null) {
            frame_hold.removeAllViewsInLayout();
        }
        // Replaces the shared static tables; spareIndexMap needs at least as many entries as
        // viewIndexMap, because the loop below reads both with the same index.
        IndexTables.viewIndexMap = FrameLayoutSource.frameIds;
        IndexTables.spareIndexMap = FrameAssets.frameThumbnails;

        int loop = 0;
        while (loop < IndexTables.viewIndexMap.length) {
            // Thumbnails are square, sized from the textureSize dimension, with a 5 px margin on
            // each side; each view id is the frame's index.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(frameIds, frameIds);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(IndexTables.spareIndexMap[loop]);
            imageView.setId(loop);
            imageView.setOnClickListener(new ViewIdClickListener(this, imageView));
            frame_hold.addView(imageView);
            loop = loop + 1;
        }
    }

    @Override
    public final void onBackPressed() {
        hideActivePanel();
    }

    public void onClickBack(View v) {
        hideActivePanel();
    }

    /**
     * Closes only the first visible panel, checked in a fixed order (text, draw, texture, sticker,
     * sticker-text, style), so each back press closes one panel; the activity finishes only when
     * none is shown.
     */
    public final void hideActivePanel() {
        this.magicView.drawingMode = false;
        this.magicView.drawingMode = false;
        if (this.textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (this.texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (this.stickerTextPanel.isShown()) {
            stickerTextPanel.setVisibility(View.GONE);
        } else if (this.stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Deletes the temp folder under the public Pictures directory's save folder; any
            // failure is ignored so that onDestroy still finishes.
            BaseAction.deletePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppState.saveFolder + "/temp");
        } catch (Exception e) {

        }
        if (bannerAdView1 != null) {
            bannerAdView1.destroy();

        }
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        if (bannerAdView1 != null) {
            bannerAdView1.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView1 != null) {
            bannerAdView1.resume();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; any other result code skips the switch and sets this activity's result
        // to 0, RESULT_CANCELED.
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String photoPath = data.getStringExtra("path");
                        if (photoPath != null) {
                            // Code 100 sends the returned path to BitmapLoadTask, while codes 101
                            // and 105 send theirs to FlipPhotoAsyncTask with modes 1 and 2.
                            new BitmapLoadTask(this, 4).execute(new String[]{photoPath});
                        }
                    }
                    break;

                case 101:

                    try {
                        // A null data or extras here throws NullPointerException, which the catch
                        // prints.
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new FlipPhotoAsyncTask(this, savePath, 1).execute(new String[]{savePath});
                        }


                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String photoPath = data.getStringExtra("path");
                        if (photoPath != null) {
                            new FlipPhotoAsyncTask(this, photoPath, 2).execute(new String[]{photoPath});
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
            }

            return;
        }
        setResult(0);
    }

    /**
     * Replaces whatever the container holds with a new banner and loads one ad of the given size;
     * adContainer must already have been found in onCreate.
     */
    public final void loadBannerAd(AdSize adSize) {
        bannerAdView1 = new BannerAdView(CollageEditorActivity3.this);
        bannerAdView1.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        bannerAdView1.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView1);
        AdRequestBuilder request = ListUtils.buildRequest(bannerAdView1, new AdSize[]{adSize});
        AdRequest adRequest = new AdRequest(request);
        bannerAdView1.loadAd(adRequest);

    }
}

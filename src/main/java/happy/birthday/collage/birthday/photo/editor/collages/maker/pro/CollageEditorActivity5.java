/*
 * Runs the collage editing screen: it loads a frame drawable into CollageEditorPage8Layout, puts
 * one add-photo placeholder sprite in each cell, and fits picked photos into cells by clip paths
 * built from PhotoGridHelper8 templates. A texture masked to the frame's opaque pixels and blurred
 * becomes the collage backdrop. Panels for drawing, stickers, text, textures and styles are shown
 * one at a time, and onClick routes every tool button. State is shared through fields: screenSize
 * and collageView are set in onCreate before anything else uses them, mapRectToCanvas stores
 * scaleX/scaleY for the clip-path code, and the text dialog's views must exist before the text
 * callbacks run.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import actions.ColorSelectAction;

import loader.AsyncLoader;

import action.BaseAction;

import util.ListUtils;

import ads.AdSize;
import ads.AdMode;
import ads.AdRequestConfiguration;

import app.collage.ui.BackgroundChoiceClickListener;
import app.collage.ui.BaseApplication;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.EditorFocusListener;
import app.collage.ui.EditorClickListener;
import app.collage.ui.EmptyCallback;
import app.collage.ui.FlagTabClickListener;
import app.collage.ui.FlipPhotoTask;
import app.collage.ui.FontColorResetListener;
import app.collage.ui.FontTabClickListener;
import app.collage.ui.ApplyTextClickListener;
import app.collage.ui.Marker;
import app.collage.ui.OnTapListener;
import app.collage.ui.OptionEightClickListener;
import app.collage.ui.OptionFourClickListener;
import app.collage.ui.OptionSelectClickListener4;
import app.collage.ui.OptionSelectClickListener7;
import app.collage.ui.PathPaintPair;
import app.collage.ui.PhotoGridHelper8;
import app.collage.ui.ResetFontClickListener;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.SelectionCallback;
import app.collage.ui.ShowAnimationClickListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerItem;
import app.collage.ui.StickerResources;
import app.collage.ui.StoragePaths;
import app.collage.ui.StrokeSeekListener;
import app.collage.ui.TabSwitchClickListener2;
import app.collage.ui.TextAlignToggleListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.TextSticker;
import app.collage.ui.TextureBarHelper;
import app.collage.ui.ThirdOptionListener;
import app.collage.ui.ToolModeHClickListener;
import app.collage.ui.ToolModeIAltClickListener;
import app.collage.ui.ToolbarStrokeListener;
import app.collage.ui.TouchPointerState;
import app.collage.ui.TransformParams;

import banner.AdRequestBuilder;
import banner.AdRequest;
import banner.BannerAdView;

import app.io.task.BitmapLoadTask;
import util.AppState;

/**
 * Acts as its own click listener, and as the tap target and callback object for the collage view,
 * the sticker adapter and the color and font pickers.
 */
public class CollageEditorActivity5 extends Activity
                                 implements View.OnClickListener, OnTapListener, Marker, SelectionCallback {
    public LinearLayout textPanel;
    public LinearLayout stickerTextPanel;
    public EditText textInput;

    public StickerAdapter stickerAdapter;
    public View stickerPanel;
    public StickerItem selectedSticker;
    /**
     * 1-based cell number of the target cell: replacePhoto reads cells[selectedFrame - 1], so cell
     * 1 is row 0 of the frame table.
     */
    public int selectedFrame;
    /**
     * Text background color last picked in selectTool, where the transparent marker is stored as
     * 0.
     */
    public int backgroundColor;
    public View textureView;
    public LinearLayout textureContainer;
    public ImageView emojiTab;
    public View styleView;
    public Bitmap placeholderBitmap;
    public int pageNumber = 1;
    public Dialog stickerDialog;
    public View toolPanel;
    /**
     * Drawable resource id of the current frame, read from the "frame" extra; 0 means no frame was
     * passed, and onButtonClicked returns early when the same id is picked again.
     */
    public int frameId;
    /**
     * Display size in pixels, filled in onCreate and used as the output size for mapping rects,
     * decoding photos and centring new text.
     */
    public Point screenSize;
    public Bitmap addPhotoBitmap;
    public CollageEditorPage8Layout collageView;
    public float density;
    public BackAwareEditText textEditor;
    public TouchPointerState touchPosition;
    /**
     * Texture resource chosen at random in onCreate; onButtonClicked rebuilds the backdrop from it
     * because the mask depends on the frame.
     */
    public int textureId;
    /**
     * Selects which preference key openColorPicker reads: "color_2" for text when true, "color_1"
     * for the brush when false.
     */
    public boolean isTextColorMode;
    public ImageView snapTab;
    public ImageView loveTab;
    public ImageView emoticonTab;
    public ImageView foodTab;
    public ImageView flowerTab;
    /**
     * Static, so every instance of the activity shares it; onCreate creates the directory when it
     * is missing.
     */
    public static File photoDirectory;
    public ImageView handTab;
    public ImageView comicTab;
    public ImageView vectorTab;
    public ImageView flagTab;
    public ImageView festivalTab;
    public GridView stickerGrid;
    public String pendingPath;
    public Dialog textDialog;
    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar opacitySeekBar;
    /**
     * Written by mapRectToCanvas as a side effect; onButtonClicked reads both right after that
     * call to scale template points, so the mapping must run first.
     */
    public float scaleX;
    public float scaleY;
    public ProgressDialog saveDialog;
    public FrameLayout adContainer;
    public BannerAdView adView;
    public SeekBar sizeSeekBar;
    public PhotoGridHelper8 frameLayouts;

    /**
     * Raw list, emptied in onCreate before any panel is set up.
     */
    public ArrayList pendingItems = new ArrayList();
    /**
     * Asset-relative font paths; applyItem turns the chosen entry into a Typeface via toString(),
     * so each entry must match its asset's file name exactly, including extension case such as
     * ".TTF" or ".otf".
     */
    public String[] fontPaths = {
        "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
        "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
        "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
        "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
        "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
        "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
        "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
        "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
        "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
        "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf",
        "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf",
        "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
        "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"
    };

    /**
     * Compared with the size of the collage view's sprite list when saving.
     */
    public int minPhotoCount = 1;

    /**
     * Swaps a photo into a cell with the image at imagePath, keeping the transform of the item it
     * replaces. A new StickerItem is made from the decoded image, source is removed from the photo
     * list, and the new item is placed in the cell's mapped rect, clipped by clipPath. When source
     * has no saved matrixSource, a TransformParams is built from its centre, scales and rotation
     * plus the view's transformFlags.
     */
    public static void replacePhoto(CollageEditorActivity5 activity,
            String imagePath, Path clipPath, StickerItem source) {
        // Each row of the frame table describes one cell, and its first two values give the cell's
        // position in frame coordinates.
        float[][] cells = activity.frameLayouts.getFrameSize(activity.frameId);
        int idx = activity.selectedFrame;
        float cx = cells[idx - 1][0];
        float cy = cells[idx - 1][1];
        RectF cellRect = new RectF(
                cx - 0.0f, cy - 0.0f,
                cx + 0.0f, cy + 0.0f);
        // Decoded through BitmapDecoder with the screen width and height as the size arguments.
        Bitmap added = BitmapDecoder.decodeScaled(
                activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        // Besides returning the view-space rect, this call overwrites scaleX and scaleY on the
        // activity.
        RectF mapped = activity.mapRectToCanvas(activity.screenSize, cellRect);

        // Region.setPath needs a clip region, so the path's own bounds are used; the casts
        // truncate, e.g. a left edge of 10.7 becomes 10.
        Region clipRegion = new Region();
        RectF clipBounds = new RectF();
        clipPath.computeBounds(clipBounds, true);
        clipRegion.setPath(clipPath, new Region(
                (int) clipBounds.left, (int) clipBounds.top,
                (int) clipBounds.right, (int) clipBounds.bottom));

        // The containment test does not use i, so the body either runs on the first pass and
        // breaks, or every pass skips; at most one item is swapped, and none when the touch centre
        // lies outside the clip region.
        for (int i = 0; i < cells.length; i++) {
            if (!clipRegion.contains((int) activity.touchPosition.centerX,
                    (int) activity.touchPosition.centerY)) {
                continue;
            }

            StickerItem item = new StickerItem(added, activity.getResources());
            // A saved transform on the old item is reused as is; only when it is null is one
            // derived below.
            TransformParams params = source.matrixSource;

            if (params == null) {
                CollageEditorPage8Layout v = activity.collageView;
                params = new TransformParams();

                float px, py;
                boolean flipX, flipY, keepRatio;
                float sx, sy, rotation;
                // Bit 2 of transformFlags decides the two flip values (flipX is true when the bit
                // is clear, flipY when it is set), and bit 1 sets keepRatio.
                int flags = v.transformFlags;

                if ((Object) source instanceof TextSticker) {
                    TextSticker text = (TextSticker) (Object) source;
                    px = text.centerX;
                    py = text.centerY;
                    flipX = (flags & 2) == 0;
                    sx = text.scaleX;
                    sy = text.scaleY;
                    rotation = text.rotation;
                    flipY = (flags & 2) != 0;
                    keepRatio = (flags & 1) != 0;
                } else if (source instanceof StickerItem) {
                    px = source.centerX;
                    py = source.centerY;
                    flipX = (flags & 2) == 0;
                    sx = source.scaleX;
                    sy = source.scaleY;
                    rotation = source.rotation;
                    flipY = (flags & 2) != 0;
                    keepRatio = (flags & 1) != 0;
                } else {
                    px = source.centerX;
                    py = source.centerY;
                    flipX = (flags & 2) == 0;
                    sx = source.scaleX;
                    sy = source.scaleY;
                    rotation = source.rotation;
                    flipY = (flags & 2) != 0;
                    keepRatio = (flags & 1) != 0;
                }

                // A single scale is the mean of the two axes, e.g. sx 1.2 and sy 0.8 give 1.0.
                float avgScale = (sx + sy) / 2.0f;
                params.set(px, py, flipX, avgScale, flipY, sx, sy, keepRatio, rotation);
            }

            // The old item is taken out before the new one is added, so the cell never holds both
            // photos.
            activity.collageView.getPhoto().remove(source);
            item.imagePath = imagePath;
            item.selected = false;
            item.flipped = false;
            activity.collageView.addItem(item);
            activity.collageView.placeItem(activity.getBaseContext(), mapped, clipPath);
            // Runs after placeItem, so the carried-over centre, scale and rotation are applied to
            // the item after its default placement in the cell.
            item.applyState(params);
            break;
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given field, with no extra flags.
     */
    public static void hideKeyboard(CollageEditorActivity5 activity, BackAwareEditText field) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    /**
     * Builds the screen in a fixed order: ads, storage folders, the frame extra, the collage view
     * and brush color, the texture strip, screen size, frame bitmap, text input, then the random
     * backdrop. screenSize and the frame image must be in place before loadTextureBitmap and
     * mapRectToCanvas can run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c8527);

        try {
            // Ads load only with a network; offline, the container's height is set to 0 so it
            // takes no space. Any exception here is swallowed, so an ad failure does not stop the
            // rest of setup.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(15));
                ArrayList testDeviceIds = new ArrayList<>();
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, testDeviceIds, AdMode.DEFAULT));
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float density = metrics.density;
                // Before layout the container reports width 0, so the screen width is used
                // instead; pixels divided by density give dp, e.g. 1080 px at density 2.75 gives
                // 392 dp.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = metrics.widthPixels;
                }
                loadBannerAd(AdSize.fromWidth(this, (int) (adWidthPixels / density)));
            } else {
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        backgroundColor = 0;
        String outputDir = StoragePaths.effectsDir;
        frameLayouts = new PhotoGridHelper8();
        // Output and cache folders come from StoragePaths and are created on first run.
        photoDirectory = new File(outputDir);
        if (!photoDirectory.exists()) {
            photoDirectory.mkdirs();
        }
        File cacheDir = new File(StoragePaths.cacheDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        styleView = findViewById(R.id.includestyle);
        frameId = 0;
        Bundle extras = getIntent().getExtras();
        // The frame id is taken only when the "frame" key is present; otherwise frameId stays 0
        // and no frame bitmap is decoded.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            frameId = extras.getInt("frame");
        }

        collageView = (CollageEditorPage8Layout) findViewById(R.id.clgmagicview);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush color comes from the "color_1" preference, the same key openColorPicker reads
        // when isTextColorMode is false.
        int defaultColor = prefs.getInt("color_1", -845543);
        collageView.brushColor = defaultColor;
        collageView.brushPaint.setColor(defaultColor);
        collageView.invalidate();

        sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Stroke size range 0 to 50, starting at 10; StrokeSeekListener mode 1 handles changes.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new StrokeSeekListener(this, 1));

        textureView = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);

        textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // One tile per texture: each inflated tile gets its loop index as its view id, so the
        // click listener can map the id back to BaseApplication.textureDrawables. The count of 26
        // must not exceed that array's length.
        for (int i = 0; i < 26; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            item.setId(i);
            item.setOnClickListener(new BackgroundChoiceClickListener(this));
            ((ImageView) item.findViewById(R.id.imageView9)).setImageResource(BaseApplication.textureDrawables[i]);
            textureContainer.addView(item);
        }

        textureView.setVisibility(View.GONE);
        toolPanel = findViewById(R.id.meaningless3);

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point screenPoint = new Point();
        // Display.getSize is missing on old platform versions, where NoSuchMethodError falls back
        // to the older width and height getters.
        try {
            display.getSize(screenPoint);
        } catch (NoSuchMethodError e) {
            screenPoint.x = display.getWidth();
            screenPoint.y = display.getHeight();
        }
        screenSize = screenPoint;

        // decodeBitmap keeps pixel sizes unscaled by density and uses RGB_565.
        addPhotoBitmap = decodeBitmap(R.drawable.addphoto);
        if (frameId != 0) {
            Bitmap frame = decodeBitmap(frameId);
            collageView.backgroundImage = frame;
            collageView.invalidate();
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new TextInputWatcher(this, 9));
        textInput.setOnFocusChangeListener(new EditorFocusListener(this, 0));

        pendingItems.clear();
        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);

        // The view is given the frame id, the placeholder image and the canvas size so it can lay
        // out cells and placeholder sprites itself.
        collageView.frameResId = frameId;
        collageView.addPhotoImage = addPhotoBitmap;
        collageView.canvasSize = screenSize;
        collageView.spriteList.clear();

        density = getResources().getDisplayMetrics().density;

        // nextInt(26) picks an index from 0 to 25; if it lands on text_font_12, texture_final_1 is
        // used instead.
        int randomIdx = new Random().nextInt(26);
        int texId = BaseApplication.textureDrawables[randomIdx];
        textureId = texId != R.drawable.text_font_12 ? texId : R.drawable.texture_final_1;
        // loadTextureBitmap sizes itself to collageView.getImage(), so this must come after the
        // frame image has been assigned.
        Bitmap texture = loadTextureBitmap(textureId);
        collageView.setImages(blurBitmap(texture));
        collageView.invalidate();

        TextureBarHelper.populateTextures(this,
                (LinearLayout) findViewById(R.id.linear_frame), this);
    }

    /**
     * Routes results by request code, and only for RESULT_OK: 100 loads a picked photo, 101 and
     * 105 run FlipPhotoTask in modes 1 and 2, and 200 reads a "bitmapchanged" flag. Any other
     * result code sets RESULT_CANCELED on this activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getStringExtra("path") != null) {
                        // BitmapLoadTask mode 8 takes the path from the "path" extra; a missing
                        // intent or extra does nothing.
                        new BitmapLoadTask(this, 8).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    return;
                }
                return;
            } else if (requestCode == 101) {
                try {
                    // A null intent or extras throws here, and the catch logs it and returns, so
                    // no task starts.
                    String savePath = data.getExtras().getString("savepath");
                    if (savePath != null) {
                        new FlipPhotoTask(this, savePath, 1).execute(new String[]{savePath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else if (requestCode == 105) {
                if (resultCode == RESULT_OK && data != null) {
                    String path = data.getStringExtra("path");
                    if (path != null) {
                        new FlipPhotoTask(this, path, 2).execute(new String[]{path});
                    }
                }
                return;
            } else if (requestCode == 200 && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) extras.getBoolean("bitmapchanged");
                return;
            } else {
                return;
            }
        }
        setResult(RESULT_CANCELED);
    }

    /**
     * Dispatches every toolbar and panel button by view id. Opening a panel hides all the others,
     * and tapping its button again closes it. collageView.interactive is turned on only for the
     * drawing tools (draw, undo, redo, stroke size, brush color), so touches edit the canvas only
     * while those are in use.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // isShown also needs every ancestor to be visible, so a hidden parent counts as closed and
        // the tap opens the tool panel.
        if (v.getId() == R.id.imgdrawclick) {
            if (!toolPanel.isShown()) {
                collageView.interactive = true;
                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextPanel.setVisibility(View.GONE);
                styleView.setVisibility(View.GONE);
                toolPanel.setVisibility(View.VISIBLE);
                toolPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                collageView.interactive = false;
                toolPanel.setVisibility(View.GONE);
            }
            return;
        }
        if (v.getId() == R.id.imgstickerclick) {
            collageView.interactive = false;
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }

            textPanel.setVisibility(View.GONE);
            stickerTextPanel.setVisibility(View.GONE);
            textureView.setVisibility(View.GONE);
            toolPanel.setVisibility(View.GONE);
            styleView.setVisibility(View.GONE);

            // A new full-screen dialog is built on every open; setColor later dismisses it through
            // this field.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.c9523);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);

            stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
            int[] stickers = StickerResources.stickerIds;
            // The adapter gets the sticker resource ids and this activity as its callback; picking
            // a sticker calls setColor with the resource id.
            stickerAdapter = new StickerAdapter(this, stickers, this, 2);
            stickerGrid.setAdapter(stickerAdapter);

            emojiTab = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
            snapTab = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
            loveTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
            emoticonTab = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
            foodTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
            flowerTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
            handTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
            comicTab = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
            vectorTab = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
            flagTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
            festivalTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

            // Each category tab has its own listener, which receives this activity to change the
            // grid's contents.
            emojiTab.setOnClickListener(new ToolbarStrokeListener(this));
            snapTab.setOnClickListener(new OptionFourClickListener(this));
            loveTab.setOnClickListener(new OptionEightClickListener(this));
            emoticonTab.setOnClickListener(new OptionSelectClickListener4(this));
            foodTab.setOnClickListener(new OptionSelectClickListener7(this));
            flowerTab.setOnClickListener(new EditorClickListener(this));
            handTab.setOnClickListener(new ThirdOptionListener(this));
            comicTab.setOnClickListener(new ToolModeHClickListener(this));
            vectorTab.setOnClickListener(new ToolModeIAltClickListener(this));
            flagTab.setOnClickListener(new FlagTabClickListener(this));
            festivalTab.setOnClickListener(new ShowAnimationClickListener(this));

            stickerDialog.show();

        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgclgclick) {
            collageView.interactive = false;
            if (styleView.getVisibility() == View.VISIBLE) {
                styleView.setVisibility(View.GONE);
                return;
            }
            textPanel.setVisibility(View.GONE);
            stickerTextPanel.setVisibility(View.GONE);
            textureView.setVisibility(View.GONE);
            toolPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleView.setVisibility(View.VISIBLE);
            styleView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

        } else if (v.getId() == R.id.imgtextureclick) {
            collageView.interactive = false;
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
                return;
            }
            textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stickerTextPanel.setVisibility(View.GONE);
            styleView.setVisibility(View.GONE);
            textureView.setVisibility(View.VISIBLE);
            toolPanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.ingtexuredone) {
            textureView.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgtextclick) {
            collageView.interactive = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
                return;
            }
            stickerTextPanel.setVisibility(View.GONE);
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleView.setVisibility(View.GONE);
            toolPanel.setVisibility(View.GONE);

            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.c9532);
            textDialog.setCancelable(false);
            textDialog.setCanceledOnTouchOutside(false);
            textDialog.show();

            ((RelativeLayout) textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height =
                BaseApplication.maxImageSize / 2;

            // The grid area is half of BaseApplication.maxImageSize in height, set after show() on
            // the dialog's layout params.
            keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
            fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
            colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
            textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
            alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
            textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
            textEditor = (BackAwareEditText) textDialog.findViewById(R.id.customedittext);
            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
            opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

            textEditor.setGravity(Gravity.CENTER);
            textEditor.setOnFocusChangeListener(new EditorFocusListener(this, 1));
            // Focus is requested before the keyboard is toggled, so typing goes into the editor
            // field.
            textEditor.requestFocus();
            opacitySeekBar.setOnSeekBarChangeListener(new StrokeSeekListener(this, 0));
            textDoneButton.setOnClickListener(new ApplyTextClickListener(this));
            textureButton.setOnClickListener(new ResetFontClickListener(this));
            alignButton.setOnClickListener(new TextAlignToggleListener(this));
            colorButton.setOnClickListener(new TabSwitchClickListener2(this));
            fontButton.setOnClickListener(new FontTabClickListener(this));
            keyboardButton.setOnClickListener(new FontColorResetListener(this));

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(2, 1);

        } else if (v.getId() == R.id.dummy8) {
            // Undo: when undoStack is not empty, moves the entry ListUtils.removeFromEnd takes
            // from it onto redoStack and redraws; an empty stack does nothing.
            collageView.interactive = true;
            if (collageView.undoStack.size() > 0) {
                collageView.redoStack.add(
                        (PathPaintPair) ListUtils.removeFromEnd(collageView.undoStack, -1));
                collageView.invalidate();
            }

        } else if (v.getId() == R.id.dummy10) {
            // Redo mirrors undo, moving an entry from redoStack back onto undoStack.
            collageView.interactive = true;
            if (collageView.redoStack.size() > 0) {
                collageView.undoStack.add(
                        (PathPaintPair) ListUtils.removeFromEnd(collageView.redoStack, -1));
                collageView.invalidate();
            }

        } else if (v.getId() == R.id.dummy12) {
            // Closes the tool panel and turns drawing off; if the panel is not showing, only the
            // flag changes.
            collageView.interactive = false;
            if (!toolPanel.isShown()) {
                return;
            }
            toolPanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.dummy4) {
            // Toggles the stroke-size bar between VISIBLE and INVISIBLE, so the space it uses
            // stays reserved.
            collageView.interactive = true;
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.dummy6) {
            // Brush color: isTextColorMode must be set before openColorPicker, which reads it to
            // pick the preference key.
            collageView.interactive = true;
            isTextColorMode = false;
            openColorPicker();

        } else if (v.getId() == R.id.imageViewDone) {
            // Adds the typed text as a TextSticker in the color stored under "color_2". Empty text
            // shows a toast instead, and both paths close the text panel and show the sticker-text
            // panel.
            collageView.interactive = false;
            String text = textInput.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                int cx = screenSize.x / 2;
                int cy = screenSize.y / 2;
                Resources res = getResources();
                int color = PreferenceManager.getDefaultSharedPreferences(this)
                        .getInt("color_2", -845543);
                // Text size is 35 dp in pixels, e.g. 105 px at density 3.
                int size = (int) (density * 35.0f);
                String.format("#%06X", color & ~0);
                Context ctx = getBaseContext();
                TextSticker sticker = new TextSticker(text, size, color, res, ctx);
                collageView.addItem(sticker);
                // Placement rect around screen centre: with size 105 it spans from cx - 210 to cx
                // + 100 horizontally and from cy - 50 to cy vertically. A null clip path leaves
                // the text unclipped.
                collageView.placeItem(this, new RectF(cx - size * 2, cy - 50, cx + 100, cy), null);
                collageView.invalidate();
            } else {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            }
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextPanel.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.colorText) {
            collageView.interactive = false;
            isTextColorMode = true;
            openColorPicker();

        } else if (v.getId() == R.id.imgtextdoning) {
            stickerTextPanel.setVisibility(View.GONE);

        } else if (v.getId() != R.id.imgsaveclick) {
            return;

        } else {
            try {
                if (minPhotoCount <= collageView.spriteList.size()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                    return;
                }
                // captureCollage throws IllegalArgumentException when the view has no size yet,
                // and the surrounding catch swallows it without a message.
                Bitmap collage = captureCollage();
                if (collage == null) {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    return;
                }

                // The progress dialog is a field so SaveCollageTask, which is given this activity,
                // can dismiss it when saving ends.
                saveDialog = new ProgressDialog(this, 2);
                saveDialog.setTitle("Please Wait");
                saveDialog.setMessage("Saving Photo Collage...");
                saveDialog.setIndeterminate(false);
                saveDialog.setCancelable(false);
                saveDialog.show();

                Bitmap toSave = captureCollage();
                new SaveCollageTask(this, this, toSave).execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Layout-bound back button; behaves exactly like the system back key.
     */
    public void onClickBack(View v) {
        handleBackPress();
    }

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    /**
     * Closes only the first open panel in a fixed order: text, tools, textures, stickers, sticker
     * text, then style. Only when none is showing does the default back handling run and leave the
     * activity.
     */
    public final void handleBackPress() {
        collageView.interactive = false;
        collageView.interactive = false;

        View panel;
        if (textPanel.isShown()) {
            panel = textPanel;
        } else if (toolPanel.isShown()) {
            panel = toolPanel;
        } else if (textureView.isShown()) {
            panel = textureView;
        } else if (stickerPanel.isShown()) {
            panel = stickerPanel;
        } else if (stickerTextPanel.isShown()) {
            panel = stickerTextPanel;
        } else {
            if (!styleView.isShown()) {
                super.onBackPressed();
                return;
            }
            panel = styleView;
        }
        panel.setVisibility(View.GONE);
    }

    /**
     * Deletes the temp folder under the public Pictures directory's app folder; a failure is
     * ignored so the ad teardown and super call still run.
     */
    @Override
    public final void onDestroy() {
        try {
            String path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/" + AppState.saveFolder + "/temp";
            BaseAction.deletePath(path);
        } catch (Exception e) {
        }
        // Ad lifecycle follows the activity's; adView stays null when no network was present at
        // creation, hence the checks here and in onPause and onResume.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    /**
     * Sets the text background color from the palette. The #f2f1f0 entry acts as a marker that
     * opens the custom color picker instead. #123123 is turned into 0, which is fully transparent.
     * This requires the text dialog to be open, since textEditor and opacitySeekBar come from it.
     */
    @Override
    public final void selectTool(int position) {
        if (Color.parseColor("#f2f1f0") == position) {
            new AsyncLoader(this, new ColorSelectAction(16, this)).show();
        } else {
            if (Color.parseColor("#123123") == position) {
                position = 0;
            }
            backgroundColor = position;
            textEditor.setBackgroundColor(position);
        }
        // Runs on both branches, so any palette tap resets text opacity to full (255).
        opacitySeekBar.setProgress(255);
    }

    /**
     * Adds the sticker whose drawable resource id is passed, marked selected and with clipping
     * off, and hooks the view to this activity. stickerDialog must already exist, since it is
     * dismissed here without a null check.
     */
    @Override
    public final void setColor(int resId) {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resId);
        StickerItem sticker = new StickerItem(bmp, getResources());
        collageView.addItem(sticker);
        sticker.clipEnabled = false;
        sticker.selected = true;
        collageView.getImage().getWidth();
        collageView.getImage().getHeight();
        collageView.attachTo(this);

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    @Override
    public final void applyItem(Object object) {
        // The argument's toString() is used as the asset path, e.g. "fonts/hellofont1.ttf";
        // textEditor must come from an open text dialog.
        Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public final void setMode(int mode) {
        // The #123123 entry opens the custom text color picker; any other value becomes the
        // editor's text color directly.
        if (Color.parseColor("#123123") == mode) {
            new AsyncLoader(this, new TextColorPickerCallback(this, 4)).show();
        } else {
            textEditor.setTextColor(mode);
        }
    }

    /**
     * Switches to another frame and refits photos. Picking the current frame returns at once.
     * Otherwise it decodes the new frame, rebuilds one placeholder sprite per cell, recycles the
     * old frame bitmap, rebuilds the masked texture, then moves unselected photos into the new
     * cells in order while cells last.
     */
    @Override
    public final void onButtonClicked(int frame) {
        if (frameId == frame) return;
        frameId = frame;

        CollageEditorPage8Layout view = collageView;
        // Unlike decodeBitmap, inScaled is true here, so the frame is scaled by screen density;
        // RGB_565 halves memory compared with ARGB_8888.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inScaled = true;
        Bitmap bg = BitmapFactory.decodeResource(getResources(), frame, opts);

        int newFrameId = frameId;
        view.frameResId = newFrameId;
        float[][] cellRects = view.frameProvider.getFrameSize(newFrameId);
        ArrayList newSprites = new ArrayList();

        // Creates one placeholder sprite per cell. index is the 1-based cell number, the same
        // numbering replacePhoto expects from selectedFrame.
        for (int i = 0; i < cellRects.length; i++) {
            PointF point = view.mapPoint(view.canvasSize, cellRects[i][0], cellRects[i][1]);
            TextBitmapSprite sprite = new TextBitmapSprite(view.addPhotoImage, point.x, point.y);
            sprite.index = i + 1;
            newSprites.add(sprite);
        }

        ArrayList spriteList = view.spriteList;
        // The list object is kept and its contents replaced, so anything holding a reference to
        // spriteList sees the new placeholders.
        spriteList.clear();
        spriteList.addAll(newSprites);
        view.needsRedraw = true;

        // The old frame is recycled before the swap; the new bitmap is assigned afterwards, so the
        // view never draws a recycled image.
        if (view.backgroundImage != null && !view.backgroundImage.isRecycled()) {
            view.backgroundImage.recycle();
            view.backgroundImage = null;
            System.gc();
        }
        view.backgroundImage = bg;
        view.invalidate();
        // The texture mask follows the frame's transparent pixels, so the backdrop is rebuilt from
        // textureId after the frame changes.
        collageView.setImages(blurBitmap(loadTextureBitmap(textureId)));

        int fid = frameId;
        float[][] cells = frameLayouts.getFrameSize(fid);
        float[][][] paths = PhotoGridHelper8.getFrameTemplate(fid);
        // A snapshot of the photos is taken before the removals below, so the loop after it can
        // add them back.
        ArrayList photoList = new ArrayList(collageView.getPhoto());
        // Stepping i back after a removal keeps the next item from being skipped: removing index 2
        // shifts the old index 3 into slot 2.
        for (int i = 0; i < collageView.items.size(); i++) {
            if (collageView.items.get(i) instanceof StickerItem && !((StickerItem) collageView.items.get(i)).selected) {
                collageView.items.remove(i);
                i--;
            }
        }

        // photoIdx counts only photos actually placed, so with three cells the fourth unselected
        // photo and beyond are left out. Selected photos and non-StickerItem entries are skipped
        // without using up a cell.
        int photoIdx = 0;
        for (Object obj : photoList) {
            if (!(obj instanceof StickerItem) || ((StickerItem) obj).selected ||
                photoIdx >= paths.length) {
                continue;
            }

            StickerItem sticker = (StickerItem) obj;
            float[] cellEntry = cells[photoIdx];
            float cx = cellEntry[0];
            float cy = cellEntry[1];
            RectF cellRect = new RectF(
                    cx - 0.0f, cy - 0.0f,
                    cx + 0.0f, cy + 0.0f);
            // This call sets scaleX and scaleY, which the clip-path loop below uses.
            RectF mapped = mapRectToCanvas(screenSize, cellRect);

            Path clipPath = new Path();
            float[][] clipPoints = paths[photoIdx];
            boolean isFirstPoint = true;

            // Template points are scaled and offset by the canvas origin, e.g. (100, 50) with
            // scales of 2 and origin (20, 40) becomes (220, 140). The first point starts the path
            // and the rest draw lines to it.
            for (int j = 0; j < clipPoints.length; j++) {
                if (isFirstPoint) {
                    isFirstPoint = false;
                    float[] pt = clipPoints[j];
                    float x1 = scaleX * pt[0];
                    RectF canvasRect = collageView.canvasBounds;
                    float ox = canvasRect.left;
                    float y1 = scaleY * pt[1];
                    float oy = canvasRect.top;
                    clipPath.moveTo(x1 + ox, y1 + oy);
                } else {
                    float[] pt = clipPoints[j];
                    float x1 = scaleX * pt[0];
                    RectF canvasRect = collageView.canvasBounds;
                    float ox = canvasRect.left;
                    float y1 = scaleY * pt[1];
                    float oy = canvasRect.top;
                    clipPath.lineTo(x1 + ox, y1 + oy);
                }
            }

            sticker.flipped = false;
            collageView.addItem(sticker);
            collageView.placeItem(getBaseContext(), mapped, clipPath);
            ((TextBitmapSprite) collageView.spriteList.get(photoIdx)).selected = true;
            collageView.invalidate();
            photoIdx++;
        }

        collageView.invalidate();
    }

    // Draws the bitmap over a solid blurred black shadow of its own alpha.
    public final Bitmap blurBitmap(Bitmap src) {
        // The result matches the source size, so any part of the blurred halo beyond the edges is
        // cut off.
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        // SOLID blur keeps the shape opaque inside and adds a 15-pixel soft edge outside.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha returns an alpha-only bitmap and writes into offset where it must be drawn
        // relative to src, since the blur widens the mask.
        Bitmap blurred = src.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(blurred, offset[0], offset[1], shadowPaint);
        blurred.recycle();
        // The source is drawn last with no paint, so it sits on top of the shadow unchanged.
        canvas.drawBitmap(src, 0.0f, 0.0f, null);
        return result;
    }

    // Draws the texture at the frame image size and clears every pixel that is transparent in the frame.
    public final Bitmap loadTextureBitmap(int resId) {
        // Output size is the frame image's size, not the view's; the texture drawable is stretched
        // to fill it.
        Bitmap image = collageView.getImage();
        int w = image.getWidth();
        int h = image.getHeight();
        Rect bounds = new Rect(0, 0, w, h);

        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        int pixelCount = bounds.width() * bounds.height();
        int[] imagePixels = new int[pixelCount];
        int[] cropPixels = new int[pixelCount];

        // Both bitmaps are read row by row with a stride equal to the width, so index i is the
        // same pixel in both arrays.
        image.getPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        result.getPixels(cropPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // Only fully transparent frame pixels (value 0) clear the texture; a 2×2 frame with one
        // clear pixel leaves three texture pixels and one transparent.
        for (int i = 0; i < pixelCount; i++) {
            if (imagePixels[i] == 0) {
                cropPixels[i] = 0;
            }
        }
        result.setPixels(cropPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return result;
    }

    // Scales a frame-relative rect into view coordinates and remembers the scale factors.
    public final RectF mapRectToCanvas(Point outputSize, RectF cellRect) {
        // Each axis's margin is counted on both sides, e.g. a screen 1080 wide with a left offset
        // of 40 leaves 1000, which ListUtils.clamp turns into a scale factor using the image
        // width.
        RectF mapped = new RectF();
        Bitmap image = collageView.getImage();

        float outW = outputSize.x;
        float outH = outputSize.y;
        int imageH = image.getHeight() / 1;
        int imageW = image.getWidth() / 1;

        RectF canvasRect = collageView.canvasBounds;
        float top = canvasRect.top;
        float left = canvasRect.left;

        float sy = ListUtils.clamp((int) (outH - top * 2.0f), 1.0f, imageH, 1.0f);
        float sx = ListUtils.clamp((int) (outW - 2.0f * left), 1.0f, imageW, 1.0f);

        // Stored for onButtonClicked's clip paths, which must use the same scale as the rect
        // returned here.
        this.scaleX = sx;
        this.scaleY = sy;
        // Left and top are scaled and moved by the canvas origin; right and bottom are scaled and
        // moved by the canvas's right and bottom edges.
        float newLeft = cellRect.left * sx + left;
        float newRight = cellRect.right * sx + canvasRect.right;
        float newTop = cellRect.top * sy + top;
        float newBottom = cellRect.bottom * sy + canvasRect.bottom;

        mapped.set(newLeft, newTop, newRight, newBottom);
        return mapped;
    }

    /**
     * Opens the shared color picker with the default preferences; ColorChangeListener mode 3 takes
     * the result, and isTextColorMode set by the caller decides which color it changes.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getInt(isTextColorMode ? "color_2" : "color_1", -845543);
        new AsyncLoader(this, new ColorChangeListener(this, prefs, 3)).show();
    }

    /**
     * Decodes at the resource's pixel size, without density scaling, in RGB_565, which has no
     * alpha channel.
     */
    public final Bitmap decodeBitmap(int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    /**
     * Draws the view's current contents into an ARGB_8888 bitmap of the view's size; the view must
     * have been laid out, or createBitmap throws for a zero width or height.
     */
    public final Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(
                collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Replaces anything in the ad container with a new banner sized by adSize and starts loading a
     * request built by ListUtils. It is called only from onCreate's network branch, so adView is
     * set only there.
     */
    public final void loadBannerAd(AdSize adSize) {
        adView = new BannerAdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

        // Clearing first ensures the container holds just this banner.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdRequestBuilder request = ListUtils.buildRequest(adView, new AdSize[]{adSize});
        AdRequest adRequest = new AdRequest(request);
        adView.loadAd(adRequest);
    }

}

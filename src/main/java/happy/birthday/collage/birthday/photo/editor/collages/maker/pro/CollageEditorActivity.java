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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import util.AppState;
import util.BitmapDecoder;
import com.google.android.gms.ads.MobileAds;

import app.collage.ui.ColorChangeListener;

import util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import loader.AsyncLoader;

import actions.ColorSelectAction;

import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import app.collage.ui.AlignTabClickListener;
import app.collage.ui.ColorPickListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.FontTabOneClickListener;
import app.collage.ui.TapListener;
import app.collage.ui.ImageTabClickListener;
import app.collage.ui.ShowKeyboardListener;
import app.collage.ui.SelectionCallback;
import app.collage.ui.LayoutButtonClickListener;
import app.collage.ui.StoragePaths;
import app.collage.ui.ZoomButtonClickListener;
import app.collage.ui.ToolSelectListenerB;
import app.collage.ui.TextSticker;
import app.collage.ui.ShapeItemClickListener;
import app.collage.ui.TransformParams;
import app.collage.ui.ZoomInClickListener;
import app.collage.ui.StickerItem;
import app.collage.ui.ZoomResetClickListener;
import app.collage.ui.ToolPanelClickListener2;
import app.collage.ui.ToolPanelClickListener6;
import app.collage.ui.FontClickListener;
import app.collage.ui.EmptyCallback;
import app.collage.ui.PresetClickListener;
import app.collage.ui.StickerResources;
import app.collage.ui.PanelOptionAClickListener;
import app.collage.ui.FocusListener;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.ImageFilterClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.BaseApplication;
import app.collage.ui.TouchPointerState;
import app.collage.ui.CollageApplication;
import app.collage.ui.ImageTaskTwo;
import app.collage.ui.SeekBarListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.TextDoneClickListener2;
import app.collage.ui.PatternTabClickListener;
import app.collage.ui.TextureBarHelper;

import banner.AdRequest;
import banner.AdRequestBuilder;
import banner.BannerAdView;

import action.BaseAction;

import app.io.task.BitmapLoadTask;

public class CollageEditorActivity extends Activity implements View.OnClickListener, TapListener, ColorPickListener, SelectionCallback {

    public int numberofphotoseleted = 1;
    /**
     * Slot number of the photo being replaced, 1-based; replacePhoto subtracts one to index the
     * frame's slot positions.
     */
    public int selectedIndex;
    public Bitmap loadedBitmap;
    /**
     * Folder for effect files, created in onCreate when it does not exist; static, so every
     * instance shares it.
     */
    public static File effectsFolder;
    public BrushView brushView;
    public ImageView stickerSnap, stickerLove, stickerEmoticon, stickerFood, stickerFlower, stickerHand, stickerComic, stickerVector, stickerFlag, stickerFestival;
    public CollageApplication collage;
    /**
     * Written by toCanvasRect as a side effect and read by onButtonClicked right after that call
     * to scale frame polygon points, so calling toCanvasRect in between changes the result.
     */
    public float scaleX, scaleY;
    public Bitmap addPhotoBitmap;
    public GridView Colorgrid;
    public StickerItem selectedlayer;
    public ProgressDialog progressDialog;
    public ProgressDialog savingDialog;
    public String outputPath;
    public View texturePanel;
    public View stickerPanel;
    public View meaninglessPanel;
    public View stylePanel;
    public LinearLayout textTypesPanel;
    public LinearLayout textPanel;
    public float density;
    public int frameId;
    public Dialog textDialog;
    public Point screenSize;
    /**
     * Assigned only when the text dialog opens in onClick; selectTool, setMode and applyItem
     * dereference it, so they need that dialog to have been opened first.
     */
    public BackAwareEditText textInput;
    /**
     * Saving goes ahead only while brushView.slots holds fewer entries than this count; otherwise
     * the "add all photos" toast shows.
     */
    public int requiredPhotos = 1;
    public int backgroundColor;
    public GridView fontGrid;
    /**
     * Belongs to the text dialog like textInput, and selectTool resets it to 255, the top of the
     * alpha range.
     */
    public SeekBar opacitySeekBar;
    public LinearLayout textColorLayout;
    public GridView freeColorGrid;
    public ArrayList<String> items = new ArrayList<>();
    /**
     * Drawable id of the current background texture, picked at random in onCreate and reused by
     * onButtonClicked to rebuild the background for a new frame.
     */
    public int textureRes;
    public ImageView imgTextDone;
    public LinearLayout textureList;
    public TouchPointerState touchState;

    public EditText textEdit;
    public GridView stickerGrid;
    public ImageView stickerEmoji;


    public SeekBar sizeSeekBar;

    public Dialog stickerDialog;
    public StickerAdapter stickerAdapter;
    /**
     * Set just before showColorPicker: false when the drawing colour button calls it, true when
     * the text colour button does.
     */
    public boolean textColorMode;
    /**
     * The text dialog's alignment: 1 centre, 2 left, 3 right.
     */
    public int alignMode = 1;
    public ImageView imageKeyboardSelect;

    public BannerAdView adView;
    public FrameLayout adContainer;

    public ImageView imgtextFont, imgtextalign, imgtextcolor, imgtexttexture;



    /**
     * Replaces the photo layer stickerItem with a new layer decoded from the file at photo, and
     * keeps the old layer's transform. selectedIndex is 1-based, so a value of 0 indexes
     * points[-1] and throws. touchState must already hold the touch position.
     */
    public static void replacePhoto(final CollageEditorActivity editor, String photo, Path path, StickerItem stickerItem) {
        // One [x, y] pair per slot of the current frame.
        float[][] points = editor.collage.getPageSize(editor.frameId);
        int index = editor.selectedIndex - 1;
        float xw = points[index][0];
        float yh = points[index][1];

        // A zero-size rect at the slot's anchor point, which toCanvasRect then maps into view
        // coordinates.
        RectF rect = new RectF(xw - 0, yh - 0, xw + 0, yh + 0);
        Point size = editor.screenSize;
        // The new photo is decoded scaled to the screen size to limit memory.
        Bitmap tempbitmap = BitmapDecoder.decodeScaled(editor, size.x, size.y, photo);
        rect = editor.toCanvasRect(editor.screenSize, rect);

        Region clip = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);

        // Region.setPath needs a clip region; the path's own bounds are used so the region covers
        // exactly the path's interior.
        clip.setPath(path, new Region((int) bounds.left, (int) bounds.top
                , (int) bounds.right, (int) bounds.bottom));


        // The test inside does not depend on i, so the body runs at most once, on the first pass,
        // when the touch centre lies inside the slot path; when it lies outside, no layer is
        // replaced.
        for (int i = 0; i < points.length; i++) {
            if (clip.contains((int) editor.touchState.centerX, (int) editor.touchState.centerY)) {

                StickerItem sticker1 = new StickerItem(tempbitmap, editor.getResources());

                // The old layer's stored transform is reused when present; otherwise one is
                // rebuilt below.
                TransformParams m = stickerItem.matrixSource;

                if (m == null) {
                    // Rebuild the transform from the replaced layer's current position, scale and angle
                    m = new TransformParams();
                    // Bit 1 and bit 2 of brushView.transformFlags are passed into m.set, bit 2
                    // both as-is and negated.
                    int flags = editor.brushView.transformFlags;
                    boolean firstFlag = (flags & 1) != 0;
                    boolean secondFlag = (flags & 2) != 0;
                    float centerX, centerY, layerScaleX, layerScaleY, angle;
                    // A TextSticker keeps its own position, scale and rotation fields, so those
                    // are read from it in place of the StickerItem ones.
                    if (((Object) stickerItem) instanceof TextSticker) {
                        TextSticker text = (TextSticker) (Object) stickerItem;
                        centerX = text.centerX;
                        centerY = text.centerY;
                        layerScaleX = text.scaleX;
                        layerScaleY = text.scaleY;
                        angle = text.rotation;
                    } else {
                        centerX = stickerItem.centerX;
                        centerY = stickerItem.centerY;
                        layerScaleX = stickerItem.scaleX;
                        layerScaleY = stickerItem.scaleY;
                        angle = stickerItem.rotation;
                    }
                    // The uniform scale passed is the mean of both axes; for example scaleX 1.2
                    // and scaleY 0.8 give 1.0.
                    m.set(centerX, centerY, !secondFlag, (layerScaleX + layerScaleY) / 2.0F, secondFlag,
                            layerScaleX, layerScaleY, firstFlag, angle);
                }
                // The old layer is removed before the new one is added, so the slot never holds
                // two photos.
                editor.brushView.getPhoto().remove(stickerItem);

                sticker1.imagePath = photo;
                sticker1.selected = false;
                editor.brushView.addLayer(sticker1);


                editor.brushView.loadPhoto(editor.getBaseContext(), rect, path);
                // applyState runs after loadPhoto, so the kept transform is applied last and
                // overrides the placement loadPhoto gives the layer.
                sticker1.applyState(m);
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given text field.
     */
    public static void hideKeyboard(CollageEditorActivity editor, BackAwareEditText d) {
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(d.getWindowToken(), 0);
    }

    public CollageEditorActivity() {
        items = new ArrayList<String>();
    }

    /**
     * Asset paths for Typeface.createFromAsset; applyItem receives an object whose toString is one
     * of these paths.
     */
    public final String[] fileNames = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf",
            "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"};


    @Override
    public final void selectTool(int paramInt) {
        // Two colour values act as markers: "#f2f1f0" hands off to an AsyncLoader instead of being
        // applied, and "#123123" is turned into 0, a fully transparent ARGB colour.
        String myColor = "#f2f1f0";
        String myColor2 = "#123123";

        if (Color.parseColor(myColor) == paramInt) {
            new AsyncLoader(this, new ColorSelectAction(10, this)).show();
        } else {
            if (Color.parseColor(myColor2) == paramInt) {
                paramInt = 0;
            }
            // The chosen colour is kept in backgroundColor as well as painted behind the text
            // field.
            backgroundColor = paramInt;
            textInput.setBackgroundColor(paramInt);
        }
        // Whichever branch runs, the opacity bar goes back to fully opaque.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public final void setColor(int resId) {
        // resId is a drawable resource for a sticker, decoded at its resource size and added as a
        // new layer.
        StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
        brushView.addLayer(sticker);
        // selected = true marks this as a decorative sticker; onButtonClicked keeps selected
        // StickerItems when it clears photo layers for a new frame.
        sticker.clipEnabled = false;
        sticker.selected = true;
        brushView.getImage().getWidth();
        brushView.getImage().getHeight();
        brushView.loadSticker(this);
        // stickerDialog is created by the sticker button in onClick, so this callback expects that
        // dialog to exist.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        brushView.invalidate();
    }

    @Override
    public final void setMode(int mode) {
        String myColor = "#123123";
        // "#123123" is a marker that starts ConsentOrColorCallback through an AsyncLoader; any
        // other value becomes the text colour.
        if (Color.parseColor(myColor) == mode) {
            new AsyncLoader(this, new ConsentOrColorCallback(28, this)).show();
        } else {
            textInput.setTextColor(mode);
        }
    }

    @Override
    public final void applyItem(Object o) {
        // Typeface.createFromAsset throws a RuntimeException when the asset is missing, and
        // nothing here catches it.
        Typeface mytypeface = Typeface.createFromAsset(getAssets(), o.toString());
        textInput.setTypeface(mytypeface);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c852);
        // Ad setup failures are swallowed so that the editor still opens without ads.
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(3));
                MobileAds.setRequestConfiguration(
                        new AdRequestConfiguration(
                                -1, -1, null, new ArrayList<>(), AdMode.DEFAULT));

                adContainer = findViewById(R.id.ad_view_container);
                Display display = this.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // The container usually has width 0 before layout, so the screen width is used
                // instead; the ad width is then converted to dp, for example 1080 px / 2.75
                // density gives 392 dp.
                float adWidthPixels = adContainer.getWidth();

                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.fromWidth(this, adWidth);
                loadAd(adSize);

            } else {
                // Without a network, the ad container's height is set to 0 so it takes no space.
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        backgroundColor = 0;
        String effectsDir = StoragePaths.effectsDir;
        collage = new CollageApplication();
        effectsFolder = new File(StoragePaths.effectsDir);
        if (!effectsFolder.exists()) {
            effectsFolder.mkdirs();
        }


        File cacheFolder = new File(StoragePaths.cacheDir);
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();

        }
        stylePanel = findViewById(R.id.includestyle);
        frameId = 0;
        // The frame resource id comes from the "frame" extra; without it frameId stays 0 and no
        // frame bitmap is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            int type = extras.getInt("type");
            frameId = extras.getInt("frame");
        }
        brushView = findViewById(R.id.clgmagicview);
        brushView.setOnTapListener(this);
        brushView.setOnButtonClickListener(this);
        // Drawing colour is read from the "color_1" preference, which showColorPicker also reads
        // when textColorMode is false.
        final int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);

        brushView.drawingColor = drawColor;
        brushView.drawingPaint.setColor(drawColor);
        brushView.invalidate();
        sizeSeekBar = findViewById(R.id.dummy2);
        // Brush size bar spans 0 to 50 and starts at 10.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        textTypesPanel = findViewById(R.id.includestickertexttypes);
        texturePanel = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lintextures);
        this.textureList = linearLayout;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // 26 texture items are inflated, one per entry of BaseApplication.textureDrawables; each
        // view's id is set to its loop index, the same position as its drawable in that array.
        for (int i = 0; i < 26; i++) {

            RelativeLayout merchantItemLayout = (RelativeLayout) layoutInflater.inflate(R.layout.c9516, null);
            merchantItemLayout.setId(i);
            merchantItemLayout.setOnClickListener(new ImageFilterClickListener(this));
            ((ImageView) merchantItemLayout.findViewById(R.id.imageView9)).setImageResource(BaseApplication.textureDrawables[i]);
            textureList.addView(merchantItemLayout);

        }
        texturePanel.setVisibility(View.GONE);
        meaninglessPanel = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();

        // Display.getSize is missing on older platforms, so the deprecated width and height
        // getters are used there.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;
        // The placeholder image for empty photo slots, also handed to brushView for slots built in
        // onButtonClicked.
        addPhotoBitmap = decodeBitmap(R.drawable.addphoto);
        if (frameId != 0) {
            Bitmap decodeBitmap2 = decodeBitmap(frameId);
            brushView.frameBitmap = decodeBitmap2;
            brushView.invalidate();
            brushView.invalidate();
        }
        EditText editText = (EditText) findViewById(R.id.textEdit);
        textEdit = editText;
        editText.addTextChangedListener(new TextInputWatcher(this, 3));
        textEdit.setOnFocusChangeListener(new FocusListener(this, 0));
        items.clear();
        textPanel = findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);
        brushView.frameId = frameId;
        brushView.addPhotoBitmap = addPhotoBitmap;
        brushView.screenSize = screenSize;
        brushView.slots.clear();


        density = getResources().getDisplayMetrics().density;
        // nextInt(26) picks an index from 0 to 25; the text_font_12 drawable is swapped for
        // texture_final_1 as the starting background.
        textureRes = BaseApplication.textureDrawables[new Random().nextInt(26)];
        if (textureRes == R.drawable.text_font_12) {
            textureRes = R.drawable.texture_final_1;
        }

        // maskedTexture reads brushView.getImage(), so this must come after brushView is found and
        // its image is available.
        brushView.setImages(withShadow(maskedTexture(textureRes)));
        brushView.invalidate();
        TextureBarHelper.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this);
    }

    /**
     * Stretches the texture drawable over the size of brushView's image, then makes transparent
     * each pixel that is exactly 0x00000000 in that image. The test compares whole ARGB values, so
     * a mask pixel with zero alpha but non-zero colour bits does not cut the texture, and partly
     * transparent mask pixels keep the full texture colour. For a 400 x 300 mask, both int arrays
     * hold 120000 entries.
     */
    public final Bitmap maskedTexture(int resId) {
        final Bitmap m = brushView.getImage();
        // Bounds
        final Rect bounds = new Rect(0, 0,
                m.getWidth(), m.getHeight());
        // Get the texture
        final BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap bitmap = Bitmap.createBitmap(
                bounds.width(),
                bounds.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(bounds);
        d.draw(canvas);
        // Cut out texture with original mask
        int[] colorsM = new int[bounds.width() * bounds.height()];
        int[] colorsB = new int[bounds.width() * bounds.height()];
        m.getPixels(colorsM, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());
        bitmap.getPixels(colorsB, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < bounds.width() * bounds.height(); i++)
            if (colorsM[i] == 0x00000000)
                colorsB[i] = 0x00000000;
        bitmap.setPixels(colorsB, 0, bounds.width(),
                0, 0, bounds.width(), bounds.height());
        return bitmap;
    }

    /**
     * Maps a rect from frame coordinates into view coordinates. The factors k1 and k2 come from
     * ListUtils.clamp, given the drawable width or height left after the view's left or top margin
     * on both sides and the background image's width or height. Left and top add bounds.left and
     * bounds.top, while right and bottom add bounds.right and bounds.bottom. The factors are also
     * stored in scaleX and scaleY for onButtonClicked.
     */
    public final RectF toCanvasRect(android.graphics.Point photoSize, RectF rect) {
        RectF dst = new RectF();
        Bitmap bmpBackground = brushView.getImage();
        float k1 = ListUtils.clamp((int) (photoSize.x - 2 * brushView.bounds.left), 1, bmpBackground.getWidth() / 1, 1);
        float k2 = ListUtils.clamp((int) (photoSize.y - 2 * brushView.bounds.top), 1, bmpBackground.getHeight() / 1, 1);
        this.scaleX = k1;
        this.scaleY = k2;

        dst.set(rect.left * k1 + brushView.bounds.left, rect.top * k2 + brushView.bounds.top, rect.right * k1 + brushView.bounds.right, rect.bottom * k2 + brushView.bounds.bottom);
        return dst;
    }

    public final void showColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference key follows textColorMode: color_2 for text, color_1 for drawing.
        sharedPreferences.getInt(textColorMode ? "color_2" : "color_1", -845543);
        // The picker gets the shared preferences object and runs through an AsyncLoader.
        AsyncLoader asycLoader2 = new AsyncLoader(this, new ColorChangeListener(this, sharedPreferences, 27));
        asycLoader2.show();
    }


    /**
     * RGB_565 uses two bytes per pixel and has no alpha channel; inScaled = false keeps the
     * resource at its pixel size instead of scaling it to screen density.
     */
    public final Bitmap decodeBitmap(int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId,
                opt);
        return bitmap;
    }


    @Override
    public final void onButtonClicked(int resId) {
        // Choosing the current frame again does nothing.
        if (frameId != resId) {
            frameId = resId;
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inDither = true;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            // Unlike decodeBitmap, the new frame is density-scaled by inScaled = true.
            opt.inScaled = true;
            Bitmap frame = BitmapFactory.decodeResource(getResources(), resId, opt);

            // Rebuild the empty photo slots for the new frame
            brushView.frameId = frameId;
            // One new empty slot is built for each position of the new frame, placed by
            // brushView.toScreenPoint.
            float[][] slotPositions = brushView.collage.getPageSize(frameId);
            ArrayList<TextBitmapSprite> newSlots = new ArrayList<>();
            for (int i = 0; i < slotPositions.length; i++) {
                PointF point = brushView.toScreenPoint(brushView.screenSize, slotPositions[i][0], slotPositions[i][1]);
                TextBitmapSprite slot = new TextBitmapSprite(brushView.addPhotoBitmap, point.x, point.y);
                // Slot indices are 1-based, matching selectedIndex - 1 in replacePhoto.
                slot.index = i + 1;
                newSlots.add(slot);
            }
            brushView.slots.clear();
            brushView.slots.addAll(newSlots);
            brushView.slotsChanged = true;
            Bitmap oldFrame = brushView.frameBitmap;
            // The old frame bitmap is recycled before the new one is set, so its memory is freed
            // early.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                brushView.frameBitmap.recycle();
                brushView.frameBitmap = null;
                System.gc();
            }
            brushView.frameBitmap = frame;
            brushView.invalidate();
            // The background is rebuilt from the same textureRes, since maskedTexture reads
            // brushView's image after the frame change.
            brushView.setImages(withShadow(maskedTexture(textureRes)));

            float[][] positions = collage.getPageSize(frameId);
            float[][][] frames = CollageApplication.getFrames(frameId);

            // The photo list is copied before the removal loop so the old photos are still
            // available to be placed again afterwards.
            ArrayList<Object> photos = new ArrayList<>(brushView.getPhoto());
            // Unselected StickerItems are the photo layers (setColor marks stickers selected), so
            // this loop keeps stickers and removes photos; i-- makes up for the shift after each
            // removal.
            for (int i = 0; i < brushView.layers.size(); i++) {
                if (brushView.layers.get(i) instanceof StickerItem
                        && !((StickerItem) brushView.layers.get(i)).selected) {
                    brushView.layers.remove(i--);
                }
            }

            int photoIndex = 0;
            for (Object o : photos) {
                if (o instanceof StickerItem) {
                    StickerItem item = (StickerItem) o;
                    // Photos go into slots in list order; any beyond the new frame's slot count
                    // are dropped.
                    if (!item.selected && photoIndex < frames.length) {

                        float xw = positions[photoIndex][0];
                        float yh = positions[photoIndex][1];
                        RectF rect = new RectF(xw - 0, yh - 0, xw + 0, yh + 0);
                        // toCanvasRect refreshes scaleX and scaleY, which the path below depends
                        // on.
                        rect = toCanvasRect(screenSize, rect);

                        Path path = new Path();
                        float[][] points = frames[photoIndex];

                        boolean isFirst = true;
                        // Each polygon point is scaled and offset into view space, for example x
                        // 100 with scaleX 2 and bounds.left 20 gives 220; the first point starts
                        // the path and the rest extend it.
                        for (int i = 0; i < points.length; i++) {
                            if (isFirst) {
                                isFirst = false;
                                path.moveTo(points[i][0] * scaleX + brushView.bounds.left,
                                        points[i][1] * scaleY + brushView.bounds.top);
                            } else {
                                path.lineTo(points[i][0] * scaleX + brushView.bounds.left,
                                        points[i][1] * scaleY + brushView.bounds.top);
                            }
                        }

                        item.selected = false;
                        brushView.addLayer(item);
                        brushView.loadPhoto(getBaseContext(), rect, path);

                        ((TextBitmapSprite) brushView.slots.get(photoIndex)).filled = true;
                        brushView.invalidate();
                        photoIndex++;
                    }
                }
            }

            brushView.invalidate();
        }
    }

    /**
     * Puts a solid black blurred shadow behind the bitmap's opaque shape. extractAlpha with a
     * BlurMaskFilter of radius 15 returns a mask larger than the source, plus negative offsets
     * that keep the mask aligned when drawn. The output has the source's size, so shadow that
     * reaches past the edges is cut off.
     */
    public final Bitmap withShadow(Bitmap bitmap) {

        // Prepare shadow paint
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsets = new int[2];
        Bitmap alpha = bitmap.extractAlpha(blurPaint, offsets); // Shadow mask (with offset)

        // Create output bitmap with same size
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Opaque black shadow
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // Drawing the alpha-only mask with shadowPaint paints it in the paint's colour, black
        // here.
        canvas.drawBitmap(alpha, offsets[0], offsets[1], shadowPaint);

        // The mask is no longer needed once drawn, so it is recycled.
        alpha.recycle();
        // Draw the original on top
        canvas.drawBitmap(bitmap, 0, 0, null);

        return output;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // Each tool button hides the other panels and toggles its own, so at most one panel is
        // open; dragEnabled is true while the drawing tools are in use.
        if (view.getId() == R.id.imgdrawclick) {

            if (!meaninglessPanel.isShown()) {
                brushView.dragEnabled = true;
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                meaninglessPanel.setVisibility(View.VISIBLE);
                meaninglessPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                brushView.dragEnabled = false;
                meaninglessPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            brushView.dragEnabled = false;
            if (stickerPanel.getVisibility() != View.VISIBLE) {

                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                meaninglessPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);

                // A new full-screen sticker dialog is built on each open; its grid sends picks
                // back through setColor, which dismisses the dialog.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.c9523);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
                stickerAdapter = new StickerAdapter(this, StickerResources.stickerIds, this, 2);
                stickerGrid.setAdapter(stickerAdapter);

                stickerEmoji = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                stickerSnap = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                stickerLove = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                stickerEmoticon = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                stickerFood = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                stickerFlower = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                stickerHand = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                stickerComic = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                stickerVector = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                stickerFlag = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                stickerFestival = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

                // Each sticker category button gets its own listener object bound to this
                // activity.
                stickerEmoji.setOnClickListener(new LayoutButtonClickListener(this));

                stickerSnap.setOnClickListener(new ZoomButtonClickListener(this));

                stickerLove.setOnClickListener(new ToolSelectListenerB(this));

                stickerEmoticon.setOnClickListener(new ShapeItemClickListener(this));

                stickerFood.setOnClickListener(new ZoomInClickListener(this));

                stickerFlower.setOnClickListener(new ZoomResetClickListener(this));

                stickerHand.setOnClickListener(new ToolPanelClickListener2(this));

                stickerComic.setOnClickListener(new ToolPanelClickListener6(this));

                stickerVector.setOnClickListener(new FontClickListener(this));

                stickerFlag.setOnClickListener(new PresetClickListener(this));

                stickerFestival.setOnClickListener(new PanelOptionAClickListener(this));

                stickerDialog.show();
            } else {
                stickerPanel.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.imgclgclick) {
            brushView.dragEnabled = false;
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                meaninglessPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            brushView.dragEnabled = false;
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                meaninglessPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            brushView.dragEnabled = false;
            if (textPanel.getVisibility() != View.VISIBLE) {
                textTypesPanel.setVisibility(View.GONE);

                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                meaninglessPanel.setVisibility(View.GONE);
                // The text dialog cannot be cancelled by back or an outside touch, so it has to be
                // left through its own buttons.
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.c9532);
                textDialog.setCancelable(false);
                textDialog.setCanceledOnTouchOutside(false);
                textDialog.show();

                RelativeLayout fontLayout = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
                ViewGroup.LayoutParams layoutParams = fontLayout.getLayoutParams();
                // The font area's height is set to half of BaseApplication.maxImageSize.
                layoutParams.height = BaseApplication.maxImageSize / 2;

                imageKeyboardSelect = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
                imgtextFont = (ImageView) textDialog.findViewById(R.id.imgfont);

                imgtextcolor = (ImageView) textDialog.findViewById(R.id.imgcolor);
                imgtexttexture = (ImageView) textDialog.findViewById(R.id.imgtexture);
                imgtextalign = (ImageView) textDialog.findViewById(R.id.imgalighment);
                imgTextDone = (ImageView) textDialog.findViewById(R.id.imgtextdones);// tick button
                textInput = (BackAwareEditText) textDialog.findViewById(R.id.customedittext);
                fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);

                Colorgrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);

                textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
                opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
                textInput.setGravity(Gravity.CENTER);
                textInput.setOnFocusChangeListener(new FocusListener(this, 1));
                textInput.requestFocus();

                opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                imgTextDone.setOnClickListener(new TextDoneClickListener2(this));
                imgtexttexture.setOnClickListener(new PatternTabClickListener(this));
                imgtextalign.setOnClickListener(new AlignTabClickListener(this));
                imgtextcolor.setOnClickListener(new FontTabOneClickListener(this));
                imgtextFont.setOnClickListener(new ImageTabClickListener(this));
                imageKeyboardSelect.setOnClickListener(new ShowKeyboardListener(this));
                // Focus is requested first and the soft keyboard is then forced open, so typing
                // starts at once.
                InputMethodManager imm = (InputMethodManager) this.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);

            } else {
                textPanel.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.dummy8) {
            brushView.dragEnabled = true;
            // Undo takes the last stroke from paths and pushes it onto undonePaths; redo below
            // moves one back the other way. An empty list makes either button do nothing.
            if (brushView.paths.size() > 0) {
                brushView.undonePaths.add((PathPaintPair) ListUtils.removeFromEnd(brushView.paths, -1));
                brushView.invalidate();
            }

        } else if (view.getId() == R.id.dummy10) {
            brushView.dragEnabled = true;
            if (brushView.undonePaths.size() > 0) {
                brushView.paths.add((PathPaintPair) ListUtils.removeFromEnd(brushView.undonePaths, -1));
                brushView.invalidate();
            }

        } else if (view.getId() == R.id.dummy12) {
            brushView.dragEnabled = false;
            if (meaninglessPanel.isShown()) {
                meaninglessPanel.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.dummy4) {
            brushView.dragEnabled = true;
            // Toggles the brush size bar between visible and invisible, so it keeps its space in
            // the layout.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            brushView.dragEnabled = true;
            textColorMode = false;
            showColorPicker();

        } else if (view.getId() == R.id.imageViewDone) {
            brushView.dragEnabled = false;
            // Adds the typed text as a new text layer near the screen centre, coloured from the
            // "color_2" preference.
            String trim = textEdit.getText().toString();
            if (!TextUtils.isEmpty(trim)) {
                int x = screenSize.x / 2;
                int y = screenSize.y / 2;

                Resources r = getResources();

                int colorA = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // Text size is 35 dp in pixels, for example 105 px at density 3.
                int textSizePx = (int) (35 * density);
                String myColor = String.format("#%06X", (0xFFFFFFFF & colorA));
                Context context = getBaseContext();

                TextSticker d = new TextSticker(trim, textSizePx, colorA, r, context);
                brushView.addLayer(d);
                // With a 1080 x 2340 screen and 105 px text, the placement rect is (330, 1120,
                // 640, 1170): twice the text size left of centre, 50 px above it and 100 px to the
                // right.
                brushView.loadPhoto(this, new RectF(x-textSizePx*2, y-50, x+100, y), null);

                brushView.invalidate();

            } else {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            }
            // The text panel closes whether or not a layer was added.
            textPanel.setVisibility(View.INVISIBLE);

            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end);
            textPanel.startAnimation(anim);
            textTypesPanel.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.colorText) {
            brushView.dragEnabled = false;
            textColorMode = true;
            showColorPicker();

        } else if (view.getId() == R.id.imgtextdoning) {
            textTypesPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.imgsaveclick) {
            try {

                // Bitmap.createBitmap throws rather than returning null when the view has zero
                // size, and the catch around this block swallows any such exception.
                if(requiredPhotos > brushView.slots.size()) {

                    if (renderCollage() != null) {
                        progressDialog = new ProgressDialog(CollageEditorActivity.this,
                                ProgressDialog.THEME_HOLO_DARK);

                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);

                        progressDialog.setCancelable(false);
                        progressDialog.show();


                        // The view is rendered again here, and this second bitmap is the one
                        // passed to SaveCollageTask.
                        Bitmap bitmap = renderCollage();


                        SaveCollageTask saveCollageTask = new SaveCollageTask(this,
                                this,bitmap);

                        saveCollageTask.execute();
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Draws brushView into a new ARGB_8888 bitmap the size of the view, so the view must already
     * be laid out.
     */
    public final Bitmap renderCollage() {
        Bitmap temp = Bitmap
                .createBitmap(brushView.getWidth(), brushView.getHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temp);
        brushView.draw(canvas);
        return temp;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent data) {
        // Any result other than RESULT_OK, for every request code, marks this activity's own
        // result as cancelled and stops here.
        if (resultCode != Activity.RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        switch (requestCode) {
            case 100:
                // A picked image path arrives in the "path" extra and is loaded in the background
                // by BitmapLoadTask in mode 2.
                if (data != null && data.getStringExtra("path") != null) {
                    new BitmapLoadTask(this, 2).execute(new String[]{data.getStringExtra("path")});
                }
                break;
            case 101:
                try {

                    // A null data or extras bundle throws here; the catch prints the trace and
                    // skips the load.
                    Bundle bundle = data.getExtras();
                    String path = bundle.getString("savepath");

                    if (path != null) {
                        // The same ImageTaskTwo class handles both request codes, told apart by
                        // the mode argument 1 or 2.
                        new ImageTaskTwo(this, path, 1).execute(path);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 105:
                if (resultCode == RESULT_OK && null != data) {
                    String tempfile = data.getStringExtra("path");

                    if (tempfile != null) {
                        new ImageTaskTwo(this, tempfile, 2).execute(tempfile);

                    }
                }
                break;
            case 200:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    boolean pathN = false;
                    if (bundle != null) {
                        pathN = true == bundle.getBoolean("bitmapchanged");
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onClickBack(View paramView) {
        handleBack();
    }

    /**
     * Closes the text panel if it is showing; otherwise closes the first visible panel in a fixed
     * order (meaninglessPanel, texture, sticker, text types, style). Only one panel closes per
     * press, and the activity's default back action runs only when none is showing.
     */
    public final void handleBack()
    {
        this.brushView.dragEnabled = false;
        this.brushView.dragEnabled = false;
        View v = this.textPanel;

        if (!v.isShown())
        {
            v = this.meaninglessPanel;
            if (v.isShown())
            {
                this.meaninglessPanel.setVisibility(View.GONE);
                return;
            }
            v = this.texturePanel;
            if (v.isShown())
            {
                this.texturePanel.setVisibility(View.GONE);
                return;
            }
            v = this.stickerPanel;
            if (v.isShown())
            {
                this.stickerPanel.setVisibility(View.GONE);
                return;
            }
            v = this.textTypesPanel;
            if (v.isShown())
            {
                this.textTypesPanel.setVisibility(View.GONE);
                return;
            }
            v = this.stylePanel;
            if (v.isShown())
            {
                this.stylePanel.setVisibility(View.GONE);
                return;
            }
            super.onBackPressed();
            return;
        }
        else
        {
            this.textPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed()
    {handleBack();}

    @Override
    public final void onDestroy()
    {
        try {
            // Deletes the temp folder under the public Pictures directory named by
            // AppState.saveFolder; failures are ignored so teardown still reaches the ad view and
            // super.onDestroy.
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString
                    () + "/" + AppState.saveFolder + "/temp";
            BaseAction.deletePath(root);
        } catch(Exception e){}
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Creates the banner with the unit id from resources, replaces any previous content of the
     * container with it, and requests an ad of the single given size. adContainer must already be
     * set, as onCreate does before calling this.
     */
    public final void loadAd(AdSize adSize) {
        adView = new BannerAdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);

        final AdRequestBuilder request =
                ListUtils.buildRequest(adView, new AdSize[]{adSize});
        AdRequest adRequest= new AdRequest(request);

        adView.loadAd(adRequest);
    }


}

/*
 * Runs a photo-collage editing screen built around one shared collage view. onCreate fills the
 * texture and frame pickers, sets the optional frame overlay and a shadowed texture mask, and
 * loads a banner ad when a network is available. Clicks from panel buttons and the collage view
 * come back through onClick, onButtonClicked and the selection callbacks, all of which change
 * fields on that view and then invalidate it. A frame change rebuilds the placeholders, the mask
 * and the slot paths, and re-adds existing photos slot by slot. Results from picker activities are
 * passed to background tasks by path in onActivityResult.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import actions.ColorSelectAction;

import util.ListUtils;

import loader.AsyncLoader;

import ads.AdSize;
import ads.AdMode;
import ads.AdRequestConfiguration;

import app.collage.ui.KeyboardClickListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.ColorTabClickListener2;
import app.collage.ui.ShowBorderClickListener;
import app.collage.ui.ShowEffectClickListener;
import app.collage.ui.FilterButtonClickListener;
import app.collage.ui.GlowButtonClickListener;
import app.collage.ui.SelectionCallback;
import app.collage.ui.SecondOptionClickListener;
import app.collage.ui.StyleCItemClickListener;
import app.collage.ui.StyleDItemClickListener;
import app.collage.ui.TextSizeClickListener;
import app.collage.ui.StickerItem;
import app.collage.ui.ToolPanelClickListener;
import app.collage.ui.ToolPanelClickListener5;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.ToolbarClickListener2;
import app.collage.ui.EmptyCallback;
import app.collage.ui.FocusKeyboardListener2;
import app.collage.ui.ItemSelectClickListener;
import app.collage.ui.StickerResources;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.FrameData;
import app.collage.ui.ImageTaskTen;
import app.collage.ui.SeekBarChangeHandler;
import app.collage.ui.BaseApplication;
import app.collage.ui.TouchPointerState;
import app.collage.ui.TextConfirmClickListener2;
import app.collage.ui.ToolClickListener2;
import app.collage.ui.FontTabListener;
import app.collage.ui.IntArrayHolder4;
import app.collage.ui.PathPaintPair;
import app.collage.ui.AlignCycleListener;
import app.collage.ui.EmptyMarker;
import app.collage.ui.FontTabClickListener4;
import app.collage.ui.Marker2;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.TextSticker;
import app.collage.ui.TransformParams;
import app.collage.ui.StoragePaths;

import banner.AdRequestBuilder;
import banner.BannerAdView;
import banner.AdRequest;

import app.io.task.BitmapLoadTask;

import assets.FrameAssets;

import action.BaseAction;
import util.AppState;

/**
 * onCreate passes the activity to the collage view as both its tap listener and its button
 * listener, so taps on the canvas and toolbar clicks end up in the methods of this one object.
 */
public class PhotoCollageActivity4 extends Activity implements View.OnClickListener, Marker2,
		EmptyMarker, SelectionCallback {
	/**
	 * Request codes matched in onActivityResult; the code 105 is handled there as a bare literal.
	 */
	private static final int SELECT_GALLARY_IMAGE = 200;
	private static final int GALLERY_ADD_IMAGE = 100;
	private static final int REQUEST_EDIT_IMAGE = 101;

	/**
	 * Request codes handed to the picker loaders: PICK_COLOR from selectTool, PICK_COLOR1 from
	 * openColorPicker and PICK_COLOR2 from setMode.
	 */
	private static final int PICK_COLOR = 18;
	private static final int PICK_COLOR1 = 5;
	private static final int PICK_COLOR2=6;
	public LinearLayout textPanel;

	/**
	 * Static, and reassigned in every onCreate to StoragePaths.effectsDir, which is created when
	 * it is missing.
	 */
	public static File workDir;

	public Bitmap cachedBitmap;

	public ImageView comicStickerView, flagStickerView, handStickerView,
			emoticonStickerView, vectorStickerView;
	public ImageView loveStickerView, emojiStickerView, snapStickerView,
			foodStickerView, flowerStickerView, festivalStickerView;

	// --Set Texture

	public View texturePanel;
	public LinearLayout textureList;
	/**
	 * Texture chosen at random in onCreate; onButtonClicked reuses it so a new frame keeps the
	 * same texture mask.
	 */
	public int textureResId;

	// --Set Sticker

	public View stickerPanel;
	public GridView stickerGrid;
	public Dialog textDialog;
	/**
	 * Treated as a 1-based slot number, because replacePhoto reads points[selectedIndex - 1]; a
	 * value of 0 would index out of range there.
	 */
	public int selectedIndex;

	// --Set Text

	public LinearLayout stickerTypePanel;

	public Dialog textDialogHolder;
	public ImageView keyboardButton;
	public ImageView fontButton;
	public ImageView colorButton;
	public ImageView textureButton;
	public ImageView alignButton;
	public ImageView doneTextButton;
	public BackAwareEditText textEditor;
	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;
	public LinearLayout textColorContainer;
	public EditText textInput;
	public SeekBar opacitySeekBar;
	/**
	 * Display size in pixels from onCreate; used as the decode bound in replacePhoto and as the
	 * space that mapToImageRect scales into.
	 */
	public Point screenSize;

	// --Set Style

	public View stylePanel, bottomPanel;
	public FrameData frameData;
	public float density;
	public StickerItem selectedItem;
	public TouchPointerState pointerState;

	/**
	 * Drawable resource id of the current frame overlay; 0 means that onCreate loads no overlay,
	 * and onButtonClicked does nothing when it receives the id already stored here.
	 */
	public int frameId;

	public BannerAdView bannerAdView;
	public FrameLayout adContainer;

	public ProgressDialog progressDialog;

	public String label;

	public CollageEditorPage10Layout collageView;

	public SeekBar sizeSeekBar;

	public int stepValue = 1;

	public Bitmap addPhotoBitmap;

	/**
	 * Chooses the preference key in openColorPicker: true selects "color_2" (text color button),
	 * false selects "color_1" (brush color button).
	 */
	public boolean useSecondColor;

	public ArrayList<View> history = new ArrayList<View>();
	/**
	 * Background of the text editor; onCreate starts it transparent and selectTool changes it.
	 */
	public int backgroundColor;
	public StickerAdapter stickerAdapter;
	/**
	 * The save branch in onClick continues only while collageView.sprites holds fewer entries than
	 * this; with the default of 1 that means an empty sprite list.
	 */
	public int minPhotoCount = 1;

	/**
	 * Written by every call to mapToImageRect and read by onButtonClicked to scale frame template
	 * points into view coordinates, so they hold the factors from the most recent mapping.
	 */
	public float scaleX;
	public float scaleY;

	// Replaces the photo of a slot with the image at the given path when the
	// current touch point lies inside the slot's path.
	public static void replacePhoto(PhotoCollageActivity4 activity, String imagePath,
			Path path, StickerItem oldItem) {
		// Normalized slot points of the current frame; the selected slot's point is used as a
		// zero-size rect that mapToImageRect turns into the target rect for the new photo.
		float[][] points = activity.frameData.getFrameSize(activity.frameId);
		int index = activity.selectedIndex;
		float x = points[index - 1][0];
		float y = points[index - 1][1];
		RectF spot = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);
		Point screen = activity.screenSize;
		// The new image is decoded with the screen size as its bound, so a large photo is not held
		// at full resolution.
		Bitmap bitmap = BitmapDecoder.decodeScaled(activity, screen.x, screen.y, imagePath);
		RectF target = activity.mapToImageRect(activity.screenSize, spot);
		// The region clips the slot path to its own integer bounds, which makes the pointer hit
		// test below an integer point-in-shape check.
		Region region = new Region();
		RectF pathBounds = new RectF();
		path.computeBounds(pathBounds, true);
		region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top,
				(int) pathBounds.right, (int) pathBounds.bottom));
		// The test inside does not use i, so either the first pass replaces the photo and breaks,
		// or every pass is skipped and nothing changes.
		for (int i = 0; i < points.length; i++) {
			TouchPointerState state = activity.pointerState;
			if (!region.contains((int) state.centerX, (int) state.centerY)) {
				continue;
			}
			StickerItem newItem = new StickerItem(bitmap, activity.getResources());
			TransformParams params = oldItem.matrixSource;
			// When the old item has no saved transform, one is built from its centre, scale and
			// rotation. Bits 1 and 2 of the view's transformFlags become booleans; for flags 3,
			// secondFlagOff is false and both secondFlagOn and firstFlagOn are true. The uniform
			// scale is the mean, so scales 1.2 and 0.8 give 1.0.
			if (params == null) {
				params = new TransformParams();
				int flags = activity.collageView.transformFlags;
				boolean secondFlagOff = (flags & 2) == 0;
				boolean secondFlagOn = (flags & 2) != 0;
				boolean firstFlagOn = (flags & 1) != 0;
				float centerX;
				float centerY;
				float itemScaleX;
				float itemScaleY;
				float angle;
				// Both branches read fields of the same name; the TextSticker branch reads them
				// through the subclass type.
				if (((Object) oldItem) instanceof TextSticker) {
					TextSticker text = (TextSticker) (Object) oldItem;
					centerX = text.centerX;
					centerY = text.centerY;
					itemScaleX = text.scaleX;
					itemScaleY = text.scaleY;
					angle = text.rotation;
				} else {
					centerX = oldItem.centerX;
					centerY = oldItem.centerY;
					itemScaleX = oldItem.scaleX;
					itemScaleY = oldItem.scaleY;
					angle = oldItem.rotation;
				}
				params.set(centerX, centerY, secondFlagOff, (itemScaleX + itemScaleY) / 2.0F,
						secondFlagOn, itemScaleX, itemScaleY, firstFlagOn, angle);
			}
			// The old item is removed before the new one is added, so the slot holds one photo.
			// applyState runs last so the new item takes the old item's position, scale and
			// rotation after addToPath has bound it to the slot.
			activity.collageView.getPhoto().remove(oldItem);
			newItem.imagePath = imagePath;
			newItem.selected = false;
			newItem.flipped = false;
			activity.collageView.addItem(newItem);
			activity.collageView.addToPath(activity.getBaseContext(), target, path);
			newItem.applyState(params);
			break;
		}
	}

	/**
	 * Hides the soft keyboard using the window token of the given edit text.
	 */
	public static void hideKeyboard(PhotoCollageActivity4 collageEditor,
			BackAwareEditText text) {
		InputMethodManager mgr = (InputMethodManager) collageEditor
				.getSystemService(INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(text.getWindowToken(), 0);
	}

	@Override
	public final void selectTool(int index) {
		// One sentinel color from the grid opens the full picker. A second sentinel is stored as
		// Color.TRANSPARENT, and any other value becomes the editor background directly. The
		// opacity bar is reset to 255 in every branch.
		if (Color.parseColor("#f2f1f0") == index) {
			new AsyncLoader(this, new ColorSelectAction(PICK_COLOR,
					this)).show();
		} else {
			if (Color.parseColor("#123123") == index) {
				index = Color.TRANSPARENT;
			}
			backgroundColor = index;
			textEditor.setBackgroundColor(backgroundColor);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public final void setColor(int id) {
		// Adds a resource image as a free sticker. clipEnabled is false so it is not confined to a
		// photo slot.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
		// The item is added first and its flags are set afterwards; selected = true is also what
		// lets it survive the photo sweep in onButtonClicked. textDialog is the sticker dialog
		// created in onClick, so it is null until that dialog has been opened once.
		StickerItem item = new StickerItem(bitmap, getResources());
		this.collageView.addItem(item);
		item.clipEnabled = false;
		item.selected = true;
		collageView.getImage().getWidth();
		collageView.getImage().getHeight();

		// refreshLayout receives the activity and then the sticker dialog is closed, so picking a
		// sticker both places it and returns to the canvas.
		this.collageView.refreshLayout(this);
		if (this.textDialog.isShowing()) {
			this.textDialog.dismiss();
		}
		this.collageView.invalidate();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c8529);
		try {
			// Ad setup runs only with a network; without one, the ad container's height is set to
			// 0. The empty catch ignores any exception from ad setup, so the rest of onCreate
			// still runs.
			if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
				MobileAds.initialize(this, new EmptyCallback(19));
				ArrayList<String> testDevices = new ArrayList<>();
				MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null,
						testDevices,AdMode.DEFAULT));
				// LOADING THE ADAPTIVE BANNER
				adContainer = (FrameLayout)findViewById(R.id.ad_view_container);

				// Step 1 - Determine the screen width (less decorations) to use
				// for the ad width.
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);

				float screenDensity = outMetrics.density;
				// Before layout the container width is usually 0, so the full screen width is
				// used. Pixels are divided by density to get dp, for example 1080 px at density
				// 3.0 gives 360 dp for AdSize.fromWidth.
				float adWidthPixels = adContainer.getWidth();
				if (adWidthPixels == 0) {
					adWidthPixels = outMetrics.widthPixels;
				}
				int adWidth = (int) (adWidthPixels / screenDensity);

				// Step 2 - Determine the adaptive ad height (in DP) for the
				// given ad width (in DP).
				AdSize adSize = AdSize.fromWidth(this, adWidth);

				// Step 3 - Load the adaptive ad.
				loadBannerAd(adSize);
			} else {
				adContainer = (FrameLayout)findViewById(R.id.ad_view_container);
				android.view.ViewGroup.LayoutParams layoutParams = adContainer
						.getLayoutParams();
				layoutParams.height = 0;
			}
		} catch (Exception e) {
		}

		this.backgroundColor = Color.TRANSPARENT;
		this.frameData = new FrameData();
		// Both working directories are created up front, and mkdirs also creates any missing
		// parent folders.
		workDir = new File(StoragePaths.effectsDir);
		if (!workDir.exists()) {
			workDir.mkdirs();
		}
		File cacheDir = new File(StoragePaths.cacheDir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		this.stylePanel = findViewById(R.id.includestyle);

		this.frameId = 0;
		// The frame id comes from the launching intent only when the "frame" extra is present;
		// otherwise it stays 0.
		Bundle intent = getIntent().getExtras();
		if (intent != null && intent.containsKey("frame")) {
			intent.getInt("type");
			this.frameId = intent.getInt("frame");
		}
		this.collageView = (CollageEditorPage10Layout) findViewById(R.id.clgmagicview);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The brush color is restored from the "color_1" preference, the same key openColorPicker
		// uses when useSecondColor is false, with a fixed rgb default.
		int picked_color = preferences.getInt("color_1", Color.rgb(243, 25, 25));
		this.collageView.brushColor = picked_color;
		this.collageView.brushPaint.setColor(picked_color);
		this.collageView.invalidate();

		// Brush size bar with a range of 0 to 50 starting at 10; the handler is built with mode 1,
		// while the text opacity bar uses mode 0.
		this.sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
		this.sizeSeekBar.setMax(50);

		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(
				this, 1));
		this.texturePanel = findViewById(R.id.includetexture);

		this.stickerPanel = findViewById(R.id.includesticker);

		this.stickerTypePanel = (LinearLayout) findViewById(R.id.includestickertexttypes);

		this.textureList = (LinearLayout) findViewById(R.id.lintextures);

		LayoutInflater inflater = null;
		if (this.textureList != null) {
			this.textureList.removeAllViews();
		}
		inflater = (LayoutInflater) getSystemService("layout_inflater");
		int i = 0;
		// Exactly 26 texture thumbnails are built, so BaseApplication.textureDrawables needs at
		// least 26 entries. Each layout's id is its index, which is how ItemSelectClickListener
		// can tell textures apart.
		while (i < 26) {
			RelativeLayout layout = (RelativeLayout) inflater.inflate(
					R.layout.c9516, null);
			layout.setId(i);
			layout.setOnClickListener(new ItemSelectClickListener(this));
			((ImageView) layout.findViewById(R.id.imageView9))
					.setImageResource(BaseApplication.textureDrawables[i]);
			this.textureList.addView(layout);
			i++;
		}
		this.texturePanel.setVisibility(View.GONE);
		this.bottomPanel = findViewById(R.id.meaningless3);
		WindowManager wm = (WindowManager) getSystemService("window");
		Display display = wm.getDefaultDisplay();
		Point point = new Point();
		// Display.getSize is missing on very old platforms; the NoSuchMethodError fallback uses
		// the older getWidth and getHeight.
		try {
			display.getSize(point);
		} catch (NoSuchMethodError e2) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		this.screenSize = point;
		this.addPhotoBitmap = loadBitmapResource(R.drawable.addphoto);
		// The overlay is decoded unscaled through loadBitmapResource here, while onButtonClicked
		// decodes later frames with inScaled = true.
		if (frameId != 0) {

			Bitmap frameBitmap = loadBitmapResource(frameId);

			this.collageView.frameBitmap = frameBitmap;
			this.collageView.invalidate();
			this.collageView.invalidate();
		}
		this.textInput = (EditText) findViewById(R.id.textEdit);

		this.textInput.addTextChangedListener(new TextInputWatcher(this, 11));
		this.textInput.setOnFocusChangeListener(new FocusKeyboardListener2(this,
				0));
		this.history.clear();
		this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
		this.textPanel.setVisibility(View.INVISIBLE);

		// The collage view gets its own references to the frame id, placeholder bitmap and screen
		// size. Its sprite list is cleared here; placeholders are only created in onButtonClicked.
		this.collageView.frameId = this.frameId;
		this.collageView.addPhotoBitmap = this.addPhotoBitmap;
		this.collageView.screenSize = this.screenSize;
		this.collageView.sprites.clear();
		this.density = this.getResources().getDisplayMetrics().density;

		// Random index 0 to 25 into the same 26 textures; one specific drawable is replaced by
		// another before use.
		this.textureResId = BaseApplication.textureDrawables[new Random()
				.nextInt(26)];
		if (this.textureResId == R.drawable.text_font_12) {
			this.textureResId = R.drawable.texture_final_1;
		}

		// The mask takes its shape from the collage image's alpha and then gets a blurred black
		// outline from addShadow.
		this.collageView.setImages(addShadow(buildTextureMask(this.textureResId)));
		this.collageView.invalidate();
		LinearLayout frameListLayout = (LinearLayout) this
				.findViewById(R.id.linear_frame);
		// Each frame thumbnail is a px by px square taken from R.dimen.textureSize, with a 5 px
		// margin on every side.
		int px = (int) this.getResources().getDimension(R.dimen.textureSize);
		if (frameListLayout != null) {
			frameListLayout.removeAllViewsInLayout();

		}
		// primaryIds sets how many thumbnails are built and secondaryIds supplies their images, so
		// secondaryIds must be at least as long. Each view's id is its index, which
		// ToolClickListener2 receives along with the view.
		IntArrayHolder4.primaryIds = FrameData.frameIds;
		IntArrayHolder4.secondaryIds = FrameAssets.frameDrawables;
		for (int i1 = 0; i1 < IntArrayHolder4.primaryIds.length; i1++) {
			LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
					px, px);
			parms.setMargins(5, 5, 5, 5);

			final ImageView textViewloadDrown = new ImageView(this);
			textViewloadDrown.setLayoutParams(parms);
			textViewloadDrown
					.setImageResource(IntArrayHolder4.secondaryIds[i1]);
			textViewloadDrown.setId(i1);
			textViewloadDrown.setOnClickListener(new ToolClickListener2(this,
					textViewloadDrown));

			frameListLayout.addView(textViewloadDrown);
		}

		// A progress dialog left over from an earlier save is closed once setup is done.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

	}

	@Override
	public final void setMode(int color) {

		// Text color chosen from the grid; one sentinel value opens the full picker under
		// PICK_COLOR2, and any other value is applied directly to the editor.
		if (Color.parseColor("#123123") == color) {
			new AsyncLoader(this,
					new TextColorPickerCallback(this, PICK_COLOR2)).show();

		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public final void applyItem(Object item) {
		// The item's toString() is used as an asset path such as the entries of fontPaths; a
		// missing asset makes createFromAsset throw.
		Typeface face = Typeface.createFromAsset(getAssets(), item.toString());
		textEditor.setTypeface(face);
	}

	@Override
	public final void onButtonClicked(int frameId) {
		// Selecting the frame that is already active does nothing, which also avoids recycling the
		// bitmap that is still shown.
		if (this.frameId != frameId) {
			this.frameId = frameId;
			CollageEditorPage10Layout collageEditorPage10Layout = this.collageView;

			// RGB_565 holds no alpha channel, and inScaled lets the decoder scale the frame for
			// screen density.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
			options.inScaled = true;
			Bitmap newBitmap = BitmapFactory.decodeResource(this.getResources(),
					frameId, options);

			collageEditorPage10Layout.frameId = this.frameId;

			float[][] selectedFrame = collageEditorPage10Layout.layout
					.getFrameSize(collageEditorPage10Layout.frameId);

			// One "add photo" placeholder is created per slot of the new frame. index is
			// 1-based.
			ArrayList<TextBitmapSprite> sprites2 = new ArrayList<>();
			// One placeholder per slot, placed at the slot's normalized point converted to view
			// coordinates by toPoint; index i + 1 matches the 1-based selectedIndex.
			for (int i = 0; i < selectedFrame.length; i++) {
				Point point = collageEditorPage10Layout.screenSize;
				float[] f1 = selectedFrame[i];
				PointF point2 = collageEditorPage10Layout.toPoint(point,
						f1[0], f1[1]);

				TextBitmapSprite addPhotoSticker = new TextBitmapSprite(
						collageEditorPage10Layout.addPhotoBitmap, point2.x,
						point2.y);
				addPhotoSticker.index = i + 1;

				sprites2.add(addPhotoSticker);
			}

			collageEditorPage10Layout.sprites.clear();

			collageEditorPage10Layout.sprites.addAll(sprites2);

			collageEditorPage10Layout.dirty = true;
			// The old overlay is recycled before the new one is assigned; after recycle() it can
			// no longer be drawn, so it is cleared from the view first.
			if (collageEditorPage10Layout.frameBitmap != null
					&& !collageEditorPage10Layout.frameBitmap.isRecycled()) {
				collageEditorPage10Layout.frameBitmap.recycle();
				collageEditorPage10Layout.frameBitmap = null;
				System.gc();
			}

			collageEditorPage10Layout.frameBitmap = newBitmap;

			collageEditorPage10Layout.invalidate();

			// The mask is rebuilt for the new frame using the same texture chosen in onCreate.
			collageView.setImages(addShadow(buildTextureMask(textureResId)));

			int selectedFrameId = this.frameId;
			int index = 0;
			float[][] selectedFrame2 = this.frameData
					.getFrameSize(selectedFrameId);

			float[][][] f2 =FrameData.getFrameTemplate(selectedFrameId);

			// The photo list is copied before the sweep below, so the loop that re-adds photos
			// still sees the items being removed.
			ArrayList<Object> photosCopy = new ArrayList<>(
					this.collageView.getPhoto());

			// Drop every photo (non-sticker) item; they are re-added below.
			for (int ii=0;;ii++) {
				if (ii>=collageView.items.size()) {
					break;
				}
				// The selected flag separates photos from free stickers: replacePhoto sets it
				// false on photos and setColor sets it true on stickers. Unselected StickerItems
				// are removed, and ii-- stops the loop from skipping the element that slides into
				// the removed position.
				if (collageView.items.get(ii) instanceof StickerItem) {
					if (!((StickerItem) collageView.items.get(ii)).selected) {

						collageView.items.remove(ii);
						ii--;

					}
				}
			}

			// Photos are re-added in their previous order. index counts only unselected photos, so
			// the nth photo goes to slot n. If the new frame has fewer slots, the extra photos are
			// not re-added; for example, 4 photos in a 3-slot frame lose the fourth.
			for (Object item : photosCopy) {
				if (item instanceof StickerItem) {
					StickerItem photo = (StickerItem) item;

					if (!photo.selected) {
						int s = index++;

						// The bound is checked against the template count, but selectedFrame2[s]
						// and sprites.get(s) are also indexed by s, so all three lists are assumed
						// to have the same length.
						if(s< f2.length) {
							float[] f = selectedFrame2[s];
							float f3 = (float) 0;
							float x1 = f[0] + f3;
							float x2 = f[0] - f3;
							float y1 = f[1] + f3;
							float y2 = f[1] - f3;
							// With a zero offset this is a zero-size rect at the slot point.
							// mapToImageRect maps it and also sets scaleX and scaleY, which the
							// path loop below uses.
							RectF rect = new RectF(x2, y2, x1, y1);
							Point mScreenSize = this.screenSize;
							RectF newtogal = mapToImageRect(mScreenSize, rect);

							Path mPath = new Path();
							// white starts true and is flipped only in the first branch, so the
							// first template vertex is a moveTo and every later vertex is a
							// lineTo. Each point is scaled and offset by the view bounds; for
							// example, (0.5, 0.25) with scales 1000 and 800 and bounds left 20,
							// top 40 becomes (520, 240).
							boolean white = true;
							for (int jj = 0; jj < f2[s].length; jj++) {
								if (white) {

									float[] f1 = f2[s][jj];

									RectF bounds = collageView.bounds;
									float f12 = bounds.left;
									mPath.moveTo(
											f1[0] * scaleX
													+ f12,
											f1[1] * scaleY
													+ bounds.top);

									white ^= true;

								} else {
									float[] f1 = f2[s][jj];

									RectF bounds = collageView.bounds;
									float f12 = bounds.left;

									mPath.lineTo(
											f1[0] * scaleX
													+ f12,
											f1[1] * scaleY
													+ bounds.top);


								}
							}

							photo.flipped = false;

							this.collageView.addItem(photo);

							this.collageView.addToPath(this.getBaseContext(),
									newtogal, mPath);

							((TextBitmapSprite) this.collageView.sprites.get(s)).filled = true;
							collageView.invalidate();
						}
					}
				}
			}
			collageView.invalidate();
		}
	}

	/**
	 * Returns a new bitmap the same size as the input, with a solid-blurred black silhouette under
	 * the original. Any part of the blur that falls outside the input's size is clipped.
	 */
	public final Bitmap addShadow(Bitmap bitmap) {
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(bitmap2);
		canvas2.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(15,
				BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha with a blur mask returns a larger alpha bitmap and writes its offset into
		// offsetXY; drawing at that offset keeps the halo centred under the original.
		Bitmap alphaBitmap = bitmap.extractAlpha(blurPaint, offsetXY);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas2.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], shadowPaint);
		alphaBitmap.recycle();
		canvas2.drawBitmap(bitmap, 0, 0, null);
		return bitmap2;
	}

	@Override
	@SuppressLint({ "InlinedApi", "InlinedApi" })
	public void onClick(View view) {

		// Toggles the drawing panel. Opening it enables selection on the collage view and closes
		// every other panel; closing it turns selection off.
		if (view.getId() == R.id.imgdrawclick) {
			if (bottomPanel.isShown()) {

				collageView.selectionEnabled = false;
				bottomPanel.setVisibility(View.GONE);

			} else {
				collageView.selectionEnabled = true;
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stickerTypePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.VISIBLE);
				bottomPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top));
			}
		} else if (view.getId() == R.id.imgstickerclick) {

			// A new sticker dialog is built every time this runs. Its grid uses
			// StickerResources.stickerIds, and each of the eleven category buttons gets its own
			// listener, which presumably swaps the grid contents.
			collageView.selectionEnabled = false;
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
				return;
			}
			textPanel.setVisibility(View.GONE);
			this.stickerTypePanel.setVisibility(View.GONE);
			this.texturePanel.setVisibility(View.GONE);
			bottomPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			this.textDialog = new Dialog(this,  android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			this.textDialog.setContentView(R.layout.c9523);
			this.textDialog.setCancelable(true);
			this.textDialog.setCanceledOnTouchOutside(true);
			this.stickerGrid = (GridView) this.textDialog
					.findViewById(R.id.gridviewstickers);
			this.stickerAdapter = new StickerAdapter(this,
					StickerResources.stickerIds, this,
					2);
			this.stickerGrid.setAdapter(this.stickerAdapter);
			this.emojiStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickeremoji);
			this.snapStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickersnap);
			this.loveStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickerlove);
			this.emoticonStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickeremoticon);
			this.foodStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickerfood);
			this.flowerStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickerflower);
			this.handStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickerhand);
			this.comicStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickercomic);
			this.vectorStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickervector);
			this.flagStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickerflag);
			this.festivalStickerView = (ImageView) this.textDialog
					.findViewById(R.id.imgstickerfestival);
			this.emojiStickerView.setOnClickListener(new ShowBorderClickListener(this));
			this.snapStickerView.setOnClickListener(new ShowEffectClickListener(this));
			this.loveStickerView.setOnClickListener(new FilterButtonClickListener(this));
			this.emoticonStickerView.setOnClickListener(new GlowButtonClickListener(this));
			this.foodStickerView.setOnClickListener(new SecondOptionClickListener(this));
			this.flowerStickerView.setOnClickListener(new StyleCItemClickListener(this));
			this.handStickerView.setOnClickListener(new StyleDItemClickListener(this));
			this.comicStickerView.setOnClickListener(new TextSizeClickListener(this));
			this.vectorStickerView.setOnClickListener(new ToolPanelClickListener(this));
			this.flagStickerView.setOnClickListener(new ToolPanelClickListener5(this));
			this.festivalStickerView.setOnClickListener(new ToolbarClickListener2(this));
			this.textDialog.show();

		} else if (view.getId() == R.id.imageViewDoneEmoji) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.imgclgclick) {
			// Toggles the style panel; when opening it, every other panel is hidden first.
			collageView.selectionEnabled = false;
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
				return;
			}
			textPanel.setVisibility(View.GONE);
			this.stickerTypePanel.setVisibility(View.GONE);
			this.texturePanel.setVisibility(View.GONE);
			bottomPanel.setVisibility(View.GONE);
			this.stickerPanel.setVisibility(View.GONE);

			stylePanel.setVisibility(View.VISIBLE);
			stylePanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));

		}

		else if (view.getId() == R.id.imgtextureclick) {
			// Toggles the texture panel in the same way, closing the others when it opens.
			collageView.selectionEnabled = false;
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				return;
			}
			this.texturePanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));
			textPanel.setVisibility(View.GONE);
			this.stickerPanel.setVisibility(View.GONE);
			this.stickerTypePanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			this.texturePanel.setVisibility(View.VISIBLE);
			bottomPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.ingtexuredone) {
			texturePanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.imgtextclick) {

			// Opens the full-screen text dialog, which cannot be cancelled by the back key or an
			// outside touch, so its done button (TextConfirmClickListener2) is the normal way out.
			collageView.selectionEnabled = false;
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
				return;
			}
			stickerTypePanel.setVisibility(View.GONE);
			this.texturePanel.setVisibility(View.GONE);
			this.stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			bottomPanel.setVisibility(View.GONE);

			textDialogHolder = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialogHolder.setContentView(R.layout.c9532);
			textDialogHolder.setCancelable(false);
			textDialogHolder.setCanceledOnTouchOutside(false);
			textDialogHolder.show();
			RelativeLayout textGrid = (RelativeLayout) textDialogHolder
					.findViewById(R.id.reltextgrid);
			ViewGroup.LayoutParams param = textGrid.getLayoutParams();
			// The font, color and texture grid area is given half of BaseApplication.maxImageSize
			// as its height.
			param.height = BaseApplication.maxImageSize / 2;
			this.keyboardButton = (ImageView) textDialogHolder.findViewById(R.id.imgkeyboard);
			this.fontButton = (ImageView) textDialogHolder.findViewById(R.id.imgfont);
			this.colorButton = (ImageView) textDialogHolder.findViewById(R.id.imgcolor);
			this.textureButton = (ImageView) textDialogHolder.findViewById(R.id.imgtexture);
			this.alignButton = (ImageView) textDialogHolder.findViewById(R.id.imgalighment);
			this.doneTextButton = (ImageView) textDialogHolder.findViewById(R.id.imgtextdones);
			this.textEditor = (BackAwareEditText) textDialogHolder.findViewById(R.id.customedittext);
			this.fontGrid = (GridView) textDialogHolder.findViewById(R.id.gridviewfont);
			this.colorGrid = (GridView) textDialogHolder.findViewById(R.id.gridviewcolor);
			this.freeColorGrid = (GridView) textDialogHolder.findViewById(R.id.girdviewfreecolor);
			this.textColorContainer = (LinearLayout) textDialogHolder.findViewById(R.id.lintextcolor);
			this.opacitySeekBar = (SeekBar) textDialogHolder.findViewById(R.id.seektextopocity);
			this.textEditor.setGravity(Gravity.CENTER);
			this.textEditor.setOnFocusChangeListener(new FocusKeyboardListener2(this,1));
			this.textEditor.requestFocus();
			this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this,0));
			this.doneTextButton.setOnClickListener(new TextConfirmClickListener2(this));
			this.textureButton.setOnClickListener(new FontTabListener(this));
			this.alignButton.setOnClickListener(new AlignCycleListener(this));
			this.colorButton.setOnClickListener(new ColorTabClickListener2(this));
			this.fontButton.setOnClickListener(new FontTabClickListener4(this));
			this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));
			((InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		} else if (view.getId() == R.id.dummy10) {
			collageView.selectionEnabled = true;
			// Redo and undo move one stroke between redoList and undoList using
			// ListUtils.removeFromEnd(..., -1).
			ArrayList<PathPaintPair> redoList = this.collageView.redoList;
			// Only acts when the source list has at least one stroke; this branch moves the last
			// entry from redoList to undoList, and the dummy8 branch below moves one back the
			// other way.
			if (redoList.size() > 0) {
				this.collageView.undoList.add((PathPaintPair) ListUtils.removeFromEnd(redoList, -1));

				this.collageView.invalidate();
			}
		} else if (view.getId() == R.id.dummy8) {

			collageView.selectionEnabled = true;
			ArrayList<PathPaintPair> undoList = this.collageView.undoList;
			if (undoList.size() > 0) {
				this.collageView.redoList
						.add((PathPaintPair) ListUtils.removeFromEnd(undoList, -1));

				this.collageView.invalidate();
			}
		}

		else if (view.getId() == R.id.dummy12) {

			collageView.selectionEnabled = false;
			if (bottomPanel.isShown()) {
				bottomPanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.dummy4) {

			collageView.selectionEnabled = true;
			// INVISIBLE keeps the size bar's layout space, so the toolbar around it does not shift
			// when it toggles.
			if (sizeSeekBar.isShown()) {
				sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				sizeSeekBar.setVisibility(View.VISIBLE);
			}
		}

		else if (view.getId() == R.id.dummy6) {

			// Opens the picker for the brush color; the text color button further down sets
			// useSecondColor to true instead.
			collageView.selectionEnabled = true;
			useSecondColor = false;
			openColorPicker();

		} else if (view.getId() == R.id.imageViewDone) {

			collageView.selectionEnabled = false;
			String string = this.textInput.getText().toString();
			// An empty field only shows a toast. Otherwise a TextSticker is created with a font
			// size of 35 dp in pixels and the "color_2" color.
			if (TextUtils.isEmpty(string)) {
				Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT)
						.show();
			} else {
				Point point = screenSize;
				int i = point.x / 2;
				int i2 = point.y / 2;
				Resources resources = getResources();

				SharedPreferences preferences = PreferenceManager
						.getDefaultSharedPreferences(this);
				int textcolor = preferences.getInt("color_2",
						Color.rgb(243, 25, 25));

				int fontSize = (int) (35 * density);

				String.format("#%06X", textcolor & 0xffffffff);
				TextSticker itemSprite = new TextSticker(string, fontSize,
						textcolor, resources, this.getBaseContext());
				this.collageView.addItem(itemSprite);
				// Placement rect around the screen centre: left = cx - 2*fontSize, top = cy - 50,
				// right = cx + 100, bottom = cy. For 1080x1920 at density 2, fontSize 70 gives
				// (400, 910, 640, 960).
				int x1 = fontSize * 2;
				RectF rectF = new RectF(i - x1, i2 - 50, i + 100, i2);
				this.collageView.addToPath(this, rectF, null);
				this.collageView.invalidate();

			}
			// Whether or not text was added, the text panel closes with an animation and the
			// sticker-type panel opens.
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_end));
			this.stickerTypePanel.setVisibility(View.VISIBLE);

		} else if (view.getId() == R.id.colorText) {

			collageView.selectionEnabled = false;
			useSecondColor = true;
			openColorPicker();

		}

		else if (view.getId() == R.id.imgtextdoning) {

			stickerTypePanel.setVisibility(View.GONE);
		}

		else if (view.getId() == R.id.imgsaveclick) {

			try {

				String mmessage = "";

				// The collage is captured once to check that a bitmap can be made, and again after
				// the progress dialog appears; the second bitmap is the one given to
				// SaveCollageTask. Any exception in this branch is ignored.
				if (minPhotoCount > collageView.sprites.size()) {
					Bitmap finalCollage = captureCollage();
					if (finalCollage != null) {
						progressDialog = new ProgressDialog(
								PhotoCollageActivity4.this,
								ProgressDialog.THEME_HOLO_DARK);
						progressDialog.setTitle("Please Wait");
						progressDialog
								.setMessage("Saving Photo Collage...");
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(false);
						progressDialog.show();
						finalCollage = captureCollage();
						new SaveCollageTask(PhotoCollageActivity4.this,this,finalCollage).execute();
					} else {
						mmessage = "Something Wrong Please Try Again !!!";
						Toast.makeText(PhotoCollageActivity4.this, ""
								+ mmessage, Toast.LENGTH_LONG).show();
					}
				} else {

					mmessage = "Please Add All photo and than Save Collage !!!";
					Toast.makeText(PhotoCollageActivity4.this, "" + mmessage,
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Renders the collage view at its current pixel size into an ARGB_8888 bitmap; before layout
	 * its width is 0, and createBitmap rejects zero dimensions.
	 */
	public final Bitmap captureCollage() {
		Bitmap b = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		collageView.draw(c);
		return b;
	}

	// Draws the texture over the collage image size and clears it wherever the
	// collage image is fully transparent.
	public final Bitmap buildTextureMask(int drawableId) {
		Bitmap image = collageView.getImage();
		Rect srcRect = new Rect(0, 0, image.getWidth(), image.getHeight());
		BitmapDrawable textureDrawable = (BitmapDrawable) getResources()
				.getDrawable(drawableId);
		Bitmap textureBitmap = Bitmap.createBitmap(srcRect.width(),
				srcRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(textureBitmap);
		textureDrawable.setBounds(srcRect);
		textureDrawable.draw(canvas);
		// Two int arrays hold one entry per pixel, about 4 MB each for a 1000x1000 image. Only
		// pixels equal to 0 (fully transparent black) clear the texture, so semi-transparent
		// pixels keep the full texture color.
		int pixelCount = srcRect.width() * srcRect.height();
		int[] pixels1 = new int[pixelCount];
		int[] pixels2 = new int[pixelCount];
		image.getPixels(pixels1, 0, srcRect.width(), 0, 0, srcRect.width(),
				srcRect.height());
		textureBitmap.getPixels(pixels2, 0, srcRect.width(), 0, 0,
				srcRect.width(), srcRect.height());
		int i = 0;
		while (i < pixelCount) {
			if (pixels1[i] == 0) {
				pixels2[i] = 0x00000000;
			}
			i++;
		}
		textureBitmap.setPixels(pixels2, 0, srcRect.width(), 0, 0,
				srcRect.width(), srcRect.height());
		return textureBitmap;
	}

	/**
	 * Scales a normalized rect into view coordinates. Each axis scale comes from the screen size
	 * minus twice the bounds' top or left margin, passed through ListUtils.clamp with the image
	 * height or width. Left and top are offset by the bounds' left and top, while right and bottom
	 * are offset by the bounds' right and bottom.
	 */
	public final RectF mapToImageRect(Point point, RectF rectF2) {
		RectF rectF = new RectF();
		Bitmap image = collageView.getImage();
		float f = point.x;
		float f2 = point.y;
		int pn = image.getHeight() / 1;
		int pn2 = image.getWidth() / 1;
		RectF bounds2 = collageView.bounds;
		float top = bounds2.top;
		float left = bounds2.left;
		float scaleY = ListUtils
				.clamp((int) (f2 - top * 2.0f), 1.0f, pn, 1.0f);
		float scaleX = ListUtils
				.clamp((int) (f - 2.0f * left), 1.0f, pn2, 1.0f);

		// This side effect is what onButtonClicked depends on when it scales slot polygons right
		// after calling this method.
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		rectF.set(
				rectF2.left * scaleX + left, rectF2.top * scaleY + top,
				rectF2.right * scaleX + bounds2.right,
				rectF2.bottom * scaleY + bounds2.bottom);
		return rectF;
	}

	public void onClickBack(View view) {
		handleBackNavigation();
	}

	@Override
	public final void onBackPressed() {
		handleBackNavigation();
	}

	/**
	 * Back closes the first visible panel in a fixed order: text, drawing, texture, sticker,
	 * sticker type, then style. The activity closes only when none of them is visible. A progress
	 * dialog is dismissed before any of this.
	 */
	public final void handleBackNavigation() {
		collageView.selectionEnabled=false;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		collageView.selectionEnabled=false;
		if (textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (bottomPanel.isShown()) {
			this.bottomPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			this.texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (stickerTypePanel.isShown()) {
			this.stickerTypePanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			this.stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * Decodes without density scaling, so the bitmap has the resource file's own pixel size, in
	 * RGB_565 without alpha.
	 */
	public final Bitmap loadBitmapResource(int i) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
		options.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), i, options);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Only RESULT_OK is handled; any other result sets RESULT_CANCELED as this activity's own
		// result.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case SELECT_GALLARY_IMAGE:
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						bundle.getBoolean("bitmapchanged");
					}

				}
				break;
			case REQUEST_EDIT_IMAGE:
				// The edited image's path is read from the "savepath" extra and loaded by
				// ImageTaskTen in mode 1. If there are no extras, the resulting exception is
				// caught and printed.
				try {
					Bundle bundle = data.getExtras();

					String mPath = bundle.getString("savepath");
					if (mPath != null) {
						new ImageTaskTen(this, mPath, 1).execute(mPath);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case GALLERY_ADD_IMAGE:
				// A gallery pick supplies its file in the "path" extra, which BitmapLoadTask loads
				// with the argument 10.
				if (resultCode == RESULT_OK && data != null
						&& data.getStringExtra("path") != null) {

					String mPath = data.getStringExtra("path");
					new BitmapLoadTask(this,10).execute(new String[]{mPath});
				}
				break;

			// Picked image path for ImageTaskTen in mode 2, versus mode 1 for the edited image above.
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new ImageTaskTen(this, path, 2).execute(path);
					}
				}

				break;
			default:
				break;
			}

		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public final void onDestroy() {
		try {
			// Removes the temp folder under the public Pictures directory named by
			// AppState.saveFolder; any failure is ignored so the banner is still destroyed.
			BaseAction.deletePath(Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_PICTURES)
					+ "/"
					+ AppState.saveFolder
					+ "/"
					+ "temp");
		} catch (Exception e) {

		}

		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The banner follows the activity lifecycle: it is paused before super.onPause and resumed
		// after super.onResume.
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
	}

	// Ads
	public final void loadBannerAd(AdSize adSize) {
		// Create an ad.
		bannerAdView = new BannerAdView(this);
		// The unit id comes from a string resource. The container is cleared before the banner is
		// added, so each call leaves at most one banner inside it.
		bannerAdView
				.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		bannerAdView.setBackgroundColor(getResources().getColor(
				android.R.color.holo_blue_light));

		// Add the AdView to the view hierarchy.

		adContainer.removeAllViews();
		adContainer.addView(bannerAdView);

		// Initiate a request.
		AdRequestBuilder request = ListUtils.buildRequest(bannerAdView,
				new AdSize[]{adSize});

		// The request is built by ListUtils.buildRequest for the one adaptive size from onCreate
		// and then wrapped in an AdRequest for loadAd.
		AdRequest adRequest = new AdRequest(request);

		// Load the ad.
		bannerAdView.loadAd(adRequest);
	}

	/**
	 * useSecondColor must be set before this call; the listener receives the preferences object
	 * and PICK_COLOR1.
	 */
	public final void openColorPicker() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		preferences.getInt(useSecondColor ? "color_2" : "color_1",
				Color.rgb(243, 25, 25));

		new AsyncLoader(this,
				new ColorChangeListener(this, preferences, PICK_COLOR1)).show();

	}

	/**
	 * Asset paths for text fonts; applyItem loads whatever path string it receives, so these must
	 * match files in the assets folder, including the case of each extension.
	 */
	public final String[] fontPaths = { "fonts/hellofont1.ttf",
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
		"fonts/hellofont38.ttf"
	};
}

/*
 * Runs a collage editor screen. onCreate reads a frame drawable id from the launching intent, sets
 * up a CanvasView with a random texture background, and builds the texture and frame strips.
 * onClick routes taps by view id, and opening one panel hides the others. The listener callbacks
 * (selectTool, setColor, applyItem, setMode, onButtonClicked) change colors, add sticker layers,
 * set fonts and swap frames. A frame swap rebuilds the add-photo markers and re-places existing
 * photo layers into the new cells in order. Save draws the canvas into a bitmap for
 * SaveCollageTask, and a banner ad follows the activity lifecycle.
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

import util.AppState;
import util.BitmapDecoder;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.collage.ui.BaseApplication;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.ColorTabClickListener;
import app.collage.ui.DeleteClickListener;
import app.collage.ui.EmptyCallback;
import app.collage.ui.FilterClickListener;
import app.collage.ui.FlipButtonClickListener;
import app.collage.ui.FlipImageTask3;
import app.collage.ui.FocusKeyboardListener3;
import app.collage.ui.FrameItemClickListener;
import app.collage.ui.GravityToggleClickListener;
import app.collage.ui.HostScreenClickListener;
import app.collage.ui.ImageOptionClickListener2;
import app.collage.ui.KeyboardToggleClickListener;
import app.collage.ui.Listener;
import app.collage.ui.MenuOptionClickListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.PhotoGridHelper6;
import app.collage.ui.PreviewClickListener;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.SelectionCallback;
import app.collage.ui.SizeSeekBarListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerItem;
import app.collage.ui.StickerResources;
import app.collage.ui.StoragePaths;
import app.collage.ui.StyleBItemClickListener;
import app.collage.ui.StyleClickListener;
import app.collage.ui.TextApplyClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.TextSticker;
import app.collage.ui.TextToolClickListener;
import app.collage.ui.TextureIndexClickListener;
import app.collage.ui.TextureIndexMap;
import collage.TextureToolClickListener;
import app.collage.ui.ToolClickListener;
import app.collage.ui.ToolPanelClickListener4;
import app.collage.ui.TouchPointerState;
import app.collage.ui.TransformParams;

import actions.ColorSelectAction;

import ads.AdLifecycle;
import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import banner.AdRequest;
import banner.AdRequestBuilder;
import banner.BannerAdView;

import action.BaseAction;

import app.io.task.BitmapLoadTask;

import assets.FrameAssets;

import util.ListUtils;

import loader.AsyncLoader;

public class CollageEditorActivity4 extends Activity
		implements View.OnClickListener, Listener, SelectionCallback {

	/**
	 * Created in onCreate from StoragePaths.effectsDir if it does not exist yet; being static, it
	 * is shared by every instance of the activity.
	 */
	public static File saveFolder;
	public String pendingPath;
	public Bitmap pendingBitmap;
	/**
	 * Created and shown only in the save branch of onClick, just before SaveCollageTask starts.
	 */
	public ProgressDialog savingDialog;
	/**
	 * Stays null until loadBannerAd runs, which happens only when the network is available;
	 * onPause, onResume and onDestroy check for null before using it.
	 */
	public BannerAdView adView;
	public FrameLayout adContainer;
	/**
	 * Written by selectTool; 0 is stored when the #123123 swatch is chosen, which makes the editor
	 * background fully transparent.
	 */
	public int backgroundColor;
	public GridView stickerGrid;
	public ImageView emojiTab, snapTab, loveTab, emoticonTab, foodTab, flowerTab, handTab, comicTab,
			vectorTab, flagTab, festivalTab;
	public StickerAdapter stickerAdapter;
	public Dialog stickerDialog;
	/**
	 * Drawable resource id of the current frame, with 0 meaning none. onButtonClicked compares
	 * against it to skip a rebuild when the same frame is tapped again.
	 */
	public int frameId;
	public float density;
	public EditText textInput;
	public Dialog textDialog;
	public int viewMode = 1;
	public View stylePanel, effectPanel, stickerPanel, textureView;
	public CanvasView magicView;
	public Bitmap addPhotoBitmap;
	public ArrayList itemList;
	/**
	 * Selects the preference key read in openColorPicker: false means "color_1" (drawing color
	 * button), true means "color_2" (text color button).
	 */
	public boolean useSecondColor;
	public LinearLayout textPanel, textureContainer, stickerTextPanel;
	public StickerItem selectedItem;
	/**
	 * Holds the touch centre that replacePhoto hit-tests against the cell path; it is not written
	 * anywhere in this class.
	 */
	public TouchPointerState touchPoint;
	/**
	 * Gives, through getFrameSize(frameId), one point per cell of a frame. The row count is the
	 * number of photo cells.
	 */
	public PhotoGridHelper6 frameStore;
	/**
	 * Asset paths of the fonts offered in the text dialog, in display order.
	 */
	public String[] fontPaths;
	public SeekBar textSizeSeekBar;
	public ImageView keyboardButton, fontButton, colorButton, textureButton, alignButton,
			textDoneButton;
	public SeekBar opacitySeekBar;
	public LinearLayout textColorLayout;
	public GridView fontGrid, colorGrid, freeColorGrid;
	public BackAwareEditText textEditor;
	public int textureResId;
	/**
	 * Full display size in pixels, taken in onCreate; it is not the CanvasView's laid-out size.
	 */
	public Point canvasSize;
	/**
	 * Written as a side effect of mapToCanvas and read by onButtonClicked when it scales cell
	 * outlines. mapToCanvas must therefore run before those paths are built.
	 */
	public float scaleX;
	public float scaleY;
	/**
	 * One-based cell number; replacePhoto reads row selectedFrame - 1 of the frame points, so 0
	 * would index out of range.
	 */
	public int selectedFrame;
	/**
	 * Starts at 1. The save branch proceeds only when it exceeds the number of add-photo markers,
	 * so a four-cell frame needs photoIndex of 5 or more.
	 */
	public int photoIndex;

	public CollageEditorActivity4() {
		// Both collections are built here rather than in onCreate, so they exist before any
		// lifecycle callback runs.
		this.itemList = new ArrayList();
		// 38 asset paths, hellofont1 to hellofont38, mixing .ttf, .otf and .TTF extensions. Asset
		// lookup is case-sensitive, so these must match the asset file names exactly.
		this.fontPaths = new String[]{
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
		this.photoIndex = 1;
	}

	// Replaces the given photo layer with the image at str when the touch point lies inside path,
	// keeping the old layer's transform.
	public static void replacePhoto(CollageEditorActivity4 editor, String str, Path path, StickerItem stickerItem) {
		// Cell points for the current frame; selectedFrame is one-based, hence the - 1 on the row
		// index below.
		float[][] framePoints = editor.frameStore.getFrameSize(editor.frameId);
		int i2 = editor.selectedFrame;
		float f2 = framePoints[i2 - 1][0];
		float f3 = framePoints[i2 - 1][1];
		// The ±0 offsets give a zero-size rectangle at the cell point; mapToCanvas then scales it
		// and adds the content insets.
		RectF rectF = new RectF(f2 - 0.0f, f3 - 0.0f, f2 + 0.0f, f3 + 0.0f);
		Point point = editor.canvasSize;
		// Decodes the new photo scaled to the display size held in canvasSize.
		Bitmap loadSized = BitmapDecoder.decodeScaled(editor, point.x, point.y, str);
		// Besides returning the mapped rectangle, this refreshes scaleX and scaleY on the
		// activity.
		RectF mapToCanvas = editor.mapToCanvas(editor.canvasSize, rectF);
		Region region = new Region();
		RectF rectF2 = new RectF();
		// The region is clipped to the path's integer bounds, so contains() tests whether a pixel
		// lies inside the cell's actual outline rather than its bounding box.
		path.computeBounds(rectF2, true);
		region.setPath(path, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right,
				(int) rectF2.bottom));
		// Nothing in the body reads i3. The photo is replaced at most once, on the first pass
		// where the touch centre lies inside region, and the method then returns.
		for (int i3 = 0; i3 < framePoints.length; i3++) {
			TouchPointerState touchPointerState = editor.touchPoint;
			if (region.contains((int) touchPointerState.centerX,
					(int) touchPointerState.centerY)) {
				StickerItem stickerItem2 = new StickerItem(loadSized, editor.getResources());
				TransformParams transformParams = stickerItem.matrixSource;
				// When the old layer carries no saved transform, one is built from its centre,
				// scale and rotation. This lets the replacement take the old photo's place.
				if (transformParams == null) {
					CanvasView canvasView = editor.magicView;
					canvasView.getClass();
					TransformParams transformParams2 = new TransformParams();
					boolean b = (Object) stickerItem instanceof TextSticker;
					int i4 = canvasView.transformFlags;
					if (b) {
						TextSticker textSticker = (TextSticker) (Object) stickerItem;
						float f4 = textSticker.scaleX;
						float f5 = textSticker.scaleY;
						// Bit value 2 of transformFlags is passed both negated and as-is, and bit
						// value 1 is passed later. The uniform scale is the mean of the two axes,
						// so scaleX 1.2 and scaleY 0.8 give 1.0.
						boolean z = (i4 & 2) != 0;
						float f6 = (f4 + f5) / 2.0f;
						boolean z2 = (i4 & 1) != 0;
						transformParams2.set(textSticker.centerX, textSticker.centerY,
								!z, f6, z, f4, f5, z2, textSticker.rotation);
					} else if (stickerItem instanceof StickerItem) {
						float f7 = stickerItem.scaleX;
						float f8 = stickerItem.scaleY;
						boolean z3 = (i4 & 2) != 0;
						float f9 = (f7 + f8) / 2.0f;
						boolean z4 = (i4 & 1) != 0;
						transformParams2.set(stickerItem.centerX, stickerItem.centerY,
								!z3, f9, z3, f7, f8, z4, stickerItem.rotation);
					} else {
						float f10 = stickerItem.scaleX;
						float f11 = stickerItem.scaleY;
						boolean z5 = (i4 & 2) != 0;
						float f12 = (f10 + f11) / 2.0f;
						boolean z6 = (i4 & 1) != 0;
						transformParams2.set(stickerItem.centerX, stickerItem.centerY,
								!z5, f12, z5, f10, f11, z6, stickerItem.rotation);
					}
					transformParams = transformParams2;
				}
				// Order matters: the old layer is removed, the new one added and fitted into the
				// cell, and only after placeInFrame is the carried-over transform applied.
				editor.magicView.getPhoto().remove(stickerItem);
				stickerItem2.imagePath = str;
				stickerItem2.selected = false;
				stickerItem2.flipped = false;
				editor.magicView.addLayer(stickerItem2);
				editor.magicView.placeInFrame(editor.getBaseContext(), mapToCanvas, path);
				stickerItem2.applyState(transformParams);
				return;
			}
		}
	}

	// Maps a rectangle from frame coordinates to the canvas and stores the scale factors.
	public final RectF mapToCanvas(Point point, RectF rectF) {
		RectF rectF2 = new RectF();
		Bitmap image = this.magicView.getImage();
		float f = point.x;
		float f2 = point.y;
		// Image dimensions serve as the upper limits passed to ListUtils.clamp for the two scale
		// factors.
		int height = image.getHeight() / 1;
		int width = image.getWidth() / 1;
		RectF rectF3 = this.magicView.contentBounds;
		float f3 = rectF3.top;
		float f4 = rectF3.left;
		// Usable height is the display height minus the top inset counted twice. For a 1080x1920
		// display with top 60 and left 40, this gives 1800 here and 1000 for the width below.
		int i = (int) (f2 - (f3 * 2.0f));
		float clamp = ListUtils.clamp(i, 1.0f, height, 1.0f);
		float clamp2 = ListUtils.clamp((int) (f - (2.0f * f4)), 1.0f, width, 1.0f);
		// Stored so that onButtonClicked scales cell outlines with the same factors used for the
		// rectangle.
		this.scaleX = clamp2;
		this.scaleY = clamp;
		// Left and top add the left and top insets, while right and bottom add contentBounds.right
		// and bottom. With scale 2, point (10,20) and bounds (40,60,1040,1860), the result is
		// (60,100,1060,1900), so a zero-size input does not stay zero-size.
		rectF2.set((rectF.left * clamp2) + f4, (rectF.top * clamp) + f3,
				(rectF.right * clamp2) + rectF3.right, (rectF.bottom * clamp) + rectF3.bottom);
		return rectF2;
	}

	/**
	 * Static helper that closes the soft keyboard attached to editText's window.
	 */
	public static void hideKeyboard(CollageEditorActivity4 collageEditorActivity4, BackAwareEditText editText) {
		((InputMethodManager) collageEditorActivity4.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public final void selectTool(int color) {
		int parseColor = Color.parseColor("#f2f1f0");
		int parseColor2 = Color.parseColor("#123123");
		if (parseColor == color) {
			new AsyncLoader(this, new ColorSelectAction(14, this)).show();
		} else {
			if (parseColor2 == color) {
				color = 0;
			}
			this.backgroundColor = color;
			this.textEditor.setBackgroundColor(color);
		}
		this.opacitySeekBar.setProgress(255);
	}

	@Override
	public final void setColor(int frameId) {
		StickerItem stickerItem = new StickerItem(BitmapFactory.decodeResource(getResources(),
				frameId), getResources());
		magicView.addLayer(stickerItem);
		stickerItem.clipEnabled = false;
		stickerItem.selected = true;
		magicView.getImage().getWidth();
		magicView.getImage().getHeight();
		magicView.reloadLayers(this);
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		magicView.invalidate();
	}

	@Override
	public final void applyItem(Object o) {
		Typeface createFromAsset = Typeface.createFromAsset(getAssets(), o.toString());
		textEditor.setTypeface(createFromAsset);
	}

	@Override
	public final void setMode(int color) {
		if (Color.parseColor("#123123") == color) {
			new AsyncLoader(this, new TextColorPickerCallback(this, 2)).show();
		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public final void onButtonClicked(int frameResId) {
		// Tapping the current frame again returns early, so layers and markers are not rebuilt.
		if (this.frameId == frameResId) {
			return;
		}
		this.frameId = frameResId;
		CanvasView canvasView = this.magicView;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// Unlike loadBitmap, this decode scales the frame for screen density; RGB_565 drops the
		// alpha channel.
		options.inScaled = true;
		Bitmap decodeResource = BitmapFactory.decodeResource(getResources(),
				frameResId, options);
		int i = this.frameId;
		canvasView.frameIndex = i;
		float[][] gridPoints = canvasView.gridHelper.getFrameSize(i);
		ArrayList list = new ArrayList<>();
		int i2 = 0;
		// One add-photo marker per frame cell. Its index is the 1-based cell number, the same
		// numbering selectedFrame uses.
		while (i2 < gridPoints.length) {
			Point point = canvasView.canvasSize;
			PointF pointAt = canvasView.pointAt(point, gridPoints[i2][0], gridPoints[i2][1]);
			int i3 = i2 + 1;
			TextBitmapSprite bitmapOverlay = new TextBitmapSprite(canvasView.addPhotoImage,
					pointAt.x, pointAt.y);
			bitmapOverlay.index = i3;
			list.add(bitmapOverlay);
			i2 = i3;
		}
		// The marker list is replaced in place, and controlsDirty tells the canvas to refresh its
		// controls.
		ArrayList arrayList = canvasView.controlPoints;
		arrayList.clear();
		arrayList.addAll(list);
		canvasView.controlsDirty = true;
		// The old frame bitmap is recycled only if it is still live, which frees its memory before
		// the new one is stored.
		if (canvasView.frameBitmap != null && !canvasView.frameBitmap.isRecycled()) {
			canvasView.frameBitmap.recycle();
			canvasView.frameBitmap = null;
			System.gc();
		}
		canvasView.frameBitmap = decodeResource;
		canvasView.invalidate();
		// The background texture is rebuilt against the canvas image, masked to its opaque pixels,
		// and given a shadow.
		this.magicView.setImages(addShadow(loadTexture(this.textureResId)));
		int i4 = this.frameId;
		float[][] framePoints = this.frameStore.getFrameSize(i4);
		float[][][] frameSubPaths = PhotoGridHelper6.getFrameTemplate(i4);
		// A snapshot of the photo layers is taken first, because the loop below removes them from
		// the live layer list.
		ArrayList arrayList2 = new ArrayList(this.magicView.getPhoto());
		CanvasView canvasView2 = this.magicView;
		// Photo layers are removed here and re-added below for the new frame; stickers stay.
		for (int i5 = 0; i5 < canvasView2.layers.size(); i5++) {
			if ((canvasView2.layers.get(i5) instanceof StickerItem) && !((StickerItem) canvasView2.layers.get(i5)).selected) {
				canvasView2.layers.remove(i5);
				i5--;
			}
		}
		// i6 counts placed photos and picks the next cell. If there are more photos than cells,
		// the extras are not re-added; for example, 4 photos moved into a 3-cell frame keep only
		// the first 3.
		int i6 = 0;
		for (Object next : arrayList2) {
			if (next instanceof StickerItem) {
				StickerItem stickerItem = (StickerItem) next;
				if (!stickerItem.selected && i6 < frameSubPaths.length) {
					float[] fArr = framePoints[i6];
					float f = fArr[0];
					float f2 = fArr[1];
					// Called before the path is built so that scaleX and scaleY match this frame.
					RectF rectF = mapToCanvas(canvasSize, new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f));
					Path path = new Path();
					// The first vertex starts the outline with moveTo and each later vertex adds a
					// lineTo, all scaled and shifted by the content insets.
					boolean z = true;
					for (int i8 = 0; i8 < frameSubPaths[i6].length; i8++) {
						if (z) {
							z = false;
							path.moveTo((frameSubPaths[i6][i8][0] * this.scaleX)
											+ this.magicView.contentBounds.left,
									(frameSubPaths[i6][i8][1] * this.scaleY)
											+ this.magicView.contentBounds.top);
						} else {
							path.lineTo((frameSubPaths[i6][i8][0] * this.scaleX)
											+ this.magicView.contentBounds.left,
									(frameSubPaths[i6][i8][1] * this.scaleY)
											+ this.magicView.contentBounds.top);
						}
					}
					// The marker for cell i6 is flagged selected once a photo occupies it.
					stickerItem.flipped = false;
					this.magicView.addLayer(stickerItem);
					this.magicView.placeInFrame(getBaseContext(), rectF, path);
					((TextBitmapSprite) this.magicView.controlPoints.get(i6)).selected = true;
					this.magicView.invalidate();
					i6++;
				}
			}
		}
		this.magicView.invalidate();
	}

	/**
	 * Returns a same-size ARGB copy of bitmap with a black blurred halo behind its opaque shape.
	 */
	public final Bitmap addShadow(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap createBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		// A SOLID blur of radius 15 spreads the alpha outward while keeping the interior fully
		// opaque.
		paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
		int[] iArr = new int[2];
		// iArr receives the x and y offset at which the enlarged mask must be drawn to line up
		// with the source. The parts of the halo past the bitmap edges are cut off because the
		// output keeps the source size.
		Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
		Paint paint2 = new Paint();
		paint2.setColor(Color.BLACK);
		canvas.drawBitmap(extractAlpha, iArr[0], iArr[1], paint2);
		extractAlpha.recycle();
		// The original is drawn last so it sits on top of the black halo.
		canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
		return createBitmap;
	}

	@SuppressLint({"InlinedApi"})
	@Override
	public void onClick(View view) {
		// Toggles the drawing panel: tapping while it is shown closes it, otherwise every other
		// panel is hidden before it slides in.
		if (view.getId() == R.id.imgdrawclick) {
			if (this.effectPanel.isShown()) {
				this.magicView.editingEnabled = false;
				this.effectPanel.setVisibility(View.GONE);
				return;
			}
			this.magicView.editingEnabled = true;
			this.textPanel.setVisibility(View.GONE);
			this.textureView.setVisibility(View.GONE);
			this.stickerPanel.setVisibility(View.GONE);
			this.stickerTextPanel.setVisibility(View.GONE);
			this.stylePanel.setVisibility(View.GONE);
			this.effectPanel.setVisibility(View.VISIBLE);
			this.effectPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));
			return;
		} else if (view.getId() == R.id.imgstickerclick) {
			this.magicView.editingEnabled = false;
			if (this.stickerPanel.getVisibility() == 0) {
				this.stickerPanel.setVisibility(View.GONE);
				return;
			}
			this.textPanel.setVisibility(View.GONE);
			this.stickerTextPanel.setVisibility(View.GONE);
			this.textureView.setVisibility(View.GONE);
			this.effectPanel.setVisibility(View.GONE);
			this.stylePanel.setVisibility(View.GONE);
			this.stickerDialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			this.stickerDialog.setContentView(R.layout.c9523);
			this.stickerDialog.setCancelable(true);
			this.stickerDialog.setCanceledOnTouchOutside(true);
			this.stickerGrid = (GridView) this.stickerDialog
					.findViewById(R.id.gridviewstickers);
			// The grid starts on StickerResources.stickers, with this activity as the callback.
			this.stickerAdapter = new StickerAdapter(this, StickerResources.stickers, this,
					2);
			this.stickerGrid.setAdapter(this.stickerAdapter);
			this.emojiTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickeremoji);
			this.snapTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickersnap);
			this.loveTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickerlove);
			this.emoticonTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickeremoticon);
			this.foodTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickerfood);
			this.flowerTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickerflower);
			this.handTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickerhand);
			this.comicTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickercomic);
			this.vectorTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickervector);
			this.flagTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickerflag);
			this.festivalTab = (ImageView) this.stickerDialog
					.findViewById(R.id.imgstickerfestival);
			this.emojiTab.setOnClickListener(new FlipButtonClickListener(this));
			this.snapTab.setOnClickListener(new StyleBItemClickListener(this));
			this.loveTab.setOnClickListener(new FrameItemClickListener(this));
			this.emoticonTab.setOnClickListener(new DeleteClickListener(this));
			this.foodTab.setOnClickListener(new PreviewClickListener(this));
			this.flowerTab.setOnClickListener(new ToolPanelClickListener4(this));
			this.handTab.setOnClickListener(new ToolClickListener(this));
			this.comicTab.setOnClickListener(new StyleClickListener(this));
			this.vectorTab.setOnClickListener(new FilterClickListener(this));
			this.flagTab.setOnClickListener(new MenuOptionClickListener(this));
			this.festivalTab.setOnClickListener(new HostScreenClickListener(this));
			this.stickerDialog.show();
			return;
		} else if (view.getId() == R.id.imageViewDoneEmoji) {
			this.stickerPanel.setVisibility(View.GONE);
			return;
		} else if (view.getId() == R.id.imgclgclick) {
			this.magicView.editingEnabled = false;
			if (this.stylePanel.getVisibility() == 0) {
				this.stylePanel.setVisibility(View.GONE);
				return;
			}
			this.textPanel.setVisibility(View.GONE);
			this.stickerTextPanel.setVisibility(View.GONE);
			this.textureView.setVisibility(View.GONE);
			this.effectPanel.setVisibility(View.GONE);
			this.stickerPanel.setVisibility(View.GONE);
			this.stylePanel.setVisibility(View.VISIBLE);
			View view2 = this.stylePanel;
			Context applicationContext = getApplicationContext();
			view2.startAnimation(AnimationUtils.loadAnimation(applicationContext,
					R.anim.end_top));
			return;
		} else if (view.getId() == R.id.imgtextureclick) {
			this.magicView.editingEnabled = false;
			if (this.textureView.getVisibility() == 0) {
				this.textureView.setVisibility(View.GONE);
				return;
			}
			this.textureView.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));
			this.textPanel.setVisibility(View.GONE);
			this.stickerPanel.setVisibility(View.GONE);
			this.stickerTextPanel.setVisibility(View.GONE);
			this.stylePanel.setVisibility(View.GONE);
			this.textureView.setVisibility(View.VISIBLE);
			this.effectPanel.setVisibility(View.GONE);
			return;
		} else if (view.getId() == R.id.ingtexuredone) {
			this.textureView.setVisibility(View.GONE);
			return;
		} else if (view.getId() == R.id.imgtextclick) {
			this.magicView.editingEnabled = false;
			if (this.textPanel.getVisibility() != 0) {
				this.stickerTextPanel.setVisibility(View.GONE);
				this.textureView.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.stylePanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				this.textDialog.setContentView(R.layout.c9532);
				this.textDialog.setCancelable(false);
				this.textDialog.setCanceledOnTouchOutside(false);
				this.textDialog.show();
				ViewGroup.LayoutParams layoutParams = ((RelativeLayout) this.textDialog
						.findViewById(R.id.reltextgrid)).getLayoutParams();
				// The tool grid takes half the display height, for example 960 px on a 1920 px
				// display.
				layoutParams.height = this.canvasSize.y / 2;
				this.keyboardButton = (ImageView) this.textDialog
						.findViewById(R.id.imgkeyboard);
				this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
				this.colorButton = (ImageView) this.textDialog
						.findViewById(R.id.imgcolor);
				this.textureButton = (ImageView) this.textDialog
						.findViewById(R.id.imgtexture);
				this.alignButton = (ImageView) this.textDialog
						.findViewById(R.id.imgalighment);
				this.textDoneButton = (ImageView) this.textDialog
						.findViewById(R.id.imgtextdones);
				// textEditor is assigned only here; selectTool, applyItem and setMode all write to
				// it.
				this.textEditor = (BackAwareEditText) this.textDialog
						.findViewById(R.id.customedittext);
				this.fontGrid = (GridView) this.textDialog
						.findViewById(R.id.gridviewfont);
				this.colorGrid = (GridView) this.textDialog
						.findViewById(R.id.gridviewcolor);
				this.freeColorGrid = (GridView) this.textDialog
						.findViewById(R.id.girdviewfreecolor);
				this.textColorLayout = (LinearLayout) this.textDialog
						.findViewById(R.id.lintextcolor);
				this.opacitySeekBar = (SeekBar) this.textDialog
						.findViewById(R.id.seektextopocity);
				this.textEditor.setGravity(Gravity.CENTER);
				this.textEditor.setOnFocusChangeListener(new FocusKeyboardListener3(this, 1));
				// Focus is requested first, then the keyboard is forced open with SHOW_FORCED (2)
				// and HIDE_IMPLICIT_ONLY (1).
				this.textEditor.requestFocus();
				this.opacitySeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 0));
				this.textDoneButton.setOnClickListener(new TextApplyClickListener(this));
				this.textureButton.setOnClickListener(new TextureToolClickListener(this));
				this.alignButton.setOnClickListener(new GravityToggleClickListener(this));
				this.colorButton.setOnClickListener(new ColorTabClickListener(this));
				this.fontButton.setOnClickListener(new TextToolClickListener(this));
				this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
				((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2,
						1);
				return;
			}
			// Reached when textPanel is already visible; the tap then just closes it.
			this.textPanel.setVisibility(View.GONE);
			return;
		} else if (view.getId() == R.id.dummy8) {
			// Undo: move the last drawn path to the redo list.
			CanvasView canvasView = this.magicView;
			// Drawing is re-enabled; an empty paths list leaves both lists unchanged.
			canvasView.editingEnabled = true;
			ArrayList paths = canvasView.paths;
			if (paths.size() > 0) {
				canvasView.undonePaths.add((PathPaintPair) ListUtils.removeFromEnd(paths, -1));
				canvasView.invalidate();
			}
			return;
		} else if (view.getId() == R.id.dummy10) {
			// Redo: move the last undone path back to the drawn paths.
			CanvasView canvasView = this.magicView;
			// The reverse of the undo branch: an empty undonePaths list does nothing.
			canvasView.editingEnabled = true;
			ArrayList undonePaths = canvasView.undonePaths;
			if (undonePaths.size() > 0) {
				canvasView.paths.add((PathPaintPair) ListUtils.removeFromEnd(undonePaths, -1));
				canvasView.invalidate();
			}
			return;
		} else if (view.getId() == R.id.dummy12) {
			this.magicView.editingEnabled = false;
			if (!this.effectPanel.isShown()) {
				return;
			}
			this.effectPanel.setVisibility(View.GONE);
			return;
		} else if (view.getId() == R.id.dummy4) {
			this.magicView.editingEnabled = true;
			// INVISIBLE rather than GONE keeps the seek bar's layout space, so the surrounding
			// views do not shift.
			if (this.textSizeSeekBar.isShown()) {
				this.textSizeSeekBar.setVisibility(View.INVISIBLE);
				return;
			} else {
				this.textSizeSeekBar.setVisibility(View.VISIBLE);
				return;
			}
		} else if (view.getId() == R.id.dummy6) {
			this.magicView.editingEnabled = true;
			// false selects the "color_1" key in openColorPicker.
			this.useSecondColor = false;
			openColorPicker();
			return;
		} else if (view.getId() == R.id.imageViewDone) {
			this.magicView.editingEnabled = false;
			String obj = textInput.getText().toString();
			// Empty text only shows a toast; the panels below still switch in both cases.
			if (TextUtils.isEmpty(obj)) {
				Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			} else {
				int i = canvasSize.x / 2;
				int i2 = canvasSize.y / 2;
				Resources resources = getResources();
				int i3 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2",
						-845543);
				// The text size is 35 dp in pixels, for example 105 at density 3. The color comes
				// from "color_2", falling back to -845543.
				int i4 = (int) (this.density * 35.0f);
				String.format("#%06X", Integer.valueOf(i3 & ~0));
				Context baseContext = getBaseContext();
				TextSticker textSticker = new TextSticker(obj, i4, i3, resources, baseContext);
				this.magicView.addLayer(textSticker);
				// The sticker is fitted into a box left of and above the display centre. For
				// 1080x1920 at density 3, this is (330, 910, 640, 960).
				this.magicView.placeInFrame(this, new RectF((float) i - i4 * 2, i2 - 50,
						i + 100, i2), null);
				this.magicView.invalidate();
			}
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.top_end));
			this.stickerTextPanel.setVisibility(View.VISIBLE);
			return;
		} else if (view.getId() == R.id.colorText) {
			this.magicView.editingEnabled = false;
			// true selects the "color_2" key, the one the text sticker color is read from.
			this.useSecondColor = true;
			openColorPicker();
			return;
		} else if (view.getId() == R.id.imgtextdoning) {
			this.stickerTextPanel.setVisibility(View.GONE);
			return;
		} else if (view.getId() != R.id.imgsaveclick) {
			return;
		} else {
			try {
				// With 4 markers, saving proceeds only once photoIndex is 5 or more; until then a
				// toast asks for the missing photos.
				if (this.photoIndex <= this.magicView.controlPoints.size()) {
					Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
				} else if (captureCollage() != null) {
					try {
						this.savingDialog = new ProgressDialog(this, 2);
						this.savingDialog.setTitle("Please Wait");
						this.savingDialog.setMessage("Saving Photo Collage...");
						this.savingDialog.setIndeterminate(false);
						this.savingDialog.setCancelable(false);
						this.savingDialog.show();
						// captureCollage runs a second time here, so two full-size bitmaps are
						// drawn; the second one goes to SaveCollageTask on a background thread.
						Bitmap captureCollage = captureCollage();
						new SaveCollageTask(this, this, captureCollage).execute(new Void[0]);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					return;
				}
			} catch (Exception unused) {
				return;
			}
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.c8525);
		try {
			// The ad SDK is set up only when the network is reachable. Any exception in this block
			// is ignored, so the editor still opens.
			if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
				MobileAds.initialize(this, new EmptyCallback(11));
				ArrayList list = new ArrayList<>();
				AdMode adMode = AdMode.DEFAULT;
				MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, list, adMode));
				this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
				Display defaultDisplay = getWindowManager().getDefaultDisplay();
				DisplayMetrics displayMetrics = new DisplayMetrics();
				defaultDisplay.getMetrics(displayMetrics);
				float f = displayMetrics.density;
				// Before layout the container width is 0, so the screen width is used instead. It
				// is converted to dp for the adaptive size; for example, 1080 px at density 3
				// gives 360.
				float width = adContainer.getWidth();
				if (width == 0.0f) {
					width = displayMetrics.widthPixels;
				}
				loadBannerAd(AdSize.fromWidth(this, (int) (width / f)));
			} else {
				this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
				// Offline, the ad container is collapsed to zero height.
				adContainer.getLayoutParams().height = 0;
			}
		} catch (Exception unused) {
		}
		this.backgroundColor = 0;
		String str = StoragePaths.effectsDir;
		this.frameStore = new PhotoGridHelper6();
		// Both the effects and cache folders are created if missing, and the mkdirs results are
		// not checked.
		saveFolder = new File(StoragePaths.effectsDir);
		if (!saveFolder.exists()) {
			saveFolder.mkdirs();
		}
		File file = new File(StoragePaths.cacheDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		this.stylePanel = findViewById(R.id.includestyle);
		this.frameId = 0;
		Bundle extras = getIntent().getExtras();
		// The frame id stays 0 (no frame) unless the intent carries a "frame" extra.
		if (extras != null && extras.containsKey("frame")) {
			extras.getInt("type");
			this.frameId = extras.getInt("frame");
		}
		this.magicView = (CanvasView) findViewById(R.id.clgmagicview);
		// Canvas tap and button events come back to this activity through its Listener and
		// SelectionCallback methods.
		this.magicView.setOnTapListener(this);
		this.magicView.setOnButtonClickListener(this);
		// The canvas background color comes from "color_1", falling back to -845543.
		int i2 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1",
				-845543);
		CanvasView canvasView = this.magicView;
		canvasView.bgColor = i2;
		canvasView.bgPaint.setColor(i2);
		canvasView.invalidate();
		this.textSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
		// The brush size bar runs from 0 to 50 and starts at 10.
		this.textSizeSeekBar.setMax(50);
		this.textSizeSeekBar.setProgress(10);
		this.textSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 1));
		this.textureView = findViewById(R.id.includetexture);
		this.stickerPanel = findViewById(R.id.includesticker);
		this.stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
		this.textureContainer = (LinearLayout) findViewById(R.id.lintextures);
		LinearLayout linearLayout = this.textureContainer;
		if (linearLayout != null) {
			linearLayout.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
		int i3 = 0;
		// Builds exactly 26 texture thumbnails, reading the first 26 entries of
		// BaseApplication.textureDrawables. Each row's view id is its index, 0 to 25.
		while (true) {
			int[] iArr = BaseApplication.textureDrawables;
			if (i3 >= 26) {
				break;
			}
			RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(
					R.layout.c9516, (ViewGroup) null);
			relativeLayout.setId(i3);
			relativeLayout.setOnClickListener(new ImageOptionClickListener2(this));
			((ImageView) relativeLayout.findViewById(R.id.imageView9))
					.setImageResource(iArr[i3]);
			this.textureContainer.addView(relativeLayout);
			i3++;
		}
		this.textureView.setVisibility(View.GONE);
		this.effectPanel = findViewById(R.id.meaningless3);
		Display defaultDisplay2 = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		Point point2 = new Point();
		// Display.getSize is missing on old platforms; there the deprecated getWidth and getHeight
		// are used instead.
		try {
			defaultDisplay2.getSize(point2);
		} catch (NoSuchMethodError e) {
			point2.x = defaultDisplay2.getWidth();
			point2.y = defaultDisplay2.getHeight();
		}
		this.canvasSize = point2;
		this.addPhotoBitmap = loadBitmap(R.drawable.addphoto);
		int i4 = this.frameId;
		// A frame passed in the intent is decoded at its native resolution, without density
		// scaling.
		if (i4 != 0) {
			Bitmap loadBitmap = loadBitmap(i4);
			this.magicView.frameBitmap = loadBitmap;
			this.magicView.invalidate();
			this.magicView.invalidate();
		}
		this.textInput = (EditText) findViewById(R.id.textEdit);
		this.textInput.addTextChangedListener(new TextInputWatcher(this, 7));
		this.textInput.setOnFocusChangeListener(new FocusKeyboardListener3(this, 0));
		this.itemList.clear();
		this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
		this.textPanel.setVisibility(View.INVISIBLE);
		CanvasView canvasView2 = this.magicView;
		int i5 = this.frameId;
		Bitmap bitmap = this.addPhotoBitmap;
		Point point3 = this.canvasSize;
		// The canvas gets the frame id, marker image and display size, and its markers are
		// cleared. The markers are created later in onButtonClicked.
		canvasView2.frameIndex = i5;
		canvasView2.addPhotoImage = bitmap;
		canvasView2.canvasSize = point3;
		canvasView2.controlPoints.clear();
		this.density = getResources().getDisplayMetrics().density;
		// The background texture is picked at random from the 26 entries, except that text_font_12
		// is swapped for texture_final_1.
		int nextInt = BaseApplication.textureDrawables[new Random().nextInt(26)];
		this.textureResId = nextInt;
		if (nextInt == R.drawable.text_font_12) {
			this.textureResId = R.drawable.texture_final_1;
		}
		// loadTexture reads the canvas image, so the image must already exist on the CanvasView at
		// this point.
		this.magicView.setImages(addShadow(loadTexture(this.textureResId)));
		this.magicView.invalidate();
		LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linear_frame);
		int[] iArr2 = TextureIndexMap.indices;
		int dimension = (int) getResources().getDimension(R.dimen.textureSize);
		if (linearLayout2 != null) {
			linearLayout2.removeAllViewsInLayout();
		}
		// The shared TextureIndexMap arrays are overwritten with frame data. The strip below is
		// then built from FrameAssets.frameIds, and its length comes from indices.
		TextureIndexMap.indices = PhotoGridHelper6.textureIndices;
		TextureIndexMap.drawables = FrameAssets.frameIds;
		for (int i6 = 0; i6 < TextureIndexMap.indices.length; i6++) {
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(dimension,
					dimension);
			layoutParams2.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(layoutParams2);
			imageView.setImageResource(TextureIndexMap.drawables[i6]);
			// Each frame thumbnail gets its strip position as its view id.
			imageView.setId(i6);
			imageView.setOnClickListener(new TextureIndexClickListener(this, imageView));
			linearLayout2.addView(imageView);
		}
	}

	@Override
	public final void onActivityResult(int i, int i2, Intent intent) {
		String stringExtra;
		// -1 is RESULT_OK. Request 100 loads a picked image, 101 and 105 start FlipImageTask3 in
		// modes 1 and 2, and 200 reads a flag without using it.
		if (i2 == -1) {
			if (i == 100) {
				if (i2 == -1 && intent != null && intent.getStringExtra("path") != null) {
					new BitmapLoadTask(this, 6).execute(new String[]{intent.getStringExtra("path")});
				}
			} else if (i != 101) {
				if (i == 105) {
					if (i2 == -1 && intent != null && (stringExtra = intent.getStringExtra("path")) != null) {
						new FlipImageTask3(this, stringExtra, 2).execute(new String[]{stringExtra});
					}
				} else if (i == 200 && intent != null) {
					Bundle extras = intent.getExtras();
					if (extras != null) {
						extras.getBoolean("bitmapchanged");
					}
				}
			} else {
				try {
					// A null intent or missing extras throw here, and the catch just logs the
					// error.
					String string = intent.getExtras().getString("savepath");
					if (string != null) {
						new FlipImageTask3(this, string, 1).execute(new String[]{string});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// Any result other than OK leaves the activity with result 0, RESULT_CANCELED.
			setResult(0);
		}
	}

	// Draws the texture over the canvas image, clearing pixels where the image is transparent.
	public final Bitmap loadTexture(int i) {
		Bitmap image = this.magicView.getImage();
		Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
		// The resource must be a bitmap drawable for this cast to succeed.
		BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(i);
		Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		// The texture is stretched to the canvas image's exact size, so the pixel arrays below
		// line up index by index.
		bitmapDrawable.setBounds(rect);
		bitmapDrawable.draw(canvas);
		int width = rect.width() * rect.height();
		int[] iArr = new int[width];
		int[] iArr2 = new int[width];
		image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
		createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		// Only pixels whose value is exactly 0 (fully transparent black) are cleared, and
		// semi-transparent pixels keep the texture. A 100x200 image needs two 20000-int arrays.
		for (int i2 = 0; i2 < width; i2++) {
			if (iArr[i2] == 0) {
				iArr2[i2] = 0;
			}
		}
		createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return createBitmap;
	}

	/**
	 * Decodes a drawable at its native pixel size with no density scaling, in RGB_565 (2 bytes per
	 * pixel, no alpha).
	 */
	public final Bitmap loadBitmap(int i) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), i, options);
	}

	public final void openColorPicker() {
		// The value read from the preferences is discarded; the SharedPreferences instance itself
		// is handed to ColorChangeListener.
		SharedPreferences instance = PreferenceManager.getDefaultSharedPreferences(this);
		instance.getInt(useSecondColor ? "color_2" :
				"color_1", -845543);
		new AsyncLoader(this, new ColorChangeListener(this, instance, 1))
				.show();
	}

	/**
	 * Draws the CanvasView at its current size into an ARGB bitmap. Before layout the width is 0,
	 * and createBitmap then throws.
	 */
	public final Bitmap captureCollage() {
		Bitmap createBitmap = Bitmap.createBitmap(magicView.getWidth(),
				magicView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		magicView.draw(canvas);
		return createBitmap;
	}

	/**
	 * Creates a banner with the unit id from resources and replaces whatever was in the container.
	 * It then loads a request built for the single given size.
	 */
	public final void loadBannerAd(AdSize adSize) {
		BannerAdView adView = new BannerAdView(this);
		this.adView = adView;
		adView.setAdUnitId(getResources().getString(
				R.string.banner_ad_unit_id));
		this.adView.setBackgroundColor(getResources().getColor(
				android.R.color.holo_blue_light));
		this.adContainer.removeAllViews();
		this.adContainer.addView(this.adView);
		AdRequestBuilder request = ListUtils.buildRequest(this.adView, new AdSize[]{adSize});
		AdRequest adRequest = new AdRequest(request);
		this.adView.loadAd(adRequest);
	}

	/**
	 * Closes the first visible panel, checking in the order text, effect, texture, sticker,
	 * sticker-text, style. So each back press closes one panel, and the activity's own back
	 * handling runs only when none is showing.
	 */
	public final void hidePanels() {
		this.magicView.editingEnabled = false;
		this.magicView.editingEnabled = false;
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.effectPanel.isShown()) {
			this.effectPanel.setVisibility(View.GONE);
		} else if (this.textureView.isShown()) {
			this.textureView.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.stickerTextPanel.isShown()) {
			this.stickerTextPanel.setVisibility(View.GONE);
		} else if (this.stylePanel.isShown()) {
			this.stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onBackPressed() {
		hidePanels();
	}

	public void onClickBack(View view) {
		hidePanels();
	}

	@Override
	public final void onDestroy() {
		try {
			// Deletes the temp folder under the pictures directory; any failure is ignored so the
			// ad and super teardown still run.
			BaseAction.deletePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppState.saveFolder + "/temp");
		} catch (Exception unused) {
		}
		AdLifecycle adLifecycle = this.adView;
		if (adLifecycle != null) {
			adLifecycle.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The ad is paused before super.onPause, while onResume resumes it only after
		// super.onResume.
		AdLifecycle adLifecycle = this.adView;
		if (adLifecycle != null) {
			adLifecycle.pause();
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		AdLifecycle adLifecycle = this.adView;
		if (adLifecycle != null) {
			adLifecycle.resume();
		}
	}
}

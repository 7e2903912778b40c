/*
 * Runs a collage editor screen around a CollageEditorPage3Layout canvas. onCreate loads the frame
 * named by the "frame" intent extra, fills the canvas with a random texture masked by
 * createMaskBitmap and outlined by createShadowBitmap, and builds a row of frame thumbnails whose
 * clicks reach onButtonClicked. onButtonClicked rebuilds the add-photo slots for the new frame and
 * moves the existing unselected items into its cells in order. The scaleX/scaleY fields written by
 * mapToImageRect are read right afterwards to scale cell outlines, so that call must come first.
 * onClick keeps at most one tool panel open at a time, and it also handles drawing undo and redo,
 * text stickers and saving. Picker callbacks arrive through setColor, applyItem, selectTool and
 * setMode, and a back press closes the first visible panel before the activity is left.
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
import app.collage.ui.ConsentOrColorCallback;

import util.AppState;
import util.BitmapDecoder;
import com.google.android.gms.ads.MobileAds;

import app.collage.ui.ColorChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import actions.ColorSelectAction;

import ads.AdLifecycle;
import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import app.collage.ui.StickerAdapter;
import app.collage.ui.FrameLayoutProvider;
import app.collage.ui.FlipImageTask;
import app.collage.ui.ColorSeekBarListener;
import app.collage.ui.SelectionCallback;
import app.collage.ui.TextConfirmClickListener;
import app.collage.ui.ToolButtonClickListener;
import app.collage.ui.StoragePaths;
import app.collage.ui.TextStyleClickListener;
import app.collage.ui.ButtonModeTable;
import app.collage.ui.TextAlignClickListener;
import app.collage.ui.FontPickerListener;
import app.collage.ui.TextSticker;
import app.collage.ui.TabSwitchBClickListener;
import app.collage.ui.TransformParams;
import app.collage.ui.TextTabClickListener;
import app.collage.ui.StickerItem;
import app.collage.ui.KeyboardTabClickListener2;
import app.collage.ui.ToolPanelClickListener3;
import app.collage.ui.ToolPanelClickListener7;
import app.collage.ui.AlignClickListener;
import app.collage.ui.ShapeClickListener;
import app.collage.ui.StickerResources;
import app.collage.ui.PanelOptionBClickListener;
import app.collage.ui.MenuClickListener;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.ToolbarActionListener;
import app.collage.ui.ToolbarShadowListener;
import app.collage.ui.OptionOneClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.OptionFiveClickListener;
import app.collage.ui.OptionSelectClickListener;
import app.collage.ui.BaseApplication;
import app.collage.ui.EditTextFocusListener;
import app.collage.ui.TouchPointerState;
import app.collage.ui.FilterClickListener2;
import app.collage.ui.EmptyCallback;

import loader.AsyncLoader;

import util.ListUtils;

import banner.AdRequest;
import banner.BannerAdView;

import action.BaseAction;

import app.io.task.BitmapLoadTask;

import frames.FrameAssets;

public class CollageEditorActivity2 extends Activity implements View.OnClickListener, FontPickerListener, SelectionCallback {

    /**
     * Asset paths for the 38 typefaces; applyItem builds a Typeface from whichever path string it
     * is given.
     */
    public final String[] fontAssetPaths = new String[]{
            "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    public Dialog stickerDialog;
    public Dialog textDialog;
    public GridView freeColorGrid;
    /**
     * The editing canvas. It holds the items, slots, drawn paths and the frame bitmap, and nearly
     * every method here reads or changes it.
     */
    public CollageEditorPage3Layout magicView;
    public int pageIndex = 1;
    public EditText textInput;
    public SeekBar sizeSeekBar;
    public View texturePanel;
    public LinearLayout stickerTextTypes;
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
    /**
     * Supplies the cell centers for a frame id; onButtonClicked and replacePhoto both index into
     * them.
     */
    public FrameLayoutProvider frameLayouts;
    /**
     * When true, openColorPicker reads the "color_2" preference (text), otherwise "color_1"
     * (drawing).
     */
    public boolean useSecondaryColor;
    /**
     * A 1-based slot number; replacePhoto subtracts one to index the frame centers.
     */
    public int selectedIndex;
    public Bitmap addPhotoBitmap;
    public LinearLayout textureLayout;
    public View stylePanel;
    public View fillPanel;
    /**
     * Compared with the slot count before a save is allowed.
     */
    public int requiredPhotoCount = 1;
    /**
     * Drawable resource id of the current frame; 0 means no frame was passed in, and onCreate then
     * skips decoding one.
     */
    public int frameId;
    public LinearLayout textEditPanel;
    public View stickerSettingsPanel;
    /**
     * Texture drawable id that createMaskBitmap stretches over the canvas image; chosen at random
     * in onCreate.
     */
    public int backgroundResId;
    public SeekBar opacitySeekBar;
    public ImageView keyboardIcon, fontIcon, colorIcon, textureIcon, alignIcon, textDoneIcon;
    public BackAwareEditText textEditor;
    public GridView fontGrid;
    public GridView colorGrid;
    public LinearLayout textColorLayout;
    /**
     * Background color chosen for the text editor in selectTool; 0 when the "#123123" choice is
     * made.
     */
    public int backgroundColor;
    public BannerAdView adView;
    public Point screenSize;
    /**
     * Written by mapToImageRect as a side effect and used by onButtonClicked to scale the template
     * points of each cell outline.
     */
    public float scaleX;
    public float scaleY;
    public StickerItem selectedSticker;
    public String pendingPath;
    public float density;
    /**
     * Last touch position on the canvas; replacePhoto tests its center against the cell path.
     */
    public TouchPointerState touchPoint;
    public Bitmap placeholderBitmap;
    public FrameLayout adContainer;
    public ArrayList<Object> textSnapshots = new ArrayList<>();
    public ProgressDialog savingDialog;
    /**
     * Static, so every instance shares the output folder created in onCreate.
     */
    public static File saveDirectory;
    public GridView stickerGrid;
    public StickerAdapter stickerAdapter;

    /**
     * Replaces an item with a photo decoded from str, keeping the old item's transform. It reads
     * the center of slot selectedIndex - 1 (slot 1 reads centers[0]), maps a zero-size rect at
     * that point onto the image, and builds a Region from path clipped to the path's own bounds.
     * When the touch point lies inside that region, the new item takes the old item's place in the
     * canvas. When it lies outside, nothing changes.
     */
    public static void replacePhoto(CollageEditorActivity2 imageActivity, String str, Path path, StickerItem stickerItem) {
        float[][] centers = imageActivity.frameLayouts.getFrameSize(imageActivity.frameId);
        int length = centers.length;
        float centerX = centers[imageActivity.selectedIndex - 1][0];
        float centerY = centers[imageActivity.selectedIndex - 1][1];
        // Zero width and height; mapToImageRect only moves this point into image coordinates and
        // sets scaleX/scaleY on the way.
        RectF rectF = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);
        Point point = imageActivity.screenSize;
        // Decoded to fit the screen size, so large gallery photos are reduced before they become
        // an item.
        Bitmap image = BitmapDecoder.decodeScaled(imageActivity, point.x, point.y, str);
        RectF mapToImageRect = imageActivity.mapToImageRect(imageActivity.screenSize, rectF);
        Region region = new Region();
        RectF rectF2 = new RectF();
        path.computeBounds(rectF2, true);
        // Setting the path against a clip region the size of its bounds keeps the whole path shape
        // inside the region used for the hit test.
        region.setPath(path, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom));
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            // The test uses the same touch point on every pass, so the first pass settles the
            // result and the loop either replaces once and breaks, or changes nothing.
            if (region.contains((int) imageActivity.touchPoint.centerX, (int) imageActivity.touchPoint.centerY)) {
                StickerItem stickerItem2 = new StickerItem(image, imageActivity.getResources());
                TransformParams matrixSource = stickerItem.matrixSource;
                // A saved TransformParams on the old item is reused as is; only when it has none
                // is one built from the item's current geometry.
                if (matrixSource == null) {
                    // Rebuild the transform from the replaced item's position, scale and angle
                    CollageEditorPage3Layout magicView = imageActivity.magicView;
                    matrixSource = new TransformParams();
                    int modeFlags = magicView.transformFlags;
                    // Bit 2 of transformFlags chooses separate x/y scaling over one uniform scale,
                    // and bit 1 enables rotation. For flags 3, the uniform scale is off, x/y
                    // scaling is on and the angle is kept; for flags 0, only the uniform scale is
                    // kept.
                    boolean updateScale = (modeFlags & 2) == 0;
                    boolean updateScaleXY = (modeFlags & 2) != 0;
                    boolean updateAngle = (modeFlags & 1) != 0;
                    float itemCenterX;
                    float itemCenterY;
                    float itemScaleX;
                    float itemScaleY;
                    float angle;
                    // A TextSticker keeps its own center, scale and rotation fields, so those are
                    // read whenever the item being replaced is one.
                    if ((Object) stickerItem instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) stickerItem;
                        itemCenterX = textSticker.centerX;
                        itemCenterY = textSticker.centerY;
                        itemScaleX = textSticker.scaleX;
                        itemScaleY = textSticker.scaleY;
                        angle = textSticker.rotation;
                    } else {
                        itemCenterX = stickerItem.centerX;
                        itemCenterY = stickerItem.centerY;
                        itemScaleX = stickerItem.scaleX;
                        itemScaleY = stickerItem.scaleY;
                        angle = stickerItem.rotation;
                    }
                    // The uniform scale is the mean of the two axes, e.g. scaleX 1.2 and scaleY
                    // 0.8 give 1.0.
                    matrixSource.set(itemCenterX, itemCenterY, updateScale, (itemScaleX + itemScaleY) / 2.0f, updateScaleXY,
                            itemScaleX, itemScaleY, updateAngle, angle);
                }
                // The old item leaves the photo list before the new one is added, so the cell
                // never holds both.
                imageActivity.magicView.getPhoto().remove(stickerItem);
                stickerItem2.imagePath = str;
                stickerItem2.selected = false;
                stickerItem2.flipped = false;
                imageActivity.magicView.addItem(stickerItem2);
                // Called straight after addItem so the placement applies to the item just added,
                // clipped to the cell path.
                imageActivity.magicView.placeLastItem(imageActivity.getBaseContext(), mapToImageRect, path);
                // Applied after placement, so the old position, scale and angle end up on the new
                // photo.
                stickerItem2.applyState(matrixSource);
                break;
            }
            i++;
        }
    }

    /**
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE; the editor's window token tells
     * the manager which window's keyboard to close.
     */
    public static void hideKeyboard(CollageEditorActivity2 imageActivity, BackAwareEditText backAwareEditText) {
        ((InputMethodManager) imageActivity.getSystemService("input_method")).hideSoftInputFromWindow(backAwareEditText.getWindowToken(), 0);
    }

    @Override
    public final void setColor(int i) {
        StickerItem stickerItem = new StickerItem(BitmapFactory.decodeResource(getResources(), i), getResources());
        this.magicView.addItem(stickerItem);
        // With clipping turned off, the sticker is not confined to a frame cell the way photos
        // are.
        stickerItem.clipEnabled = false;
        stickerItem.selected = true;
        this.magicView.getImage().getWidth();
        this.magicView.getImage().getHeight();
        this.magicView.positionSticker(this);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.magicView.invalidate();
    }

    @Override
    public final void applyItem(Object obj) {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj.toString());
        this.textEditor.setTypeface(createFromAsset);
    }

    /**
     * Returns a copy of the bitmap with a black halo. The alpha channel is extracted through a
     * 15-pixel SOLID blur, drawn in black at the offset that extractAlpha reports, and the
     * original is drawn over it. The result keeps the source size, so any part of the halo beyond
     * the edges is cut off.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Clears the new bitmap to fully transparent, so only the halo and the original end up
        // with any coverage.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        // extractAlpha fills this with the x/y offset of the blurred alpha relative to the source.
        // The offsets are negative when the blur spreads past the top-left edge.
        int[] iArr = new int[2];
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        canvas.drawBitmap(extractAlpha, iArr[0], iArr[1], paint2);
        // The temporary alpha bitmap is recycled as soon as it has been drawn, to free its pixel
        // memory early.
        extractAlpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    @Override
    public final void onButtonClicked(int tag) {
        if (this.frameId != tag) {
            this.frameId = tag;
            CollageEditorPage3Layout magicView = this.magicView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 uses half the memory of ARGB_8888 and has no alpha. Unlike
            // decodeBitmapResource, inScaled lets the platform scale the frame for screen density.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), tag, options);
            // One "add photo" slot per cell of the new frame
            magicView.frameRes = this.frameId;
            float[][] slotCenters = magicView.frameLayouts.getFrameSize(this.frameId);
            ArrayList<TextBitmapSprite> newSlots = new ArrayList<>();
            for (int i = 0; i < slotCenters.length; i++) {
                // Cell centers are in frame coordinates; toViewPoint converts them to canvas
                // positions for the slot icons.
                PointF slotPoint = magicView.toViewPoint(magicView.screenSize, slotCenters[i][0], slotCenters[i][1]);
                TextBitmapSprite slot = new TextBitmapSprite(magicView.addPhotoBitmap, slotPoint.x, slotPoint.y);
                // Slot indices are 1-based, matching selectedIndex, which replacePhoto reduces by
                // one before indexing the centers.
                slot.index = i + 1;
                newSlots.add(slot);
            }
            // The list is cleared and refilled, not replaced, because the canvas keeps its own
            // reference to it.
            magicView.slots.clear();
            magicView.slots.addAll(newSlots);
            magicView.slotsReady = true;
            Bitmap oldFrameBitmap = magicView.frameBitmap;
            // The previous frame bitmap is recycled before the new one is assigned so both are
            // never kept; the isRecycled check avoids recycling it twice.
            if (oldFrameBitmap != null && !oldFrameBitmap.isRecycled()) {
                magicView.frameBitmap.recycle();
                magicView.frameBitmap = null;
                System.gc();
            }
            magicView.frameBitmap = frameBitmap;
            magicView.invalidate();
            // The texture mask depends on the canvas image, so it is rebuilt after the frame
            // changes.
            this.magicView.setImages(createShadowBitmap(createMaskBitmap(this.backgroundResId)));
            int frameId2 = this.frameId;
            float[][] frameCenters = frameLayouts.getFrameSize(frameId2);
            float[][][] frameIndices = FrameLayoutProvider.getFrameTemplate(frameId2);
            // Copied before removal so that the loop below can still walk every old item after
            // they leave the live list.
            ArrayList<Object> existingStickers = new ArrayList<>(this.magicView.getPhoto());
            // Remove the photos from the view; stickers stay where they are
            ArrayList items = this.magicView.items;
            // Unselected StickerItems (photos) are removed. Selected ones, such as stickers added
            // by setColor, stay where they are. The i-- after each removal keeps the element that
            // shifts into slot i from being skipped.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StickerItem && !((StickerItem) items.get(i)).selected) {
                    items.remove(i);
                    i--;
                }
            }
            int maskIndex = 0;
            for (Object obj : existingStickers) {
                // Items are re-seated in list order, one per cell, only while cells remain; e.g.
                // four photos moved into a three-cell frame fill cells 0 to 2, and the fourth,
                // already removed above, is not added back.
                if ((obj instanceof StickerItem) && !((StickerItem) obj).selected && maskIndex < frameIndices.length) {
                    float centerX = frameCenters[maskIndex][0];
                    float centerY = frameCenters[maskIndex][1];
                    ((StickerItem) obj).flipped = false;
                    // Called before the path is built because it updates scaleX/scaleY, which the
                    // path points below depend on.
                    RectF mapToImageRect = mapToImageRect(screenSize, new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f));
                    Path path = new Path();
                    float[][] pathPoints = frameIndices[maskIndex];
                    boolean isFirst = true;
                    // Each template point is scaled and moved by the image offset. E.g. point
                    // (100, 50) with scale 0.5 and image bounds starting at (20, 40) becomes (70,
                    // 65); the first point starts the outline and the rest join it with straight
                    // lines.
                    for (int length2 = pathPoints.length, index = 0; index < length2; index++) {
                        if (isFirst) {
                            path.moveTo((pathPoints[index][0] * this.scaleX) + this.magicView.imageBounds.left, (pathPoints[index][1] * this.scaleY) + this.magicView.imageBounds.top);
                            isFirst = false;
                        } else {
                            path.lineTo((pathPoints[index][0] * this.scaleX) + this.magicView.imageBounds.left, (pathPoints[index][1] * this.scaleY) + this.magicView.imageBounds.top);
                        }
                    }
                    this.magicView.addItem((StickerItem) obj);
                    this.magicView.placeLastItem(getBaseContext(), mapToImageRect, path);
                    ((TextBitmapSprite) this.magicView.slots.get(maskIndex)).filled = true;
                    this.magicView.invalidate();
                    maskIndex++;
                }
            }
            this.magicView.invalidate();
        }
    }

    /**
     * Stretches the texture drawable resId over the canvas image size, then clears every texture
     * pixel where the canvas image pixel is exactly 0, so the texture shows only where the image
     * has content. The canvas image must already be set, since its size and pixels are read.
     */
    public final Bitmap createMaskBitmap(int resId) {
        Bitmap magicViewBitmap = this.magicView.getImage();
        Rect clipRect = new Rect(0, 0, magicViewBitmap.getWidth(), magicViewBitmap.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap maskBitmap = Bitmap.createBitmap(clipRect.width(), clipRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        drawable.setBounds(clipRect);
        drawable.draw(canvas);
        // Two int arrays of width × height are allocated, e.g. 1080 × 1080 gives about 1.17
        // million ints each.
        int pixelCount = clipRect.width() * clipRect.height();
        int[] magicViewPixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        magicViewBitmap.getPixels(magicViewPixels, 0, clipRect.width(), 0, 0, clipRect.width(), clipRect.height());
        maskBitmap.getPixels(maskPixels, 0, clipRect.width(), 0, 0, clipRect.width(), clipRect.height());
        for (int i = 0; i < pixelCount; i++) {
            // Only an exact 0 (transparent black) counts as empty. A transparent pixel that
            // carries color bits, such as 0x00FFFFFF, leaves the texture in place.
            if (magicViewPixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        maskBitmap.setPixels(maskPixels, 0, clipRect.width(), 0, 0, clipRect.width(), clipRect.height());
        return maskBitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        if (view.getId() == R.id.imgdrawclick) {
            if (!this.fillPanel.isShown()) {
                magicView.drawingEnabled = true;
                this.textEditPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerSettingsPanel.setVisibility(View.GONE);
                this.stickerTextTypes.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                this.fillPanel.setVisibility(View.VISIBLE);
                // The panel is shown before the slide-in animation starts on it.
                this.fillPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                magicView.drawingEnabled = false;
                this.fillPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            magicView.drawingEnabled = false;
            if (this.stickerSettingsPanel.getVisibility() != 0) {
                this.textEditPanel.setVisibility(View.GONE);
                this.stickerTextTypes.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.fillPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                // A new fullscreen dialog is created on every open, and each of the 11 category
                // buttons gets its own listener; picking a sticker comes back through setColor,
                // which closes this dialog.
                this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.stickerDialog.setContentView(R.layout.c9523);
                this.stickerDialog.setCancelable(true);
                this.stickerDialog.setCanceledOnTouchOutside(true);
                this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
                // This activity is passed in as the callback target for grid picks.
                this.stickerAdapter = new StickerAdapter(this, StickerResources.stickerIds, this, 2);
                this.stickerGrid.setAdapter(this.stickerAdapter);
                this.stickerEmojiView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
                this.stickerSnapView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
                this.stickerLoveView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
                this.stickerEmoticonView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
                this.stickerFoodView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
                this.stickerFlowerView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
                this.stickerHandView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
                this.stickerComicView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
                this.stickerVectorView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
                this.stickerFlagView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
                this.stickerFestivalView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);
                this.stickerEmojiView.setOnClickListener(new ToolPanelClickListener3(this));
                this.stickerSnapView.setOnClickListener(new ToolPanelClickListener7(this));
                this.stickerLoveView.setOnClickListener(new AlignClickListener(this));
                this.stickerEmoticonView.setOnClickListener(new ShapeClickListener(this));
                this.stickerFoodView.setOnClickListener(new PanelOptionBClickListener(this));
                this.stickerFlowerView.setOnClickListener(new MenuClickListener(this));
                this.stickerHandView.setOnClickListener(new ToolbarActionListener(this));
                this.stickerComicView.setOnClickListener(new ToolbarShadowListener(this));
                this.stickerVectorView.setOnClickListener(new OptionOneClickListener(this));
                this.stickerFlagView.setOnClickListener(new OptionFiveClickListener(this));
                this.stickerFestivalView.setOnClickListener(new OptionSelectClickListener(this));
                this.stickerDialog.show();
            } else {
                this.stickerSettingsPanel.setVisibility(View.GONE);
            }
        }else if (view.getId() == R.id.imageViewDoneEmoji) {
            this.stickerSettingsPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclgclick) {
            this.magicView.drawingEnabled = false;
            if (this.stylePanel.getVisibility() != 0) {
                this.textEditPanel.setVisibility(View.GONE);
                this.stickerTextTypes.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.fillPanel.setVisibility(View.GONE);
                this.stickerSettingsPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.VISIBLE);
                this.stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                this.stylePanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            this.magicView.drawingEnabled = false;
            if (this.texturePanel.getVisibility() != 0) {
                // Here the animation starts before the panel becomes visible, the reverse of the
                // other branches.
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                this.textEditPanel.setVisibility(View.GONE);
                this.stickerSettingsPanel.setVisibility(View.GONE);
                this.stickerTextTypes.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
                this.fillPanel.setVisibility(View.GONE);
            } else {
                this.texturePanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            this.magicView.drawingEnabled = false;
            if (this.textEditPanel.getVisibility() != View.VISIBLE) {
                this.stickerTextTypes.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerSettingsPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                this.fillPanel.setVisibility(View.GONE);
                this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.textDialog.setContentView(R.layout.c9532);
                // Neither back nor outside touches close the text dialog, so it closes only
                // through its own controls.
                this.textDialog.setCancelable(false);
                this.textDialog.setCanceledOnTouchOutside(false);
                this.textDialog.show();
                ((RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = BaseApplication.maxImageSize / 2;
                this.keyboardIcon = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
                this.fontIcon = (ImageView) this.textDialog.findViewById(R.id.imgfont);
                this.colorIcon = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
                this.textureIcon = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
                this.alignIcon = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
                this.textDoneIcon = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
                this.textEditor = (BackAwareEditText) this.textDialog.findViewById(R.id.customedittext);
                this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
                this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
                this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
                this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
                this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
                this.textEditor.setGravity(Gravity.CENTER);
                this.textEditor.setOnFocusChangeListener(new EditTextFocusListener(this, 1));
                this.textEditor.requestFocus();
                this.opacitySeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 0));
                this.textDoneIcon.setOnClickListener(new TextConfirmClickListener(this));
                this.textureIcon.setOnClickListener(new TextStyleClickListener(this));
                this.alignIcon.setOnClickListener(new TextAlignClickListener(this));
                this.colorIcon.setOnClickListener(new TabSwitchBClickListener(this));
                this.fontIcon.setOnClickListener(new TextTabClickListener(this));
                this.keyboardIcon.setOnClickListener(new KeyboardTabClickListener2(this));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            } else {
                this.textEditPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.dummy8) {
            this.magicView.drawingEnabled = true;
            // Undo moves the path that ListUtils.removeFromEnd takes from paths onto undonePaths,
            // so redo can restore it. The size check keeps it from being called on an empty list.
            if (this.magicView.paths.size() > 0) {
                this.magicView.undonePaths.add(ListUtils.removeFromEnd(this.magicView.paths, -1));
                this.magicView.invalidate();
            }
        } else if (view.getId() == R.id.dummy10) {
            this.magicView.drawingEnabled = true;
            if (this.magicView.undonePaths.size() > 0) {
                this.magicView.paths.add(ListUtils.removeFromEnd(this.magicView.undonePaths, -1));
                this.magicView.invalidate();
            }
        } else if (view.getId() == R.id.dummy12) {
            this.magicView.drawingEnabled = false;
            if (!this.fillPanel.isShown()) {
                return;
            }
            this.fillPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.dummy4) {
            this.magicView.drawingEnabled = true;
            // INVISIBLE rather than GONE keeps the seek bar's space in the layout while it is
            // hidden.
            if (this.sizeSeekBar.isShown()) {
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            this.magicView.drawingEnabled = true;
            this.useSecondaryColor = false;
            openColorPicker();
        } else if (view.getId() == R.id.imageViewDone) {
            // Turns the typed text into a TextSticker in the "color_2" preference color, placed
            // near the screen center. An empty entry shows a toast instead, but the text panel
            // closes either way.
            this.magicView.drawingEnabled = false;
            String text = this.textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                Point centerPoint = this.screenSize;
                int centerX = centerPoint.x / 2;
                int centerY = centerPoint.y / 2;
                Resources resources = getResources();
                int selectedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // Text size is 35 dp in pixels, e.g. density 3 gives 105.
                int textSize = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(selectedColor & ~0));
                TextSticker stickerItem = new TextSticker(text, textSize, selectedColor, resources, getBaseContext());
                this.magicView.addItem(stickerItem);
                // The box runs from centerX - 2 × textSize to centerX + 100 and from centerY - 50
                // to centerY. On a 1080 × 1920 screen with density 3 this gives (330, 910, 640,
                // 960).
                this.magicView.placeLastItem(this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
                this.magicView.invalidate();
            }
            this.textEditPanel.setVisibility(View.INVISIBLE);
            this.textEditPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.stickerTextTypes.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colorText) {
            this.magicView.drawingEnabled = false;
            this.useSecondaryColor = true;
            openColorPicker();
        } else if (view.getId() == R.id.imgtextdoning) {
            this.stickerTextTypes.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // The collage is saved only when requiredPhotoCount is greater than the slot
                // count; otherwise the add-photos toast is shown.
                if (this.requiredPhotoCount > this.magicView.slots.size()) {
                    if (captureCollage() != null) {
                        this.savingDialog = new ProgressDialog(this, 2);
                        this.savingDialog.setTitle("Please Wait");
                        this.savingDialog.setMessage("Saving Photo Collage...");
                        this.savingDialog.setIndeterminate(false);
                        this.savingDialog.setCancelable(false);
                        this.savingDialog.show();
                        // The save work is handed to SaveCollageTask with a fresh capture of the
                        // canvas, while the progress dialog blocks input. Any exception in this
                        // branch is swallowed without a message.
                        new SaveCollageTask(this, this, captureCollage()).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
            } catch (Exception e2) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sets up ads, folders, the canvas, the drawing and text controls, the texture strip and
        // the frame strip. The canvas's addPhotoBitmap and screenSize are assigned before
        // createMaskBitmap and the frame strip run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c8522);
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(5));
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, new ArrayList(), AdMode.DEFAULT));
                this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float screenDensity = displayMetrics.density;
                // Before layout the container width is still 0, so the screen width is used. The
                // adaptive banner width is in dp, e.g. 1080 px at density 3 gives 360.
                float width = (float) this.adContainer.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                loadBannerAd(AdSize.fromWidth(this, (int) (width / screenDensity)));
            } else {
                this.adContainer = findViewById(R.id.ad_view_container);
                // Without a network, the banner area collapses to zero height instead of being
                // hidden.
                this.adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        this.backgroundColor = 0;
        String effectsDir = StoragePaths.effectsDir;
        this.frameLayouts = new FrameLayoutProvider();
        saveDirectory = new File(StoragePaths.effectsDir);
        // mkdirs creates the output and cache folders with any missing parents; its result is not
        // checked.
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }
        File cacheDirectory = new File(StoragePaths.cacheDir);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        this.stylePanel = findViewById(R.id.includestyle);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }
        this.magicView = findViewById(R.id.clgmagicview);
        this.magicView.setOnTapListener(this);
        this.magicView.setOnButtonClickListener(this);
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.magicView.drawColor = color;
        this.magicView.drawPaint.setColor(color);
        this.magicView.invalidate();
        this.sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Seek bar range for the drawing controls: 0 to 50, starting at 10.
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 1));
        this.texturePanel = findViewById(R.id.includetexture);
        this.stickerSettingsPanel = findViewById(R.id.includesticker);
        this.stickerTextTypes = findViewById(R.id.includestickertexttypes);
        this.textureLayout = findViewById(R.id.lintextures);
        if (!(this.textureLayout == null)) {
            this.textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One thumbnail for each of the 26 entries in textureDrawables. Each view's id is set to
        // its index, which is what the shared FilterClickListener2 receives with the click.
        for (int i = 0; i < 26; i++) {
            RelativeLayout inflate = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            inflate.setId(i);
            inflate.setOnClickListener(new FilterClickListener2(this));
            ((ImageView) inflate.findViewById(R.id.imageView9)).setImageResource(BaseApplication.textureDrawables[i]);
            this.textureLayout.addView(inflate);
        }
        this.texturePanel.setVisibility(View.GONE);
        this.fillPanel = findViewById(R.id.meaningless3);
        Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is missing on very old platforms, so the deprecated getWidth/getHeight
        // are used when the call fails with NoSuchMethodError.
        try {
            defaultDisplay.getSize(size);
        } catch (NoSuchMethodError unused) {
            size.x = defaultDisplay.getWidth();
            size.y = defaultDisplay.getHeight();
        }
        this.screenSize = size;
        this.addPhotoBitmap = decodeBitmapResource(R.drawable.addphoto);
        if (this.frameId != 0) {
            Bitmap decodeBitmapResource = decodeBitmapResource(this.frameId);
            this.magicView.frameBitmap = decodeBitmapResource;
            this.magicView.invalidate();
            this.magicView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.textEdit);
        this.textInput.addTextChangedListener(new TextInputWatcher(this, 4));
        this.textInput.setOnFocusChangeListener(new EditTextFocusListener(this, 0));
        this.textSnapshots.clear();
        this.textEditPanel = findViewById(R.id.incudetext);
        this.textEditPanel.setVisibility(View.INVISIBLE);
        this.magicView.frameRes = this.frameId;
        this.magicView.addPhotoBitmap = this.addPhotoBitmap;
        this.magicView.screenSize = this.screenSize;
        this.magicView.slots.clear();
        this.density = getResources().getDisplayMetrics().density;
        // Picks one of the 26 textures at random, with one drawable swapped for texture_final_1 so
        // it is never used as the background.
        this.backgroundResId = BaseApplication.textureDrawables[new Random().nextInt(26)];
        if (this.backgroundResId == R.drawable.text_font_12) {
            this.backgroundResId = R.drawable.texture_final_1;
        }
        this.magicView.setImages(createShadowBitmap(createMaskBitmap(this.backgroundResId)));
        this.magicView.invalidate();
        LinearLayout linearLayout = findViewById(R.id.linear_frame);
        int[] lookupTable = ButtonModeTable.lookupTable;
        int dimension = (int) getResources().getDimension(R.dimen.textureSize);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // The static tables are replaced, so every other user of ButtonModeTable now sees the
        // frame ids and thumbnails. Each thumbnail's view id is its index into them.
        ButtonModeTable.lookupTable = FrameLayoutProvider.frameIds;
        ButtonModeTable.backupTable = FrameAssets.thumbnails;
        for (int i2 = 0; i2 < ButtonModeTable.lookupTable.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ButtonModeTable.backupTable[i2]);
            imageView.setId(i2);
            imageView.setOnClickListener(new ToolButtonClickListener(this, imageView));
            // linearLayout is checked for null before the clear, but not here, so the layout must
            // contain linear_frame.
            linearLayout.addView(imageView);
        }
    }

    /**
     * inScaled false keeps the pixel size stored in the resource, with no density scaling; RGB_565
     * halves memory and drops alpha.
     */
    public final Bitmap decodeBitmapResource(int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), i, options);
    }

    public final Bitmap captureCollage() {
        // The canvas must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(this.magicView.getWidth(), this.magicView.getHeight(), Bitmap.Config.ARGB_8888);
        this.magicView.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    public final void loadBannerAd(AdSize adSize) {
        this.adView = new BannerAdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        this.adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        // Any earlier banner is removed from the container before the new one is added and loaded.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        this.adView.loadAd(new AdRequest(ListUtils.buildRequest(this.adView, new AdSize[]{adSize})));
    }

    // Maps a rect in frame coordinates onto the collage image and stores the scale factors
    public final RectF mapToImageRect(Point screenSize, RectF rect) {
        // Converts a rect from frame coordinates to canvas coordinates, assuming the image sits
        // inside equal margins on both sides. The screen size minus twice imageBounds.left/top
        // gives the area used to compute the ratios, and the offsets are then added back.
        RectF result = new RectF();
        Bitmap imgBmp = magicView.getImage();
        float screenX = screenSize.x;
        float screenY = screenSize.y;
        int imageHeight = imgBmp.getHeight() / 1;
        int imageWidth = imgBmp.getWidth() / 1;
        RectF imageBounds = magicView.imageBounds;
        float topOffset = imageBounds.top;
        float leftOffset = imageBounds.left;
        float adjustedScreenY = screenY - topOffset * 2.0f;
        float adjustedScreenX = screenX - leftOffset * 2.0f;
        float ratioY = ListUtils.clamp((int) adjustedScreenY, 1.0f, imageHeight, 1.0f);
        float ratioX = ListUtils.clamp((int) adjustedScreenX, 1.0f, imageWidth, 1.0f);
        // Stored on the activity so that onButtonClicked can scale cell outlines the same way.
        scaleX = ratioX;
        scaleY = ratioY;
        result.set(rect.left * ratioX + leftOffset, rect.top * ratioY + topOffset, rect.right * ratioX + imageBounds.right, rect.bottom * ratioY + imageBounds.bottom);
        return result;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK. Every OK branch returns from inside the switch, so setResult(0), which
        // is RESULT_CANCELED, runs only for other result codes.
        if (resultCode == -1) {
            String path;
            switch (requestCode) {
                case 100:
                    if (!(resultCode != -1 || data == null || data.getStringExtra("path") == null)) {
                        // Request 100 loads the returned "path" extra in BitmapLoadTask mode 3.
                        new BitmapLoadTask(this, 3).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    return;
                case 101:
                    try {
                        // Request 101 reads "savepath" from the extras. Missing data throws, and
                        // the exception is caught and printed.
                        path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new FlipImageTask(this, path, 1).execute(new String[]{path});
                            return;
                        }
                        return;
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        return;
                    }
                case 105:
                    if (!(resultCode != -1 || data == null)) {
                        String extra = data.getStringExtra("path");
                        if (extra != null) {
                            // Request 105 passes the returned "path" extra to FlipImageTask in
                            // mode 2, where request 101 uses mode 1.
                            new FlipImageTask(this, extra, 2).execute(new String[]{extra});
                            return;
                        }
                        return;
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
        setResult(0);
    }

    /**
     * Opens the color picker; the ColorChangeListener gets the shared preferences so it can store
     * the chosen color.
     */
    public final void openColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.getInt(this.useSecondaryColor ? "color_2" : "color_1", -845543);
        new AsyncLoader(this, new ColorChangeListener(this, preferences, 28)).show();
    }

    /**
     * Each call closes only the first visible panel, in the fixed order text, fill, texture,
     * sticker settings, sticker text types and style. With text and style both open, the first
     * press closes text, the second closes style, and only the third leaves the screen.
     */
    public final void hidePanels() {
        this.magicView.drawingEnabled = false;
        this.magicView.drawingEnabled = false;
        if (this.textEditPanel.isShown()) {
            this.textEditPanel.setVisibility(View.GONE);
        } else if (this.fillPanel.isShown()) {
            this.fillPanel.setVisibility(View.GONE);
        } else if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (this.stickerSettingsPanel.isShown()) {
            this.stickerSettingsPanel.setVisibility(View.GONE);
        } else if (this.stickerTextTypes.isShown()) {
            this.stickerTextTypes.setVisibility(View.GONE);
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
    public final void selectTool(int ix) {
        if (Color.parseColor("#f2f1f0") == ix) {
            new AsyncLoader(this, new ColorSelectAction(11, this)).show();
        } else {
            int imageCol = 0;
            if (!(Color.parseColor("#123123") == ix)) {
                imageCol = ix;
            }
            this.backgroundColor = imageCol;
            this.textEditor.setBackgroundColor(this.backgroundColor);
        }
        this.opacitySeekBar.setProgress(255);
    }

    @Override
    public final void setMode(int index) {
        if (Color.parseColor("#123123") == index) {
            new AsyncLoader(this, new ConsentOrColorCallback(29, this)).show();
        } else {
            this.textEditor.setTextColor(index);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The temp folder under Pictures/saveFolder is removed when the screen closes;
            // failures are ignored so that teardown continues.
            BaseAction.deletePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppState.saveFolder + "/temp");
        } catch (Exception e) {
        }
        AdLifecycle bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume; adView is
        // null when no ad was loaded.
        AdLifecycle bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

}

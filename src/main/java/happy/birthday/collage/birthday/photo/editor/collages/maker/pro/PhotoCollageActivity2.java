/*
 * Runs a collage editor screen around collageView, which holds the frame bitmap, placeholder
 * slots, placed photos, stickers, text and drawn paths. onCreate builds the ad banner, the texture
 * and frame thumbnail strips, and a random texture background, which is masked by the view's image
 * and given a blurred shadow. onClick toggles one tool panel at a time, moves paths between the
 * undo and redo stacks, adds text and captures the view for saving. onButtonClicked switches
 * frames and re-fits photos into the new cells, and replacePhoto swaps one cell's photo.
 * mapToCanvas writes scaleX and scaleY, which later path-building code reads, so it must run
 * before them.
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

import ads.AdSize;
import ads.AdMode;
import ads.AdRequestConfiguration;

import app.collage.ui.AlignmentCycleClickListener;
import app.collage.ui.AlignmentTabClickListener;
import app.collage.ui.ApplyTextClickListener3;
import app.collage.ui.BaseApplication;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.ColorSeekBarListener3;
import app.collage.ui.EmptyCallback;
import app.collage.ui.FocusChangeListener;
import app.collage.ui.ImageIndexMapClickListener;
import app.collage.ui.ImageProcessTask;
import app.collage.ui.ImageSelectListener;
import app.collage.ui.IntArrayHolder3;
import app.collage.ui.KeyboardToggleListener;
import app.collage.ui.OnTapListener;
import app.collage.ui.OpacityButtonClickListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.PhotoGridHelper5;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.RotateButtonClickListener;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.SelectionCallback;
import app.collage.ui.ShapeButtonClickListener;
import app.collage.ui.ShowTemplateClickListener;
import app.collage.ui.ShowTextClickListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerItem;
import app.collage.ui.StickerItemClickListener;
import app.collage.ui.StickerLoveClickListener;
import app.collage.ui.StickerResources;
import app.collage.ui.StoragePaths;
import app.collage.ui.StyleItemClickListener;
import app.collage.ui.TabClickListener;
import app.collage.ui.TabTwoClickListener;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.TextSticker;
import app.collage.ui.TouchListener;
import app.collage.ui.TouchPointerState;
import app.collage.ui.ToolModeAClickListener;
import app.collage.ui.ToolModeBClickListener;
import app.collage.ui.TransformParams;
import app.collage.ui.ZoomOutClickListener;

import banner.AdRequestBuilder;
import banner.AdRequest;
import banner.BannerAdView;

import app.io.task.BitmapLoadTask;

import frames.FrameAssets;

import util.ListUtils;
import loader.AsyncLoader;
import action.BaseAction;
import util.AppState;

/**
 * Implements four interfaces so that collageView, sticker and color adapters and listeners can
 * call back into this activity. These calls are onClick for toolbar buttons, onTapListener and
 * onButtonClicked for frame picks, and selectTool, setColor, applyItem and setMode for picker
 * results.
 */
public class PhotoCollageActivity2 extends Activity implements View.OnClickListener, OnTapListener, TouchListener, SelectionCallback {
    /**
     * Display size from onCreate. It serves as the collage canvas size and is the point passed to
     * mapToCanvas and to BitmapDecoder.decodeScaled.
     */
    public Point screenSize;
    /**
     * Drawable resource id of the current frame, where 0 means no frame was given. It is also the
     * key for frameProvider.getFrameSize and PhotoGridHelper5.getFrameTemplate.
     */
    public int frameId;
    /**
     * Texture drawable resource id picked at random in onCreate; each frame change in
     * onButtonClicked reuses it to rebuild the masked background.
     */
    public int textureId;
    public Bitmap addPhotoBitmap;
    public CollageEditorPage5Layout collageView;
    public PhotoGridHelper5 frameProvider;
    /**
     * One-based slot number: replacePhoto reads cell origins at selectedIndex - 1, which matches
     * the slot.index numbering set in onButtonClicked.
     */
    public int selectedIndex;
    public LinearLayout textureContainer;
    public View textureLayout;
    public View effectsPanel;
    public View stickerLayout;
    public View styleLayout;
    public LinearLayout textLayout;
    public LinearLayout stickerTypeLayout;
    public Dialog stickerDialog;
    public Dialog textDialog;
    public static File collageDir;
    public ProgressDialog saveDialog;
    public FrameLayout adContainer;
    /**
     * Picks which preference key showColorPicker targets: true means "color_2" (text colour) and
     * false means "color_1" (line colour).
     */
    public boolean useSecondColor;
    /**
     * Background colour chosen for the text editor in selectTool, where the "#123123" choice is
     * stored as 0.
     */
    public int backgroundColor;
    /**
     * Touch point that replacePhoto tests against the cell path region to decide whether to
     * replace the photo.
     */
    public TouchPointerState touchPosition;
    /**
     * Written by mapToCanvas and read by onButtonClicked when it scales template points into a
     * cell path, so the two methods share this value through the field.
     */
    public float scaleX;
    public float scaleY;
    public SeekBar sizeSeekBar;
    public int pendingMode = 1;
    public StickerAdapter stickerAdapter;
    public ArrayList pendingList = new ArrayList();
    /**
     * Screen density from onCreate; text stickers use 35 times this value as their font size in
     * pixels.
     */
    public float density;
    public Bitmap pendingBitmap;
    public String selectedPath;
    public StickerItem selectedSticker;
    public EditText textInput;
    public BannerAdView bannerAdView;

    public GridView stickerGrid;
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

    public ImageView doneKeyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView doneTextButton;
    /**
     * Assigned only when the text dialog opens; selectTool, applyItem and setMode use it, so they
     * depend on that dialog having been shown first.
     */
    public BackAwareEditText customEditText;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    /**
     * Also assigned from the text dialog; selectTool resets it to 255 after every colour pick.
     */
    public SeekBar opacitySeekBar;


    /**
     * Replaces the photo in the cell under touchPosition while keeping the old layer's transform.
     * A zero-size rect at the selected cell's origin is mapped to canvas space, and the new image
     * is decoded at screen size. The touch point is then hit-tested against the cell path. A
     * TransformParams comes from layer.matrixSource, or is built from the layer's centre, scale,
     * rotation and view.transformFlags when that is null.
     */
    public static void replacePhoto(PhotoCollageActivity2 activity, String imagePath, Path path, StickerItem layer) {
        float[][] cellOrigins = activity.frameProvider.getFrameSize(activity.frameId);
        // Cell origins are stored zero-based while selectedIndex counts from 1, so slot 1 reads
        // row 0.
        float cellX = cellOrigins[activity.selectedIndex - 1][0];
        boolean hasFrame = true;
        float cellY = cellOrigins[activity.selectedIndex - 1][1];
        RectF rect = new RectF(cellX - 0, cellY - 0, cellX + 0f, cellY + 0f);
        Bitmap bitmap = BitmapDecoder.decodeScaled(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        // Besides mapping the rect, this call overwrites scaleX and scaleY on the activity.
        RectF mapped = activity.mapToCanvas(activity.screenSize, rect);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Region.setPath needs a clip region; clipping to the path's own bounds keeps the whole
        // path interior, so contains is true for integer points inside the cell shape.
        region.setPath(path, new Region(
                (int) bounds.left, (int) bounds.top,
                (int) bounds.right, (int) bounds.bottom));
        for (int i = 0; i < cellOrigins.length; i++) {
            // The test does not depend on i, so either the first pass replaces the photo and
            // breaks, or every pass skips and nothing changes.
            if (!region.contains((int) activity.touchPosition.centerX, (int) activity.touchPosition.centerY)) continue;
            StickerItem newSticker = new StickerItem(bitmap, activity.getResources());
            TransformParams params = layer.matrixSource;

            if (params == null) {
                CollageEditorPage5Layout view = activity.collageView;
                params = new TransformParams();
                int align = view.transformFlags;
                float scale;
                float centerX;
                float centerY;
                float sx;
                float sy;
                float rotationDeg;
                boolean center1;
                boolean onBottom;

                if ((Object) layer instanceof TextSticker) {
                    TextSticker s = (TextSticker) (Object) layer;

                    centerX = s.centerX;
                    centerY = s.centerY;

                    // Bit 2 of transformFlags drives two values: when it is clear, center1 is true
                    // and onBottom is false, and when it is set the reverse holds.
                    center1 = (align & 2) == 0;
                    sx = s.scaleX;
                    sy = s.scaleY;
                    // The single scale is the mean of the two axis scales; for example, sx 1.2 and
                    // sy 0.8 give 1.0.
                    scale = (sx + sy) / 2f;
                    onBottom = (align & 2) != 0;
                    // Bit 1 clear turns hasFrame off; otherwise it keeps its starting value of
                    // true.
                    hasFrame = (align & 1) == 0 ? false : hasFrame;
                    rotationDeg = s.rotation;
                } else {
                    // This branch and the next read the same fields, so every non-text layer is
                    // handled alike.
                    if (layer instanceof StickerItem) {
                        centerX = layer.centerX;
                        centerY = layer.centerY;

                        center1 = (align & 2) == 0;
                        sx = layer.scaleX;
                        sy = layer.scaleY;
                        scale = (sx + sy) / 2f;
                        onBottom = (align & 2) != 0;
                        if ((align & 1) == 0) {
                            hasFrame = false;
                        }
                    } else {
                        centerX = layer.centerX;
                        centerY = layer.centerY;

                        center1 = (align & 2) == 0;
                        sx = layer.scaleX;
                        sy = layer.scaleY;
                        scale = (sx + sy) / 2f;
                        onBottom = (align & 2) != 0;
                        if ((align & 1) == 0) {
                            hasFrame = false;
                        }
                    }
                    rotationDeg = layer.rotation;
                }

                params.set(centerX, centerY, center1, scale, onBottom, sx, sy, hasFrame, rotationDeg);
            }

            TransformParams state = params;
            // The old layer must leave the photo list before the new sticker is added, so the cell
            // holds one photo rather than two.
            activity.collageView.getPhoto().remove(layer);
            newSticker.imagePath = imagePath;
            // Cell photos stay unselected; onButtonClicked uses selected == false to tell cell
            // photos from free stickers.
            newSticker.selected = false;
            newSticker.flipped = false;

            activity.collageView.addItem(newSticker);
            activity.collageView.fitItem(activity.getBaseContext(), mapped, path);
            // applyState runs after fitItem, so the saved centre, scale and rotation are applied
            // last to the new sticker.
            newSticker.applyState(state);

            break;
        }
    }

    /**
     * Uses the edit text's window token, so the keyboard is hidden for the window that currently
     * holds that field.
     */
    public static void hideKeyboard(PhotoCollageActivity2 activity, BackAwareEditText editText) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Dispatches on view id. Each panel button hides the other panels and then shows its own with
     * the end_top animation, or hides it if it is already visible. The interactive flag is set
     * true only for drawing-related buttons (draw panel open, undo, redo, size, line colour) and
     * false for the others.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        Resources resources;
        int centerX;
        int centerY;
        int fontSize;

        // Drawing panel: opening it makes the canvas interactive, and closing it turns that off
        // again.
        if (v.getId() == R.id.imgdrawclick) {
            if (!this.effectsPanel.isShown()) {
                this.collageView.interactive = true;
                this.textLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.stickerTypeLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.VISIBLE);
                this.effectsPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
                return;
            } else {
                this.collageView.interactive = false;
                this.effectsPanel.setVisibility(View.GONE);
                return;
            }
        }

        if (v.getId() == R.id.imgstickerclick) {
            this.collageView.interactive = false;
            if (this.stickerLayout.getVisibility() != View.VISIBLE) {
                this.textLayout.setVisibility(View.GONE);
                this.stickerTypeLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                // A new full-screen, cancelable dialog is built on every open, and the category
                // views and listeners are rebound to it; setColor later dismisses this dialog
                // after a sticker is picked.
                this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.stickerDialog.setContentView(R.layout.c9523);
                this.stickerDialog.setCancelable(true);
                this.stickerDialog.setCanceledOnTouchOutside(true);
                this.stickerGrid = this.stickerDialog.findViewById(R.id.gridviewstickers);
                // Mode 2 and this activity as callback are passed to the adapter, whose picks come
                // back through the SelectionCallback methods.
                this.stickerAdapter = new StickerAdapter(this, StickerResources.stickerIds, this, 2);
                this.stickerGrid.setAdapter(this.stickerAdapter);
                this.stickerEmojiView = this.stickerDialog.findViewById(R.id.imgstickeremoji);
                this.stickerSnapView = this.stickerDialog.findViewById(R.id.imgstickersnap);
                this.stickerLoveView = this.stickerDialog.findViewById(R.id.imgstickerlove);
                this.stickerEmoticonView = this.stickerDialog.findViewById(R.id.imgstickeremoticon);
                this.stickerFoodView = this.stickerDialog.findViewById(R.id.imgstickerfood);
                this.stickerFlowerView = this.stickerDialog.findViewById(R.id.imgstickerflower);
                this.stickerHandView = this.stickerDialog.findViewById(R.id.imgstickerhand);
                this.stickerComicView = this.stickerDialog.findViewById(R.id.imgstickercomic);
                this.stickerVectorView = this.stickerDialog.findViewById(R.id.imgstickervector);
                this.stickerFlagView = this.stickerDialog.findViewById(R.id.imgstickerflag);
                this.stickerFestivalView = this.stickerDialog.findViewById(R.id.imgstickerfestival);
                this.stickerEmojiView.setOnClickListener(new ToolModeAClickListener(this));
                this.stickerSnapView.setOnClickListener(new ToolModeBClickListener(this));
                this.stickerLoveView.setOnClickListener(new StickerLoveClickListener(this));
                this.stickerEmoticonView.setOnClickListener(new ShowTemplateClickListener(this));
                this.stickerFoodView.setOnClickListener(new ShowTextClickListener(this));
                this.stickerFlowerView.setOnClickListener(new ShapeButtonClickListener(this));
                this.stickerHandView.setOnClickListener(new OpacityButtonClickListener(this));
                this.stickerComicView.setOnClickListener(new RotateButtonClickListener(this));
                this.stickerVectorView.setOnClickListener(new StyleItemClickListener(this));
                this.stickerFlagView.setOnClickListener(new StickerItemClickListener(this));
                this.stickerFestivalView.setOnClickListener(new ZoomOutClickListener(this));
                this.stickerDialog.show();
                return;
            } else {
                this.stickerLayout.setVisibility(View.GONE);
                return;
            }
        }

        if (v.getId() == R.id.imageViewDoneEmoji) {
            this.stickerLayout.setVisibility(View.GONE);
            return;
        }

        if (v.getId() == R.id.imgclgclick) {
            this.collageView.interactive = false;
            if (this.styleLayout.getVisibility() != View.VISIBLE) {
                this.textLayout.setVisibility(View.GONE);
                this.stickerTypeLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.VISIBLE);
                this.styleLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
                return;
            } else {
                this.styleLayout.setVisibility(View.GONE);
                return;
            }
        }

        if (v.getId() == R.id.imgtextureclick) {
            this.collageView.interactive = false;
            if (this.textureLayout.getVisibility() != View.VISIBLE) {
                this.textureLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
                this.textLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.stickerTypeLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.effectsPanel.setVisibility(View.GONE);
                return;
            } else {
                this.textureLayout.setVisibility(View.GONE);
                return;
            }
        }

        if (v.getId() == R.id.ingtexuredone) {
            this.textureLayout.setVisibility(View.GONE);
            return;
        }

        if (v.getId() == R.id.imgtextclick) {
            this.collageView.interactive = false;
            if (this.textLayout.getVisibility() != View.VISIBLE) {
                this.stickerTypeLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                // The text dialog is not cancelable by back or outside touch, so it closes only
                // through its own buttons.
                this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.textDialog.setContentView(R.layout.c9532);
                this.textDialog.setCancelable(false);
                this.textDialog.setCanceledOnTouchOutside(false);
                this.textDialog.show();
                RelativeLayout rel = this.textDialog.findViewById(R.id.reltextgrid);
                // The grid area takes half of BaseApplication.maxImageSize as its height.
                rel.getLayoutParams().height = BaseApplication.maxImageSize / 2;
                this.doneKeyboardButton = this.textDialog.findViewById(R.id.imgkeyboard);
                this.fontButton = this.textDialog.findViewById(R.id.imgfont);
                this.colorButton = this.textDialog.findViewById(R.id.imgcolor);
                this.textureButton = this.textDialog.findViewById(R.id.imgtexture);
                this.alignButton = this.textDialog.findViewById(R.id.imgalighment);
                this.doneTextButton = this.textDialog.findViewById(R.id.imgtextdones);
                this.customEditText = this.textDialog.findViewById(R.id.customedittext);
                this.fontGrid = this.textDialog.findViewById(R.id.gridviewfont);
                this.colorGrid = this.textDialog.findViewById(R.id.gridviewcolor);
                this.freeColorGrid = this.textDialog.findViewById(R.id.girdviewfreecolor);
                this.textColorLayout = this.textDialog.findViewById(R.id.lintextcolor);
                this.opacitySeekBar = this.textDialog.findViewById(R.id.seektextopocity);
                this.customEditText.setGravity(Gravity.CENTER);
                this.customEditText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
                this.customEditText.requestFocus();
                this.opacitySeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener3(this, 0));
                this.doneTextButton.setOnClickListener(new ApplyTextClickListener3(this));
                this.textureButton.setOnClickListener(new TabTwoClickListener(this));
                this.alignButton.setOnClickListener(new AlignmentCycleClickListener(this));
                this.colorButton.setOnClickListener(new AlignmentTabClickListener(this));
                this.fontButton.setOnClickListener(new TabClickListener(this));
                this.doneKeyboardButton.setOnClickListener(new KeyboardToggleListener(this));
                ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
                return;
            } else {
                this.textLayout.setVisibility(View.GONE);
                return;
            }
        }

        if (v.getId() == R.id.dummy8) {
            this.collageView.interactive = true;
            // Undo moves the PathPaintPair taken by ListUtils.removeFromEnd(…, -1) from undoStack onto
            // redoStack. Redo reverses this with the same index. An empty stack leaves both stacks
            // untouched.
            if (this.collageView.undoStack.size() > 0) {
                this.collageView.redoStack.add((PathPaintPair) ListUtils.removeFromEnd(this.collageView.undoStack, -1));
                this.collageView.invalidate();
                return;
            } else {
                return;
            }
        }

        if (v.getId() == R.id.dummy10) {
            this.collageView.interactive = true;
            if (this.collageView.redoStack.size() > 0) {
                this.collageView.undoStack.add((PathPaintPair) ListUtils.removeFromEnd(this.collageView.redoStack, -1));
                this.collageView.invalidate();
                return;
            } else {
                return;
            }
        }

        if (v.getId() == R.id.dummy12) {
            this.collageView.interactive = false;
            if (this.effectsPanel.isShown()) {
                this.effectsPanel.setVisibility(View.GONE);
                return;
            } else {
                return;
            }
        }

        // Size slider toggle: INVISIBLE keeps the slider's layout space, so the surrounding views
        // do not shift.
        if (v.getId() == R.id.dummy4) {
            this.collageView.interactive = true;
            if (this.sizeSeekBar.isShown()) {
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
                return;
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Line colour: clearing useSecondColor makes showColorPicker work on the "color_1" key.
        if (v.getId() == R.id.dummy6) {
            this.collageView.interactive = true;
            this.useSecondColor = false;
            this.showColorPicker();
            return;
        }

        // Adds the typed text as a sticker near the screen centre. With a 1080x1920 screen and
        // density 2: centre (540, 960) and font size 70, so the fit rect is left 400, top 910,
        // right 640, bottom 960. The text panel closes and the sticker type panel opens whether or
        // not text was entered.
        if (v.getId() == R.id.imageViewDone) {
            this.collageView.interactive = false;
            String text = this.textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                centerX = this.screenSize.x / 2;
                centerY = this.screenSize.y / 2;
                resources = this.getResources();
                // Text colour comes from the "color_2" preference that the colorText button edits.
                int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                fontSize = (int) (this.density * 35f);
                String.format("#%06X", Integer.valueOf(color));

                TextSticker textSticker = new TextSticker(text, fontSize, color, resources, this.getBaseContext());
                this.collageView.addItem(textSticker);

                this.collageView.fitItem(this, new RectF((float) centerX - fontSize * 2, centerY - 50, centerX + 100, centerY), null);
                this.collageView.invalidate();
            }

            this.textLayout.setVisibility(View.INVISIBLE);
            this.textLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_end));
            this.stickerTypeLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Text colour: setting useSecondColor makes showColorPicker work on the "color_2" key.
        if (v.getId() == R.id.colorText) {
            this.collageView.interactive = false;
            this.useSecondColor = true;
            this.showColorPicker();
            return;
        }

        if (v.getId() == R.id.imgtextdoning) {
            this.stickerTypeLayout.setVisibility(View.GONE);
            return;
        }

        // Saving goes ahead only when spriteList holds fewer entries than requiredPhotoCount;
        // otherwise the "add all photos" toast shows. The first capture is only checked for null,
        // and a second capture is handed to SaveCollageTask. Any exception ends the click with no
        // message.
        if (v.getId() == R.id.imgsaveclick) {
            try {
                String msg;
                if (this.requiredPhotoCount > this.collageView.spriteList.size()) {
                    if (this.captureCollage() != null) {
                        this.saveDialog = new ProgressDialog(this, 2);
                        this.saveDialog.setTitle("Please Wait");
                        this.saveDialog.setMessage("Saving Photo Collage...");
                        this.saveDialog.setIndeterminate(false);
                        this.saveDialog.setCancelable(false);
                        this.saveDialog.show();
                        Bitmap bitmap = captureCollage();
                        SaveCollageTask saveTask = new SaveCollageTask(this, this, bitmap);
                        saveTask.execute();
                        return;
                    }

                    msg = "Something Wrong Please Try Again !!!";
                } else {
                    msg = "Please Add All photo and than Save Collage !!!";
                }
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Builds the whole screen in order: ads, storage folders, the frame from the "frame" extra,
     * and line colour and size slider setup. It then adds 26 texture thumbnails, reads the screen
     * size and sets up the placeholder, frame bitmap and text input. Last come a random masked
     * texture background and one thumbnail per frame layout.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        int defaultColor = -845543;
        super.onCreate(savedInstance);
        setContentView(R.layout.c8524);

        try {
            // Without a network the ad container is collapsed to zero height and no ad SDK calls
            // are made.
            if (!BaseApplication.isNetworkAvailable(getApplicationContext())) {
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.getLayoutParams().height = 0;
            } else {
                MobileAds.initialize(this, new EmptyCallback(9));
                ArrayList deviceIds = new ArrayList<>();
                AdMode privacyState = AdMode.DEFAULT;
                AdRequestConfiguration configuration = new AdRequestConfiguration(-1, -1, null, deviceIds, privacyState);
                MobileAds.setRequestConfiguration(configuration);
                adContainer = findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float density = metrics.density;
                // Before layout the container width is still 0, so the full screen width is used
                // instead; for example, 1080 px at density 2.625 gives an adaptive size for 411
                // dp.
                float adWidth = (float) adContainer.getWidth();
                if (adWidth == 0.0f) {
                    adWidth = (float) metrics.widthPixels;
                }
                int adWidthDp = (int) (adWidth / density);
                AdSize adSize = AdSize.fromWidth(this, adWidthDp);
                loadBannerAd(adSize);
            }
        } catch (Exception ignored) {
        }

        this.backgroundColor = 0;
        this.frameProvider = new PhotoGridHelper5();
        collageDir = new File(StoragePaths.effectsDir);
        if (!collageDir.exists()) {
            collageDir.mkdirs();
        }
        File defaultDir = new File(StoragePaths.cacheDir);
        if (!defaultDir.exists()) {
            defaultDir.mkdirs();
        }

        this.styleLayout = this.findViewById(R.id.includestyle);
        this.frameId = 0;
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Only "frame" is kept; the "type" value is read and discarded.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }

        this.collageView = findViewById(R.id.clgmagicview);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);

        // Line colour and paint colour start from the "color_1" preference, the same key the line
        // colour picker edits.
        int lineColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", defaultColor);
        this.collageView.colorValue = lineColor;
        this.collageView.paint.setColor(lineColor);
        this.collageView.invalidate();
        this.sizeSeekBar = findViewById(R.id.dummy2);
        // Brush size slider runs from 0 to 50 and starts at 10.
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener3(this, 1));
        this.textureLayout = this.findViewById(R.id.includetexture);
        this.stickerLayout = this.findViewById(R.id.includesticker);
        this.stickerTypeLayout = this.findViewById(R.id.includestickertexttypes);
        this.textureContainer = this.findViewById(R.id.lintextures);
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int i = 0;

        // BaseApplication.textureDrawables must hold at least 26 entries. Each thumbnail's view id
        // is set to its index 0 to 25, which ImageSelectListener can read back.
        while (i < 26) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new ImageSelectListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.imageView9)).setImageResource(BaseApplication.textureDrawables[i]);
            this.textureContainer.addView(relativeLayout);
            ++i;
        }

        this.textureLayout.setVisibility(View.GONE);
        this.effectsPanel = this.findViewById(R.id.meaningless3);
        Point canvasSize = new Point();

        Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // Display.getSize is missing on old platform levels; catching NoSuchMethodError falls back
        // to the older width and height getters.
        try {
            display.getSize(canvasSize);
        } catch (java.lang.NoSuchMethodError e) {
            canvasSize.x = display.getWidth();
            canvasSize.y = display.getHeight();
        }
        this.screenSize = canvasSize;


        this.addPhotoBitmap = this.decodeBitmap(R.drawable.addphoto);
        // Frame id 0 means no frame extra, and the view keeps whatever frame bitmap it had.
        if (this.frameId != 0) {
            Bitmap bitmap = this.decodeBitmap(this.frameId);
            this.collageView.frameBitmap = bitmap;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }

        this.textInput = this.findViewById(R.id.textEdit);
        this.textInput.addTextChangedListener(new TextInputWatcher(this, 6));
        this.textInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        this.pendingList.clear();
        this.textLayout = this.findViewById(R.id.incudetext);
        this.textLayout.setVisibility(View.INVISIBLE);

        this.collageView.currentFrame = this.frameId;
        this.collageView.addPhotoImage = this.addPhotoBitmap;
        this.collageView.canvasSize = this.screenSize;
        this.collageView.spriteList.clear();

        this.density = this.getResources().getDisplayMetrics().density;
        // Picks one of the same 26 textures offered in the strip; one specific drawable is swapped
        // for texture_final_1 before use.
        this.textureId = BaseApplication.textureDrawables[new Random().nextInt(26)];

        if (this.textureId == R.drawable.text_font_12)
            this.textureId = R.drawable.texture_final_1;

        Bitmap texture;
        Bitmap background;
        // loadTextureMask reads collageView.getImage(), so the view must already hold an image at
        // this point.
        texture = loadTextureMask(this.textureId);
        background = addBlurShadow(texture);
        this.collageView.setImages(background);
        this.collageView.invalidate();


        LinearLayout frameContainer = this.findViewById(R.id.linear_frame);
        Resources res = this.getResources();
        int[] ids = IntArrayHolder3.thumbnailIds;
        int thumbSize = (int) res.getDimension(R.dimen.textureSize);
        if (frameContainer != null) {
            frameContainer.removeAllViewsInLayout();
        }

        // The static thumbnail arrays are replaced with the frame layout ids and drawables;
        // thumbnailDrawables must be at least as long as layoutIds for the loop below.
        IntArrayHolder3.thumbnailIds = PhotoGridHelper5.layoutIds;
        IntArrayHolder3.thumbnailDrawables = FrameAssets.frameDrawables;

        for (i = 0; i < IntArrayHolder3.thumbnailIds.length; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(IntArrayHolder3.thumbnailDrawables[i]);
            // Each frame thumbnail's view id is its position in the arrays, which
            // ImageIndexMapClickListener receives with the view.
            imageView.setId(i);
            imageView.setOnClickListener(new ImageIndexMapClickListener(this, imageView));
            frameContainer.addView(imageView);
        }

    }

    // Draws the texture over the mask size and clears every pixel that is transparent in the mask.
    public final Bitmap loadTextureMask(int textureResId) {
        Bitmap maskBitmap = this.collageView.getImage();
        Rect boundsRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) this.getResources().getDrawable(textureResId);
        Bitmap textureBitmap = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(), Bitmap.Config.ARGB_8888);
        Canvas textureCanvas = new Canvas(textureBitmap);
        drawable.setBounds(boundsRect);
        drawable.draw(textureCanvas);

        // One int per pixel in each array; a 720x720 mask needs 518400 ints per array.
        int area = boundsRect.width() * boundsRect.height();
        int[] maskPixels = new int[area];
        int[] texturePixels = new int[area];

        maskBitmap.getPixels(maskPixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());
        textureBitmap.getPixels(texturePixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());

        for (int i = 0; i < area; i++) {
            // Only a mask pixel equal to 0 (alpha 0 and all colour channels 0) clears the texture
            // pixel; any other value, even a partly transparent one, keeps it.
            if (maskPixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }

        textureBitmap.setPixels(texturePixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());
        return textureBitmap;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; any other result sets RESULT_CANCELED (0) on this activity and handles
        // no request.
        if (resultCode == -1) {
            Bundle extras;
            String path;
            switch (requestCode) {
                case 100:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        // Picked image path is loaded by BitmapLoadTask in mode 5.
                        new BitmapLoadTask(this, 5).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    return;
                case 101:
                    try {
                        // getExtras returning null throws here, which the catch below logs.
                        path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new ImageProcessTask(this, path, 1).execute(new String[]{path});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                case 200:
                    // The "bitmapchanged" flag is read but not used, and control falls through to
                    // the default return.
                    if (data != null) {
                        extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                default:
                    return;
                case 105:
                    if (resultCode == -1 && data != null) {
                        path = data.getStringExtra("path");
                        if (path != null) {
                            // Same ImageProcessTask as request 101 but with mode 2.
                            new ImageProcessTask(this, path, 2).execute(new String[]{path});
                        }
                    }
                    return;
            }
        } else {
            this.setResult(0);
        }

    }

    @Override
    public final void onBackPressed() {
        this.hideActivePanel();
    }

    /**
     * Back closes only the first visible panel in this fixed order: text, effects, texture,
     * sticker, sticker type, style. The activity finishes through super.onBackPressed only when
     * none is shown.
     */
    public final void hideActivePanel() {
        this.collageView.interactive = false;
        this.collageView.interactive = false;
        if (this.textLayout.isShown()) {
            this.textLayout.setVisibility(View.GONE);
        } else if (this.effectsPanel.isShown()) {
            this.effectsPanel.setVisibility(View.GONE);
        } else if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
        } else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (this.stickerTypeLayout.isShown()) {
            this.stickerTypeLayout.setVisibility(View.GONE);
        } else if (this.styleLayout.isShown()) {
            this.styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void onClickBack(View v) {
        this.hideActivePanel();
    }

    @Override
    public final void onDestroy() {
        try {
            // Removes the temp folder under Pictures/saveFolder; failures are ignored so teardown
            // continues.
            BaseAction.deletePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/" + AppState.saveFolder
                    + "/temp");
        } catch (Exception e) {
        }
        // bannerAdView stays null when there was no network at start, hence the checks here and in
        // onPause and onResume.
        if (this.bannerAdView != null) {
            this.bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.bannerAdView != null) {
            this.bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.bannerAdView != null) {
            this.bannerAdView.resume();
        }
    }

    /**
     * Returns a bitmap the same size as the input, with a black blurred silhouette of the input's
     * alpha drawn under the input. Any part of the blur that spreads past the edges is cut off.
     */
    public final Bitmap addBlurShadow(Bitmap textureBitmap) {
        Bitmap blurredBitmap = Bitmap.createBitmap(textureBitmap.getWidth(), textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blurredBitmap);
        // Clears the new bitmap to fully transparent before drawing, so only the shadow and
        // texture show.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha with a SOLID blur of radius 15 returns the blurred alpha shape; offset
        // receives where its top-left sits relative to the source, so drawing it there lines it up
        // with the texture.
        Bitmap offsetBitmap = textureBitmap.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(offsetBitmap, offset[0], offset[1], shadowPaint);
        offsetBitmap.recycle();
        canvas.drawBitmap(textureBitmap, 0, 0, null);
        return blurredBitmap;
    }

    /**
     * Maps a rect given in frame-template units into canvas pixels inside collageView.photoBounds;
     * callers here pass screenSize as the point. The usable width and height are the point's
     * coordinates minus twice the left or top padding, passed with the image size to
     * ListUtils.clamp. The clamp results become scaleX and scaleY. For example, with both scales
     * 1000 and bounds left 20 and top 40, a left and top of 0.5 map to 520 and 540.
     */
    public final RectF mapToCanvas(Point tapPoint, RectF normalizedRect) {
        RectF result = new RectF();
        Bitmap imageBitmap = this.collageView.getImage();
        float xOffset = (float) tapPoint.x;
        float yOffset = (float) tapPoint.y;
        int maxY = imageBitmap.getHeight() / 1;
        int maxX = imageBitmap.getWidth() / 1;
        RectF photoArea = this.collageView.photoBounds;
        float topPadding = photoArea.top;
        float leftPadding = photoArea.left;
        float ratioY = ListUtils.clamp((int) (yOffset - topPadding * 2.0F), 1.0F, maxY, 1.0F);
        float ratioX = ListUtils.clamp((int) (xOffset - 2.0F * leftPadding), 1.0F, maxX, 1.0F);
        this.scaleX = ratioX;
        this.scaleY = ratioY;
        float normLeft = normalizedRect.left;
        float normRight = normalizedRect.right;
        float normTop = normalizedRect.top;
        float normBottom = normalizedRect.bottom;
        // Left and top are offset by photoBounds.left and top, while right and bottom are offset
        // by photoBounds.right and bottom.
        result.set(normLeft * this.scaleX + leftPadding, normTop * this.scaleY + topPadding, normRight * this.scaleX + photoArea.right, normBottom * this.scaleY + photoArea.bottom);
        return result;
    }

    /**
     * The preference key follows useSecondColor, so callers must set that flag before calling;
     * ColorChangeListener receives the preferences to store the result.
     */
    public final void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String key = this.useSecondColor ? "color_2" : "color_1";
        int defaultColor = -845543;
        prefs.getInt(key, defaultColor);
        ColorChangeListener action = new ColorChangeListener(this, prefs, 0);
        AsyncLoader loader = new AsyncLoader(this, action);
        loader.show();
    }

    /**
     * RGB_565 drops alpha, and inScaled false keeps the resource's stored pixel size rather than
     * scaling for screen density.
     */
    public final Bitmap decodeBitmap(int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inScaled = false;
        return BitmapFactory.decodeResource(this.getResources(), resId, opts);
    }

    /**
     * Renders the view at its current laid-out size; before layout the size is 0 and
     * Bitmap.createBitmap throws IllegalArgumentException.
     */
    public final Bitmap captureCollage() {
        int width = this.collageView.getWidth();
        int height = this.collageView.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        this.collageView.draw(canvas);
        return output;
    }

    public final void loadBannerAd(AdSize adSize) {
        this.bannerAdView = new BannerAdView(this);
        String adUnitId = this.getResources().getString(R.string.banner_ad_unit_id);
        this.bannerAdView.setAdUnitId(adUnitId);
        this.bannerAdView.setBackgroundColor(this.getResources().getColor(android.R.color.holo_blue_light));
        // Clears the container first so repeated calls leave a single banner.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.bannerAdView);

        AdRequestBuilder request = ListUtils.buildRequest(this.bannerAdView, new AdSize[]{adSize});
        AdRequest adRequest = new AdRequest(request);
        this.bannerAdView.loadAd(adRequest);
    }

    /**
     * "#f2f1f0" opens a further colour picker instead of applying a colour, and "#123123" is
     * stored as 0 (transparent). Any other value becomes the edit text background. The opacity
     * slider resets to 255 in every case.
     */
    @Override
    public final void selectTool(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AsyncLoader loader = new AsyncLoader(this, new ColorSelectAction(13, this));
            loader.show();
        } else {
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            this.backgroundColor = color;
            this.customEditText.setBackgroundColor(color);
        }

        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Decodes the picked drawable resource into a free sticker and adds it to the view. selected
     * true marks it as a free sticker, so onButtonClicked keeps it in the layers when the frame
     * changes rather than re-fitting it into a cell.
     */
    @Override
    public final void setColor(int resourceId) {
        Resources resources = this.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
        StickerItem item = new StickerItem(bitmap, this.getResources());

        this.collageView.addItem(item);
        item.clipEnabled = false;
        item.selected = true;
        this.collageView.getImage().getWidth();
        this.collageView.getImage().getHeight();
        this.collageView.attachActivity(this);

        // Needs stickerDialog, which only the sticker button in onClick creates.
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }

        this.collageView.invalidate();
    }

    @Override
    public final void applyItem(Object item) {
        // item.toString() is used as an asset path such as "fonts/hellofont1.ttf"; createFromAsset
        // throws if no such asset exists.
        this.customEditText.setTypeface(Typeface.createFromAsset(this.getAssets(), item.toString()));
    }

    @Override
    public final void setMode(int color) {
        // "#123123" opens the text colour picker instead of applying a colour; any other value
        // becomes the text colour.
        if (Color.parseColor("#123123") == color) {
            AsyncLoader loader = new AsyncLoader(this, new TextColorPickerCallback(this, 1));
            loader.show();

        } else {
            this.customEditText.setTextColor(color);
        }

    }

    /**
     * 38 font files, given as paths relative to the assets folder in the form
     * Typeface.createFromAsset takes.
     */
    public String[] fontPaths = new String[]{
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
            "fonts/hellofont38.ttf"
    };

    /**
     * Compared with spriteList.size() in the save branch of onClick, and saving goes ahead only
     * when the list is smaller; with 1 that means an empty list.
     */
    public int requiredPhotoCount = 1;

    /**
     * Switches to a new frame only when its id differs from the current one. It rebuilds one
     * placeholder slot per cell origin, swaps in the new frame bitmap and rebuilds the textured
     * background. It then moves each unselected cell photo, in list order, into the next cell of
     * the new layout.
     */
    @Override
    public final void onButtonClicked(int imageRes) {
        if (this.frameId != imageRes) {
            this.frameId = imageRes;
            CollageEditorPage5Layout view = this.collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Unlike decodeBitmap, inScaled true scales the frame for screen density.
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(this.getResources(), imageRes, options);
            view.currentFrame = this.frameId;
            float[][] origins = view.frameProvider.getFrameSize(view.currentFrame);
            ArrayList slots = new ArrayList<>();
            int s = 0;
            while (s < origins.length) {
                PointF point = view.toCanvasPoint(view.canvasSize, origins[s][0], origins[s][1]);
                TextBitmapSprite slot = new TextBitmapSprite(view.addPhotoImage, point.x, point.y);
                s++;
                // The slot index is set after the increment, so slots are numbered from 1.
                // replacePhoto reads cellOrigins[selectedIndex - 1] against this numbering.
                slot.index = s;
                slots.add(slot);
            }
            view.spriteList.clear();
            view.spriteList.addAll(slots);
            view.frameChanged = true;
            // The previous frame is recycled before the new one is assigned, so its pixel memory
            // is freed rather than waiting for collection.
            Bitmap oldFrame = view.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                view.frameBitmap.recycle();
                view.frameBitmap = null;
                System.gc();
            }
            view.frameBitmap = frameBitmap;
            view.invalidate();

            Bitmap texture;
            Bitmap background;
            texture = this.loadTextureMask(this.textureId);
            background = this.addBlurShadow(texture);
            this.collageView.setImages(background);

            float[][] cellOrigins = this.frameProvider.getFrameSize(this.frameId);
            float[][][] cellPaths = PhotoGridHelper5.getFrameTemplate(this.frameId);
            // Copied into a new list before the removal loop, so the photos are still held for
            // re-adding after they leave the layers.
            ArrayList photos = new ArrayList<>(this.collageView.getPhoto());

            // Drop the placed photos from the layer list; they are re-added into the new cells below.
            ArrayList layers = this.collageView.layers;
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i) instanceof StickerItem && !((StickerItem) layers.get(i)).selected) {
                    layers.remove(i);
                    // Steps back after a removal so the element that shifted into slot i is
                    // checked next; for layers [A, B] with both unselected, A is removed, i
                    // returns to 0, and B is removed too.
                    i--;
                }
            }

            int slotIndex = 0;
            for (Object photo : photos) {
                if (photo instanceof StickerItem) {
                    StickerItem sticker = (StickerItem) photo;
                    // Only as many photos as the new frame has cells are re-added; with 4 photos
                    // and a 3-cell frame the fourth is not put back.
                    if (!sticker.selected && slotIndex < cellPaths.length) {
                        float[] origin = cellOrigins[slotIndex];
                        float cellX = origin[0];
                        float cellY = origin[1];
                        // This call also sets scaleX and scaleY, which the path points below use,
                        // so it must stay before the path loop.
                        RectF cellRect = mapToCanvas(this.screenSize, new RectF(cellX - 0.0F, cellY - 0.0F, cellX + 0.0F, cellY + 0.0F));
                        Path path = new Path();
                        float[][] points = cellPaths[slotIndex];
                        boolean first = true;
                        for (int p = 0; p < points.length; p++) {
                            RectF bounds = this.collageView.photoBounds;
                            if (first) {
                                first = false;
                                // Each template point is scaled by scaleX and scaleY and shifted
                                // by photoBounds' left and top; the first point starts the path
                                // and the rest add straight edges.
                                path.moveTo(points[p][0] * this.scaleX + bounds.left, points[p][1] * this.scaleY + bounds.top);
                            } else {
                                path.lineTo(points[p][0] * this.scaleX + bounds.left, points[p][1] * this.scaleY + bounds.top);
                            }
                        }
                        sticker.flipped = false;
                        this.collageView.addItem(sticker);
                        this.collageView.fitItem(this.getBaseContext(), cellRect, path);
                        ((TextBitmapSprite) this.collageView.spriteList.get(slotIndex)).filled = true;
                        this.collageView.invalidate();
                        slotIndex++;
                    }
                }
            }
            this.collageView.invalidate();
        }
    }

}

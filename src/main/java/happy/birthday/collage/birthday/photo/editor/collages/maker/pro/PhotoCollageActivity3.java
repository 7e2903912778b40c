/*
 * Runs the collage editing screen: magicView holds the frame bitmap, a masked texture background,
 * numbered photo slots, stickers, text and freehand strokes, while toolbar clicks toggle option
 * panels and dialogs around it. onCreate must run first, since the click handlers use the views,
 * sizes and magicView settings it stores. Choosing a frame in onButtonClicked rebuilds the slots
 * and re-clips earlier photos into the new outlines, using scale factors that mapToImage leaves in
 * scaleX and scaleY. Results from pickers and other screens arrive through the callback methods
 * and onActivityResult, and saving renders magicView into a bitmap for a background task.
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

import app.collage.ui.ActionCallback;
import app.collage.ui.AlignmentResetListener;
import app.collage.ui.ApplyTextClickListener2;
import app.collage.ui.BaseApplication;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.ColorPickClickListener;
import app.collage.ui.EmptyCallback;
import app.collage.ui.FirstOptionClickListener;
import app.collage.ui.FlipPhotoTask2;
import app.collage.ui.FlowerStickerListener;
import app.collage.ui.FontTabTwoClickListener;
import app.collage.ui.FourthOptionListener;
import app.collage.ui.FrameLayouts;
import app.collage.ui.IntArrayHolder2;
import app.collage.ui.KeyboardFocusListener;
import app.collage.ui.KeyboardShowClickListener;
import app.collage.ui.OpacityStrokeSeekListener;
import app.collage.ui.OptionSelectClickListener8;
import app.collage.ui.PanelTabClickListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.Selectable;
import app.collage.ui.SelectionCallback;
import app.collage.ui.ShadowButtonClickListener;
import app.collage.ui.ShapeOptionListener;
import app.collage.ui.ShowFrameClickListener;
import app.collage.ui.ShowShapeClickListener;
import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerButtonClickListener;
import app.collage.ui.StickerItem;
import app.collage.ui.StickerResources;
import app.collage.ui.StoragePaths;
import app.collage.ui.TabThreeClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.TextGravityListener;
import app.collage.ui.TextSticker;
import app.collage.ui.ToolModeDClickListener;
import app.collage.ui.ToolModeEClickListener;
import app.collage.ui.TouchPointerState;
import app.collage.ui.TransformParams;

import app.io.task.BitmapLoadTask;

import util.AppState;
import util.BitmapDecoder;
import com.google.android.gms.ads.MobileAds;

import util.ListUtils;

import loader.AsyncLoader;

import actions.ColorSelectAction;

import ads.AdLifecycle;
import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import banner.AdRequest;
import banner.AdRequestBuilder;
import banner.BannerAdView;

import action.BaseAction;

import assets.FrameAssets;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class PhotoCollageActivity3 extends Activity implements View.OnClickListener, Selectable, ActionCallback, SelectionCallback {
    /**
     * Folder at StoragePaths.effectsDir, created in onCreate if absent; it is static, so every
     * instance of this activity shares it.
     */
    public static File effectsDirectory;
    public BannerAdView adView;
    public FrameLayout adContainer;
    public ImageView alignButton;
    public Bitmap addPhotoBitmap;
    public boolean textColorMode;
    public Bitmap currentBitmap;
    public EditText textInput;
    public float density;
    public ImageView doneButton;
    public FrameLayouts frameModel;
    public CollageEditorPage9Layout magicView;
    public StickerAdapter stickerAdapter;
    public Dialog stickerDialog;
    /**
     * Slot number of the current photo target; replacePhoto subtracts one before indexing the
     * frame's slot positions, matching the 1-based index onButtonClicked gives each slot sprite.
     */
    public int selectedIndex;
    public int maxPhotos = 1;
    /**
     * Scale from frame template coordinates to the editor image, written by mapToImage and read
     * afterwards when slot outlines are built, so the values are only current after a mapToImage
     * call.
     */
    public float scaleX, scaleY;
    public BackAwareEditText customEditText;
    /**
     * Last touch centre; replacePhoto tests it against a slot outline to decide whether to swap
     * the photo.
     */
    public TouchPointerState touchPoint;
    public SeekBar brushSeekBar, opacitySeekBar;
    public Point screenSize;
    /**
     * Background colour applied to the text being edited; starts at 0 (transparent) and is set
     * again by selectTool.
     */
    public int backgroundColor;
    public Dialog textDialog;
    public View stickerMenu;
    public View styleLayout;
    public View shapeMenu;
    public View textureLayout;
    /**
     * Drawable id of the background texture picked at random in onCreate; onButtonClicked reuses
     * it to rebuild the masked background for a new frame.
     */
    public int randomTexture;
    /**
     * Resource id of the current frame drawable, 0 when the intent carried none; onButtonClicked
     * compares against it so choosing the same frame again does nothing.
     */
    public int frameId;
    public LinearLayout textureContainer;
    public ImageView keyboardButton;
    public LinearLayout stickerTextMenu;
    public LinearLayout textMenu;
    public LinearLayout textColorLayout;
    public GridView fontGrid, colorGrid, freeColorGrid;

    public ImageView loveButton,
            emojiButton,
            snapButton,
            emoticonButton,
            foodButton,
            flowerButton,
            handButton,
            comicButton,
            vectorButton,
            flagButton,
            festivalButton;
    public ProgressDialog saveDialog;
    public String fontName;
    public GridView stickerGrid;
    public StickerItem selectedItem;
    public ArrayList textItems = new ArrayList();

    /**
     * Returns a copy of src, same size, with a solid black halo behind it: the alpha channel is
     * blurred outward by 15 pixels with SOLID blur, painted opaque black, and the original is
     * drawn on top. Halo parts that fall outside src's bounds are cut off because the output is no
     * larger than src.
     */
    public Bitmap addShadow(Bitmap src) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        BlurMaskFilter blurFilter = new BlurMaskFilter(15,
                BlurMaskFilter.Blur.SOLID);
        paint.setMaskFilter(blurFilter);

        int[] offsetXY = new int[2];
        // extractAlpha fills offsetXY with where the blurred alpha must be drawn relative to src;
        // the offsets can be negative because the blurred mask is larger than src.
        Bitmap dest = src.extractAlpha(paint, offsetXY);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(0xFF000000);

        canvas.drawBitmap(dest, offsetXY[0], offsetXY[1], shadowPaint);
        // The alpha bitmap is recycled right after it is drawn and is not touched again.
        dest.recycle();

        // Drawing src last keeps the picture itself above the black halo.
        canvas.drawBitmap(src, 0, 0, null);
        return output;
    }

    /**
     * Decodes a drawable at its raw pixel size (inScaled false skips density scaling) in RGB_565,
     * which has no alpha channel and uses two bytes per pixel, half of ARGB_8888.
     */
    public Bitmap decodeBitmapResource(int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Builds the textured background: drawable resId is stretched to the size of the editor's
     * current image, then every pixel that is exactly 0 in that image is set to 0 in the result,
     * so the texture takes the image's outline. For a 600x800 image both pixel arrays hold 480000
     * ints.
     */
    public Bitmap loadMask(int resId) {
        Bitmap c = magicView.getImage();
        Rect bounds = new Rect(0, 0, c.getWidth(), c.getHeight());
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap alphaMask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alphaMask);
        mask.setBounds(bounds);
        mask.draw(canvas);
        int[] cpixels = new int[bounds.width() * bounds.height()];
        int[] mpixels = new int[bounds.width() * bounds.height()];
        c.getPixels(cpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        alphaMask.getPixels(mpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < cpixels.length; i++) {
            // Only pixels whose whole value is 0 match; a pixel with zero alpha but non-zero
            // colour bits keeps its texture colour.
            if (cpixels[i] == Color.TRANSPARENT) {
                mpixels[i] = Color.TRANSPARENT;
            }
        }
        alphaMask.setPixels(mpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return alphaMask;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(final View v) {
        if (v.getId() == R.id.imgdrawclick) {
            if (shapeMenu.isShown()) {
                magicView.editing = false;
                shapeMenu.setVisibility(View.GONE);
            } else {
                magicView.editing = true;
                textMenu.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                stickerTextMenu.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                shapeMenu.setVisibility(View.VISIBLE);
                shapeMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            magicView.editing = false;
            if (stickerMenu.getVisibility() == View.VISIBLE) {
                stickerMenu.setVisibility(View.GONE);
            } else {
                textMenu.setVisibility(View.GONE);
                stickerTextMenu.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                shapeMenu.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                // The sticker picker is a new full-screen dialog built on every open, and each
                // category button gets a listener holding this activity. setColor dismisses this
                // dialog, so it has to exist before setColor runs.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.c9523);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
                stickerAdapter = new StickerAdapter(this, StickerResources.stickerIds, this, 2);
                stickerGrid.setAdapter(stickerAdapter);
                emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
                emojiButton.setOnClickListener(new OptionSelectClickListener8(this));
                snapButton.setOnClickListener(new ShapeOptionListener(this));
                loveButton.setOnClickListener(new FourthOptionListener(this));
                emoticonButton.setOnClickListener(new ToolModeDClickListener(this));
                foodButton.setOnClickListener(new ToolModeEClickListener(this));
                flowerButton.setOnClickListener(new FlowerStickerListener(this));
                handButton.setOnClickListener(new ShowFrameClickListener(this));
                comicButton.setOnClickListener(new ShowShapeClickListener(this));
                vectorButton.setOnClickListener(new StickerButtonClickListener(this));
                flagButton.setOnClickListener(new ShadowButtonClickListener(this));
                festivalButton.setOnClickListener(new FirstOptionClickListener(this));
                stickerDialog.show();
            }
        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerMenu.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgclgclick) {
            magicView.editing = false;
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textMenu.setVisibility(View.GONE);
                stickerTextMenu.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                shapeMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgtextureclick) {
            magicView.editing = false;
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                stickerTextMenu.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                shapeMenu.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ingtexuredone) {
            textureLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgtextclick) {
            magicView.editing = false;
            if (textMenu.getVisibility() == View.VISIBLE) {
                textMenu.setVisibility(View.GONE);
            } else {
                stickerTextMenu.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                shapeMenu.setVisibility(View.GONE);
                // The text dialog is not cancellable, so back presses and outside touches leave it
                // open.
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.c9532);
                textDialog.setCancelable(false);
                textDialog.setCanceledOnTouchOutside(false);
                textDialog.show();
                // Sets the font and colour grid area to half of BaseApplication.maxImageSize, e.g.
                // 1200 gives 600.
                textDialog.findViewById(R.id.reltextgrid).getLayoutParams().height = BaseApplication.maxImageSize / 2;
                keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
                fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
                colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
                textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
                alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
                doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
                customEditText = (BackAwareEditText) textDialog.findViewById(R.id.customedittext);
                fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
                colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
                opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
                // CENTER_HORIZONTAL and CENTER_VERTICAL share no bits, so adding them gives the
                // same flags as OR-ing them, which is Gravity.CENTER.
                customEditText.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                customEditText.setOnFocusChangeListener(new KeyboardFocusListener(this, 1));
                customEditText.requestFocus();
                opacitySeekBar.setOnSeekBarChangeListener(new OpacityStrokeSeekListener(this, 0));
                doneButton.setOnClickListener(new ApplyTextClickListener2(this));
                textureButton.setOnClickListener(new AlignmentResetListener(this));
                alignButton.setOnClickListener(new TextGravityListener(this));
                colorButton.setOnClickListener(new FontTabTwoClickListener(this));
                fontButton.setOnClickListener(new TabThreeClickListener(this));
                keyboardButton.setOnClickListener(new KeyboardShowClickListener(this));
                // Forces the soft keyboard open so typing can start in the focused edit text.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        } else if (v.getId() == R.id.dummy8) {
            magicView.editing = true;
            // Undo moves an element taken from undoStack by ListUtils.removeFromEnd onto redoStack
            // and redraws; with an empty undoStack nothing changes.
            if (magicView.undoStack.size() > 0) {
                magicView.redoStack.add((PathPaintPair) ListUtils.removeFromEnd(magicView.undoStack, -1));
                magicView.invalidate();
            }
        } else if (v.getId() == R.id.dummy10) {
            magicView.editing = true;
            // Redo mirrors undo: an element from redoStack goes back onto undoStack, then the view
            // redraws.
            if (magicView.redoStack.size() > 0) {
                magicView.undoStack.add((PathPaintPair) ListUtils.removeFromEnd(magicView.redoStack, -1));
                magicView.invalidate();
            }
        } else if (v.getId() == R.id.dummy12) {
            magicView.editing = false;
            if (shapeMenu.isShown()) {
                shapeMenu.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {
            magicView.editing = true;
            // Toggles the brush size bar between VISIBLE and INVISIBLE, so it keeps its layout
            // space while hidden.
            if (brushSeekBar.isShown()) {
                brushSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.dummy6) {
            magicView.editing = true;
            // textColorMode false makes openColorPicker read the stroke colour key color_1.
            textColorMode = false;
            openColorPicker();
        } else if (v.getId() == R.id.imageViewDone) {

            magicView.editing = false;
            String str = textInput.getText().toString();
            // An empty or whitespace-free-but-empty entry only shows a toast; no text layer is
            // added.
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int centerX = screenSize.x / 2;
                int centerY = screenSize.y / 2;
                Resources resource = getResources();
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
                int textColor = pref.getInt("color_2", 0xFFF31919);
                // Text size is 35 density-independent pixels: at density 3.0 that is 105 px.
                int fontSize = (int) (density * 35.0f);
                String hexColor = String.format("#%06X", 0xFFFFFFFF & textColor);
                final TextSticker sticker = new TextSticker(str, fontSize, textColor, resource, getBaseContext());
                magicView.addLayer(sticker);
                // Initial placement box, with no clip path: on a 1080x1920 screen with fontSize
                // 105 the centre is (540, 960) and the box spans x 330 to 640 and y 910 to 960.
                magicView.placeOnPath(this, new RectF((float) centerX - fontSize * 2, centerY - 50,
                        centerX + 100, centerY), null);
                magicView.invalidate();
            }

            // Runs whether or not text was added: the text panel hides with the top_end animation
            // and the sticker-text menu opens.
            textMenu.setVisibility(View.INVISIBLE);
            textMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextMenu.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colorText) {
            magicView.editing = false;
            // textColorMode true makes openColorPicker read the text colour key color_2.
            textColorMode = true;
            openColorPicker();
        } else if (v.getId() == R.id.imgtextdoning) {
            stickerTextMenu.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                boolean isDone;
                // Saving goes ahead only when photoCount is greater than the number of slot
                // sprites in magicView; otherwise a toast asks for all photos.
                if (photoCount > this.magicView.sprites.size()) {
                    isDone = true;
                } else {
                    isDone = false;
                }
                if (isDone) {
                    // captureCollage is called once for this check and again for the bitmap handed
                    // to SaveCollageTask, so the view is rendered twice.
                    if (captureCollage() != null) {
                        // The progress dialog is non-cancellable and is left open here;
                        // SaveCollageTask receives this activity and the captured bitmap.
                        saveDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        saveDialog.setTitle("Please Wait");
                        saveDialog.setMessage("Saving Photo Collage...");
                        saveDialog.setIndeterminate(false);
                        saveDialog.setCancelable(false);
                        saveDialog.show();
                        Bitmap bitmap = captureCollage();
                        SaveCollageTask saveTask = new SaveCollageTask(this, this, bitmap);
                        saveTask.execute();
                        return;
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Applies frame drawable id unless it equals frameId. It decodes the frame, replaces all slot
     * sprites with placeholders at the frame's slot positions, swaps the frame bitmap, rebuilds
     * the masked background, drops unselected photo stickers from the layers, and re-adds the
     * earlier photos clipped to the matching slot outlines in slot order.
     */
    @Override
    public void onButtonClicked(int id) {
        if (frameId != id) {
            frameId = id;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Unlike decodeBitmapResource, inScaled true lets the frame be scaled for screen
            // density.
            options.inScaled = true;
            Bitmap frame = BitmapFactory.decodeResource(getResources(), id, options);
            magicView.frameId = frameId;
            float[][] slotPositions = magicView.frameLayouts.getFrameSize(magicView.frameId);
            ArrayList slots = new ArrayList();
            // k is incremented before it is stored, so slots are numbered from 1: the first
            // position gets index 1, the third gets 3.
            for (int k = 0; k < slotPositions.length; ) {
                PointF point = magicView.toScreenPoint(magicView.canvasSize, slotPositions[k][0], slotPositions[k][1]);
                TextBitmapSprite sprite = new TextBitmapSprite(magicView.placeHolder, point.x, point.y);
                k++;
                sprite.index = k;
                slots.add(sprite);
            }
            // All old slots are replaced at once, so every slot's selected flag starts cleared
            // until photos are placed again below.
            magicView.sprites.clear();
            magicView.sprites.addAll(slots);
            magicView.layoutChanged = true;
            // The previous frame bitmap is recycled before the new one is set; a frame that is
            // absent or already recycled is skipped.
            Bitmap oldFrame = magicView.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                magicView.frameBitmap.recycle();
                magicView.frameBitmap = null;
                System.gc();
            }
            magicView.frameBitmap = frame;
            magicView.invalidate();
            // Rebuilds the background from the same randomTexture chosen in onCreate, masked by
            // the editor's current image and given the black halo.
            magicView.setImages(addShadow(loadMask(randomTexture)));
            float[][] srcPos = frameModel.getFrameSize(frameId);
            float[][][] masks = FrameLayouts.getFrameTemplate(frameId);
            // The photo list is copied before the layers are pruned, so the earlier photos can
            // still be walked and re-added.
            ArrayList oldItems = new ArrayList(this.magicView.getPhoto());
            ArrayList layers = this.magicView.layers;
            // Removes every unselected StickerItem; i-- keeps the index on the element that
            // shifted into the removed place, so two adjacent matches are both removed. Stickers
            // added by setColor are marked selected and survive.
            for (int i = 0; i < layers.size(); i++) {
                if ((layers.get(i) instanceof StickerItem) &&
                        (!((StickerItem) layers.get(i)).selected)) {
                    layers.remove(i);
                    i--;
                }
            }
            // i counts re-placed photos and also picks the slot: the n-th unselected photo goes to
            // slot n, and photos beyond the template's outline count are not re-added.
            int i = 0;
            for (Object o : oldItems) {
                if (((o instanceof StickerItem)) && (!((StickerItem) o).selected) && (i < masks.length)) {
                    float p[] = srcPos[i];
                    // Zero-size rectangle at the slot point; mapToImage maps it into image space
                    // and, as a side effect, sets scaleX and scaleY, which the outline below
                    // depends on.
                    RectF bounds = new RectF(p[0] - 0.0F, p[1] - 0.0F, p[0] + 0.0F, p[1] + 0.0F);
                    bounds = mapToImage(this.screenSize, bounds);
                    Path path = new Path();
                    float[][] acoord = masks[i];
                    boolean first = true;
                    // Template outline points are scaled by scaleX and scaleY and shifted by the
                    // image's top-left corner; the first point starts the path and the others add
                    // straight segments. Example: (100, 50) with both scales 2 and image origin
                    // (40, 60) lands at (240, 160).
                    for (int j = 0; j < acoord.length; j++) {
                        if (first) {
                            first = false;
                            float x = acoord[j][0] * this.scaleX + this.magicView.imageBounds.left;
                            float y = acoord[j][1] * this.scaleY + this.magicView.imageBounds.top;
                            path.moveTo(x, y);
                        } else {
                            float x = acoord[j][0] * this.scaleX + this.magicView.imageBounds.left;
                            float y = acoord[j][1] * this.scaleY + this.magicView.imageBounds.top;
                            path.lineTo(x, y);
                        }
                    }
                    final StickerItem city2 = (StickerItem) o;
                    // Flip is cleared so the re-placed photo starts unflipped.
                    city2.flipped = false;
                    this.magicView.addLayer(city2);
                    this.magicView.placeOnPath(getBaseContext(), bounds, path);
                    ((TextBitmapSprite) this.magicView.sprites.get(i)).selected = true;
                    this.magicView.invalidate();
                    i++;
                }
            }
            this.magicView.invalidate();
        }
    }

    /**
     * Creates a new banner, replaces whatever adContainer holds with it, and requests an ad of
     * adSize; adContainer must already be set, as onCreate does before calling this.
     */
    public void loadBannerAd(AdSize adSize) {
        adView = new BannerAdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequestBuilder request = ListUtils.buildRequest(adView, new AdSize[]{adSize});
        AdRequest adRequest = new AdRequest(request);
        adView.loadAd(adRequest);
    }

    /**
     * Builds the editor. Ads are set up only with a network connection, otherwise the ad container
     * is collapsed to zero height, and any exception there is swallowed so the editor still opens.
     * The rest stores views and sizes in fields, builds the texture and frame strips, and sets
     * magicView's frame, placeholder, canvas size and background, which onButtonClicked later
     * relies on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c8528);

        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                EmptyCallback emptyOnInitializationCompleteListener = new EmptyCallback(17);
                MobileAds.initialize(this, emptyOnInitializationCompleteListener);
                AdRequestConfiguration requestConfiguration = new AdRequestConfiguration(-1, -1, null, new ArrayList(), AdMode.DEFAULT);
                MobileAds.setRequestConfiguration(requestConfiguration);
                adContainer = findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Before layout the container width is 0, so the screen width is used; the width
                // is then converted to dp for the adaptive banner, e.g. 1080 px at density 3.0
                // gives 360.
                float widthPixels = adContainer.getWidth();
                float density = outMetrics.density;
                if (widthPixels == 0.0f) {
                    widthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (widthPixels / density);
                AdSize adSize = AdSize.fromWidth(this, adWidth);
                loadBannerAd(adSize);
            } else {
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        backgroundColor = 0;
        String file_path = StoragePaths.effectsDir;
        frameModel = new FrameLayouts();
        // Both storage folders are created when missing; the result of mkdirs is not checked.
        effectsDirectory = new File(StoragePaths.effectsDir);
        if (!effectsDirectory.exists()) {
            effectsDirectory.mkdirs();
        }
        File cache_dir = new File(StoragePaths.cacheDir);
        if (!cache_dir.exists()) {
            cache_dir.mkdirs();
        }

        styleLayout = this.findViewById(R.id.includestyle);

        frameId = 0;
        Bundle bundle = getIntent().getExtras();
        // The frame drawable id comes from the "frame" extra; the "type" value is read and
        // discarded.
        if (bundle != null && bundle.containsKey("frame")) {
            bundle.getInt("type");
            frameId = bundle.getInt("frame");
        }
        magicView = (CollageEditorPage9Layout) findViewById(R.id.clgmagicview);
        magicView.setOnTapListener(this);
        magicView.setOnButtonClickListener(this);

        // The stroke colour starts from the saved color_1 preference, the same key openColorPicker
        // reads when textColorMode is false.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int color = pref.getInt("color_1", 0xFFF31919);
        magicView.strokeColor = color;
        magicView.strokePaint.setColor(color);
        magicView.invalidate();

        brushSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Brush width runs from 0 to 50 and starts at 10; this bar's listener is built with mode
        // 1, while the text dialog's opacity bar uses mode 0.
        brushSeekBar.setMax(50);
        brushSeekBar.setProgress(10);
        brushSeekBar.setOnSeekBarChangeListener(new OpacityStrokeSeekListener(this, 1));

        textureLayout = this.findViewById(R.id.includetexture);
        stickerMenu = this.findViewById(R.id.includesticker);
        stickerTextMenu = (LinearLayout) this.findViewById(R.id.includestickertexttypes);
        textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        if (textureContainer != null)
            textureContainer.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Adds one tile per texture, 26 in all, so BaseApplication.textureDrawables must hold at
        // least 26 ids; each tile's view id is its loop index i, the same index used for its
        // drawable.
        for (int i = 0; i < 26; i++) {
            RelativeLayout fram = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            fram.setId(i);
            fram.setOnClickListener(new ColorPickClickListener(this));
            ImageView srcimage = (ImageView) fram.findViewById(R.id.imageView9);
            srcimage.setImageResource(BaseApplication.textureDrawables[i]);
            textureContainer.addView(fram);
        }
        this.textureLayout.setVisibility(View.GONE);
        this.shapeMenu = this.findViewById(R.id.meaningless3);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize is tried first; on NoSuchMethodError the older getWidth and getHeight
        // calls fill the point.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        screenSize = point;
        addPhotoBitmap = decodeBitmapResource(R.drawable.addphoto);
        Bitmap currentBackgroundBitmap;
        // With a frame extra, its drawable becomes magicView's frame bitmap at once, decoded
        // without density scaling.
        if (this.frameId != 0) {
            currentBackgroundBitmap = decodeBitmapResource(frameId);
            magicView.frameBitmap = currentBackgroundBitmap;
            magicView.invalidate();
            magicView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new TextInputWatcher(this, 10));
        textInput.setOnFocusChangeListener(new KeyboardFocusListener(this, 0));
        textItems.clear();
        textMenu = (LinearLayout) this.findViewById(R.id.incudetext);
        textMenu.setVisibility(View.INVISIBLE);

        // placeHolder and canvasSize must be set before onButtonClicked, which builds slot sprites
        // from them.
        magicView.frameId = frameId;
        magicView.placeHolder = addPhotoBitmap;
        magicView.canvasSize = screenSize;
        magicView.sprites.clear();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        density = dm.density;
        Random random = new Random();
        // nextInt(26) yields 0 to 25, one of the 26 textures; when it lands on text_font_12,
        // texture_final_1 is used instead.
        int n = random.nextInt(26);
        randomTexture = BaseApplication.textureDrawables[n];
        if (randomTexture == R.drawable.text_font_12)
            randomTexture = R.drawable.texture_final_1;

        magicView.setImages(addShadow(loadMask(randomTexture)));
        magicView.invalidate();

        LinearLayout horizontalMainLayout = (LinearLayout) this.findViewById(R.id.linear_frame);
        int width = (int) getResources().getDimension(R.dimen.textureSize);
        if (horizontalMainLayout != null) // unnecessary null check
        {
            horizontalMainLayout.removeAllViewsInLayout();
        }
        IntArrayHolder2.filterIds = FrameLayouts.frameIds;
        IntArrayHolder2.fontIds = FrameAssets.fontIcons;
        int margin = 5;
        // One thumbnail per frame id, with its picture taken from fontIds at the same index, so
        // fontIds must be at least as long as filterIds; the view id i is the position in the
        // frame list.
        for (int i = 0; i < IntArrayHolder2.filterIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            params.setMargins(margin, margin, margin, margin);
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            iv.setImageResource(IntArrayHolder2.fontIds[i]);
            iv.setId(i);
            iv.setOnClickListener(new PanelTabClickListener(this, iv));
            horizontalMainLayout.addView(iv);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    public void onClickBack(View view) {
        handleBackNavigation();
    }

    /**
     * Closes only the first visible panel per call, checking the text, draw, texture, sticker,
     * sticker-text and style panels in that order; only when none is showing does back leave the
     * activity. Drawing mode is switched off in every case.
     */
    public void handleBackNavigation() {
        this.magicView.editing = false;
        this.magicView.editing = false;
        if (textMenu.isShown()) {
            textMenu.setVisibility(View.GONE);
        } else if (shapeMenu.isShown()) {
            shapeMenu.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerMenu.isShown()) {
            stickerMenu.setVisibility(View.GONE);
        } else if (stickerTextMenu.isShown()) {
            stickerTextMenu.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes results by request code: 100 loads the returned "path" with BitmapLoadTask, 101
     * passes the "savepath" extra to FlipPhotoTask2 in mode 1, 105 passes "path" in mode 2, and
     * 200 reads a flag without using it. Any result other than OK sets this activity's own result
     * to RESULT_CANCELED.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (reqCode == 100) {
                if (resultCode == Activity.RESULT_OK) {
                    if ((data != null) && (data.getStringExtra("path") != null)) {
                        final String path = data.getStringExtra("path");
                        new BitmapLoadTask(this, 9).execute(new String[]{path});
                    }
                }
            } else if (reqCode == 200) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bundle.getBoolean("bitmapchanged");
                    }
                }
            } else if (reqCode == 101) {
                // If data or its extras are null the resulting exception is caught and printed,
                // and no task starts.
                try {
                    Bundle bundle = data.getExtras();
                    String path = bundle.getString("savepath");
                    if (path != null) {
                        new FlipPhotoTask2(this, path, 1).execute(new String[]{path});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (reqCode == 105) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final String path = data.getStringExtra("path");
                    if (path != null) {
                        new FlipPhotoTask2(this, path, 2).execute(new String[]{path});
                    }
                }
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Handles a picked text colour: the value parsed from "#123123" opens a further AsyncLoader
     * picker with TextColorPickerCallback instead of being applied; any other value becomes the
     * edit text's colour.
     */
    @Override
    public void setMode(int color) {
        if (Color.parseColor("#123123") == color) {
            final AsyncLoader asyncLoader = new AsyncLoader(this, new TextColorPickerCallback(this, 5));
            asyncLoader.show();
        } else {
            customEditText.setTextColor(color);
        }
    }

    /**
     * Treats item's string form as a path inside the app assets, like the entries of fontPaths,
     * and applies that typeface to the edit text; a missing asset makes createFromAsset throw.
     */
    @Override
    public void applyItem(Object item) {
        String fontName = item.toString();
        Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
        customEditText.setTypeface(tf);
    }

    /**
     * Sets the text background: the value parsed from "#f2f1f0" opens a picker through
     * ColorSelectAction, the value from "#123123" becomes 0 (fully transparent), and any other
     * colour is applied as given. The opacity bar is reset to 255 in all three cases.
     */
    @Override
    public void selectTool(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            final AsyncLoader asyncLoader = new AsyncLoader(this, new ColorSelectAction(17, this));
            asyncLoader.show();
        } else {
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            backgroundColor = color;
            customEditText.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Adds drawable drawableRes as a new sticker layer marked selected, which keeps it through the
     * pruning in onButtonClicked, then closes the sticker dialog; stickerDialog must be non-null,
     * so the sticker panel has to have been opened first.
     */
    @Override
    public void setColor(int drawableRes) {
        Bitmap b = BitmapFactory.decodeResource(getResources(), drawableRes);
        StickerItem sticker = new StickerItem(b, getResources());
        magicView.addLayer(sticker);
        sticker.clipEnabled = false;
        sticker.selected = true;
        @SuppressWarnings("unused")
        int w = magicView.getImage().getWidth();
        @SuppressWarnings("unused")
        int h = magicView.getImage().getHeight();
        magicView.setCurrentActivity(this);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        magicView.invalidate();
    }

    /**
     * Opens the colour picker through AsyncLoader with a ColorChangeListener holding the shared
     * preferences; textColorMode decides whether color_2 (text) or color_1 (strokes) is read here.
     */
    public void openColorPicker() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (textColorMode) {
            color = pref.getInt("color_2", 0xFFF31919);
        } else {
            color = pref.getInt("color_1", 0xFFF31919);
        }
        final AsyncLoader asyncLoader = new AsyncLoader(this, new ColorChangeListener(this, pref, 4));
        asyncLoader.show();
    }

    /**
     * Renders magicView at its current on-screen size into a new ARGB_8888 bitmap; the view must
     * be laid out, since a zero width or height makes createBitmap throw.
     */
    public Bitmap captureCollage() {
        View root = magicView;
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        return bitmap;
    }

    /**
     * Compared with the slot sprite count before saving; starts at 1.
     */
    public int photoCount = 1;

    /**
     * Maps bounds from template coordinates into the editor image. The usable size is the screen
     * size minus the image's left or top inset on both sides, e.g. 1080 - 2*40 = 1000, and
     * ListUtils.clamp turns that and the image dimension into the scale kept in scaleX and scaleY.
     * Left and top add the image's top-left corner; right and bottom add its right and bottom
     * edges.
     */
    public RectF mapToImage(final Point size, final RectF bounds) {
        RectF r = new RectF();
        Bitmap img = magicView.getImage();
        int sizeX = size.x;
        int sizeY = size.y;
        int maxH = img.getHeight() / 1;
        int maxW = img.getWidth() / 1;
        int top = (int) ((sizeY - 2 * magicView.imageBounds.top));
        int left = (int) ((sizeX - 2 * magicView.imageBounds.left));
        float scaleY = ListUtils.clamp(top, 1, maxH, 1);
        float scaleX = ListUtils.clamp(left, 1, maxW, 1);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        r.set(bounds.left * scaleX + magicView.imageBounds.left,
                bounds.top * scaleY + magicView.imageBounds.top,
                bounds.right * scaleX + magicView.imageBounds.right,
                bounds.bottom * scaleY + magicView.imageBounds.bottom);
        return r;
    }

    /**
     * Replaces the item in the touched slot with a new image loaded from path, keeping the old
     * item's transform, and clips it to the slot outline slotPath.
     */
    public static void replacePhoto(final PhotoCollageActivity3 activity, final String path, final Path slotPath, final StickerItem stickerItem) {
        final float bounds[][] = activity.frameModel.getFrameSize(activity.frameId);
        // selectedIndex is 1-based, matching slot numbering, so 1 reads the first slot position; 0
        // would index -1 and throw.
        float x = bounds[activity.selectedIndex - 1][0];
        float y = bounds[activity.selectedIndex - 1][1];
        // Zero-size rectangle at the slot point, mapped into image space below.
        RectF r = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        // The new image is decoded scaled against the screen size.
        final Bitmap image = BitmapDecoder.decodeScaled(activity, activity.screenSize.x, activity.screenSize.y, path);
        final TransformParams state;
        RectF sc = activity.mapToImage(activity.screenSize, r);
        Region region = new Region();
        RectF bucr = new RectF();
        slotPath.computeBounds(bucr, true);
        // The region is the slot outline clipped to its bounding box, which allows the
        // point-in-outline test below.
        region.setPath(slotPath, new Region((int) bucr.left, (int) bucr.top, (int) bucr.right, (int) bucr.bottom));
        // The test does not depend on i, so the first pass either replaces the item and breaks or
        // no pass does; a touch outside the outline leaves everything unchanged.
        for (int i = 0; i < bounds.length; i++) {
            if (region.contains((int) activity.touchPoint.centerX, (int) activity.touchPoint.centerY)) {
                final StickerItem item = new StickerItem(image, activity.getResources());
                // Without a stored matrixSource, a transform is built from the old item's centre,
                // scales and rotation, with the shared scale set to their average, e.g. 1.2 and
                // 0.8 give 1.0. Bit 2 of magicView.transformFlags sets the two opposite flags and
                // bit 1 the last one.
                if (stickerItem.matrixSource == null) {
                    final CollageEditorPage9Layout holder = activity.magicView;
                    int flip = holder.transformFlags;
                    final TransformParams matrixSource = new TransformParams();
                    if ((Object) stickerItem instanceof TextSticker) {
                        state = matrixSource;
                        TextSticker sticker = (TextSticker) (Object) stickerItem;
                        float x1 = sticker.centerX;
                        float x2 = sticker.centerY;
                        boolean b1 = ((flip & 2) == 0);
                        float s = (sticker.scaleX + sticker.scaleY) / 2.0F;
                        boolean b2 = ((flip & 2) != 0);
                        boolean b3 = ((flip & 1) != 0);
                        float scaleX = sticker.scaleX;
                        float scaleY = sticker.scaleY;
                        float rotation = sticker.rotation;
                        state.set(x1, x2, b1, s, b2, scaleX, scaleY, b3, rotation);
                    } else if (stickerItem instanceof StickerItem) {
                        state = matrixSource;
                        StickerItem sticker = stickerItem;
                        float x1 = sticker.centerX;
                        float x2 = sticker.centerY;
                        boolean b1 = ((flip & 2) == 0);
                        float s = (sticker.scaleX + sticker.scaleY) / 2.0F;
                        boolean b2 = ((flip & 2) != 0);
                        boolean b3 = ((flip & 1) != 0);
                        float scaleX = sticker.scaleX;
                        float scaleY = sticker.scaleY;
                        float rotation = sticker.rotation;
                        state.set(x1, x2, b1, s, b2, scaleX, scaleY, b3, rotation);
                    } else {
                        state = matrixSource;
                        StickerItem sticker = stickerItem;
                        float x1 = sticker.centerX;
                        float x2 = sticker.centerY;
                        boolean b1 = ((flip & 2) == 0);
                        float s = (sticker.scaleX + sticker.scaleY) / 2.0F;
                        boolean b2 = ((flip & 2) != 0);
                        boolean b3 = ((flip & 1) != 0);
                        float scaleX = sticker.scaleX;
                        float scaleY = sticker.scaleY;
                        float rotation = sticker.rotation;
                        state.set(x1, x2, b1, s, b2, scaleX, scaleY, b3, rotation);
                    }
                } else {
                    // A stored matrixSource is reused unchanged.
                    state = stickerItem.matrixSource;
                }

                // The old item leaves the photo list before the new one is added and clipped to
                // slotPath at the mapped position; applyState runs after placeOnPath.
                activity.magicView.getPhoto().remove(stickerItem);
                item.imagePath = path;
                item.selected = false;
                item.flipped = false;

                activity.magicView.addLayer(item);
                activity.magicView.placeOnPath(activity.getBaseContext(), sc, slotPath);

                item.applyState(state);
                break;
            }

        }
    }


    public ImageView fontButton;
    public ImageView textureButton;
    public ImageView colorButton;


    /**
     * Hides the soft keyboard using the window token of v.
     */
    public static void hideKeyboard(PhotoCollageActivity3 grid, BackAwareEditText v) {
        InputMethodManager o = (InputMethodManager) grid.getSystemService(Activity.INPUT_METHOD_SERVICE);
        o.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Asset-relative font files, 38 entries with .ttf, .otf and .TTF extensions; asset names are
     * case sensitive, so each entry must match its file exactly.
     */
    public final String[] fontPaths = new String[]{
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
            "fonts/hellofont38.ttf",
    };


    /**
     * Deletes the temp folder under Pictures/AppState.saveFolder/temp, ignoring any failure, then
     * destroys the banner if one was created.
     */
    @Override
    public void onDestroy() {
        try {
            BaseAction.deletePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppState.saveFolder + "/temp");
        } catch (Exception e2) {
        }
        AdLifecycle adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner before the activity pauses; adView stays null when no ad was set up.
     */
    @Override
    public void onPause() {
        AdLifecycle adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the activity resumes, mirroring onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdLifecycle adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }
}

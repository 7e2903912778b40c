/*
 * Runs the collage editor screen around one BrushCanvasView. onCreate reads the optional frame
 * extra, builds the texture tiles and the frame strip, and masks a random texture to the frame.
 * onClick toggles the tool panels and dialogs, and the SelectionCallback methods take the choices
 * that those pickers report. onButtonClicked swaps frames, rebuilds the add-photo slots and moves
 * existing photos into the new windows, while onActivityResult hands picked or edited images to
 * loader tasks. The view and the activity share state: frameIndex and touchPoint come from the
 * view's taps, and mapToCanvas must run before an outline is built because it sets scaleX and
 * scaleY.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.collage.ui.AlignCycleClickListener;
import app.collage.ui.BaseApplication;
import app.collage.ui.ColorChangeListener;
import app.collage.ui.ColorOrStrokeSeekListener;
import app.collage.ui.CropClickListener;
import app.collage.ui.EffectClickListener;
import app.collage.ui.EmptyCallback;
import app.collage.ui.FilterSelectListener;
import app.collage.ui.FlipImageTask2;
import app.collage.ui.FocusListener2;
import app.collage.ui.FrameProvider;
import app.collage.ui.ImageOptionClickListener;
import app.collage.ui.ImageTabClickListener2;
import app.collage.ui.IntArrayHolder;
import app.collage.ui.OptionClickListener;
import app.collage.ui.OptionSelectClickListener3;
import app.collage.ui.OptionSelectClickListener6;
import app.collage.ui.OptionSevenClickListener;
import app.collage.ui.OptionThreeClickListener;
import app.collage.ui.PathPaintPair;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.SecondActionClickListener;
import app.collage.ui.SelectionCallback;
import app.collage.ui.StickerAdapter;
import app.collage.ui.StickerItem;
import app.collage.ui.StickerResources;
import app.collage.ui.StickerTabClickListener;
import app.collage.ui.StoragePaths;
import app.collage.ui.TabSwitchClickListener;
import app.collage.ui.TextBitmapSprite;
import app.collage.ui.TextColorPickerCallback;
import app.collage.ui.TextColorTabClickListener;
import app.collage.ui.TextDoneClickListener;
import app.collage.ui.TextSticker;
import app.collage.ui.ToolbarFontListener;
import app.collage.ui.ToolbarGlowListener;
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

import util.ListUtils;

import loader.AsyncLoader;

/**
 * The tenth collage editor, on layout c8526 with the frames of FrameProvider: background texture,
 * freehand drawing, stickers, text and saving, and the callback target of the pickers it opens.
 */
public class CollageActivity extends Activity implements View.OnClickListener, SelectionCallback {

    /**
     * Static, so every instance shares it; onCreate sets it to StoragePaths.effectsDir and creates
     * the folder if it is missing.
     */
    public static File saveFolder;
    /** The temp PNG of a flipped photo, written by BitmapSaveTask mode 7. */
    public String pendingText;
    public Bitmap cachedBitmap;
    /**
     * Rebuilt by each save and not cancelable, so the back key does not close it.
     */
    public ProgressDialog savingDialog;
    /**
     * Null until loadBannerAd runs, which happens only with a network; the lifecycle methods check
     * for null.
     */
    public BannerAdView adView;
    public FrameLayout adContainer;
    /**
     * Set by selectTool, with 0 standing for transparent.
     */
    public int backgroundColor;
    public GridView stickerGrid;
    public ImageView emojiTab, snapTab, loveTab, emoticonTab, foodTab, flowerTab, handTab, comicTab,
            vectorTab, flagTab, festivalTab;
    public StickerAdapter stickerAdapter;
    /**
     * Replaced by a new Dialog on each sticker-button press; setColor dismisses it if it is
     * showing.
     */
    public Dialog stickerDialog;
    /** The frame drawable id; 0 means no frame. */
    public int frameResId;
    /**
     * Pixels per dp, read in onCreate; addPanelText uses it to size text.
     */
    public float density;
    public EditText textInput;
    public Dialog textDialog;
    /** The text alignment: 1 centre, 2 left, 3 right. */
    public int currentPage = 1;
    /**
     * Bound in onCreate; showOnly and hidePanels handle these together with textPanel and
     * stickerTextPanel.
     */
    public View stylePanel, drawPanel, stickerPanel, textureView;
    /**
     * Its tap handlers cast their listener back to this class and write frameIndex, touchPoint and
     * selectedElement.
     */
    public BrushCanvasView collageView;
    public Bitmap addPhotoBitmap;
    /**
     * Set just before openColorPicker runs: false from the brush colour button, true from the text
     * colour button.
     */
    public boolean useSecondColor;
    public LinearLayout textPanel, textureContainer, stickerTextPanel;
    public StickerItem selectedElement;
    /**
     * Written by the view on each tap; replacePhoto tests its centre against the window outline.
     */
    public TouchPointerState touchPoint;
    /**
     * Built in onCreate; replacePhoto and onButtonClicked both read window centres from it.
     */
    public FrameProvider frameProvider;
    /**
     * 38 font asset paths whose extensions differ in case (.ttf, .TTF, .otf); each must match its
     * asset name exactly.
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
     * Range 0 to 50, starting at 10, both set in onCreate.
     */
    public SeekBar brushSizeSeekBar;
    public ImageView keyboardButton, fontButton, colorButton, textureButton, alignButton,
            textDoneButton;
    /**
     * selectTool resets it to 255 after every choice.
     */
    public SeekBar opacitySeekBar;
    public LinearLayout textColorLayout;
    public GridView fontGrid, colorGrid, freeColorGrid;
    /**
     * Bound only when openTextDialog runs, so selectTool, applyItem and setMode need the text
     * dialog to have been opened first.
     */
    public BackAwareEditText customEditText;
    /**
     * Picked once in onCreate and reused by onButtonClicked, so a frame change keeps the same
     * texture.
     */
    public int randomTextureResId;
    /**
     * Display size in pixels from Display.getSize.
     */
    public Point screenSize;
    /**
     * Last scale factors stored by mapToCanvas; the window outline code multiplies outline points
     * by them.
     */
    public float scaleX;
    public float scaleY;
    /** The 1-based number of the frame window being filled. */
    public int frameIndex;
    /** Starts at 1; saving is allowed only once it exceeds the window count. */
    public int minPhotoCount = 1;

    /**
     * Replaces the photo item with the image at path when the last touch lies inside clipPath,
     * keeping the old item's transform.
     */
    public static void replacePhoto(CollageActivity editor, String path, Path clipPath, StickerItem item) {
        // frameIndex must lie between 1 and the number of rows, or the lookups below throw
        // ArrayIndexOutOfBoundsException.
        float[][] centres = editor.frameProvider.getFrameSize(editor.frameResId);
        // frameIndex is 1-based, so window N reads row N-1.
        float x = centres[editor.frameIndex - 1][0];
        float y = centres[editor.frameIndex - 1][1];
        // A zero-size rectangle at the window centre, which mapToCanvas turns into the view
        // position that placeInPath uses.
        RectF pointRect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        // The new image is decoded, scaled against the screen size, before the touch test, so it
        // is decoded even when the test then rejects it.
        Bitmap bitmap = BitmapDecoder.decodeScaled(editor, editor.screenSize.x, editor.screenSize.y, path);
        // Also refreshes editor.scaleX and scaleY.
        RectF mapped = editor.mapToCanvas(editor.screenSize, pointRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        clipPath.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region; the path's bounds, cut to whole pixels, keep the
        // region to the path itself.
        region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top,
                (int) pathBounds.right, (int) pathBounds.bottom));
        // If the last touch lies outside the window outline, the old photo stays in place.
        if (!region.contains((int) editor.touchPoint.centerX, (int) editor.touchPoint.centerY)) {
            return;
        }
        StickerItem replacement = new StickerItem(bitmap, editor.getResources());
        TransformParams params = item.matrixSource;
        // Without a saved transform, one is built from the old item's centre, scales and rotation,
        // with bits 1 and 2 of the view's transform flags.
        if (params == null) {
            int flags = editor.collageView.transformFlags;
            // With bit 2 set, the two scale flags get false and then true, and bit 1 sets the
            // third flag; a scaleX of 1.2 and a scaleY of 0.8 give the uniform scale 1.0.
            boolean apart = (flags & 2) != 0;
            params = new TransformParams();
            params.set(item.centerX, item.centerY, !apart, (item.scaleX + item.scaleY) / 2.0f, apart,
                    item.scaleX, item.scaleY, (flags & 1) != 0, item.rotation);
        }
        // The old item leaves the list returned by getPhoto before the new one is added.
        editor.collageView.getPhoto().remove(item);
        replacement.imagePath = path;
        // selected false marks it as a window photo, which onButtonClicked moves on a frame
        // change; stickers stay selected.
        replacement.selected = false;
        replacement.flipped = false;
        editor.collageView.addSticker(replacement);
        // The new image is fitted into the clip path first, and the saved transform is then
        // applied on top.
        editor.collageView.placeInPath(editor.getBaseContext(), mapped, clipPath);
        replacement.applyState(params);
    }

    /** Maps a rectangle from frame coordinates to the view and stores the scale factors. */
    public final RectF mapToCanvas(Point point, RectF rectF) {
        // getImage must not return null, because its width and height feed the two scales.
        Bitmap image = this.collageView.getImage();
        RectF bounds = this.collageView.bounds;
        // The usable span is the screen size minus the bounds on both sides.
        float heightScale = ListUtils.clamp((int) (point.y - (bounds.top * 2.0f)), 1.0f, image.getHeight(), 1.0f);
        float widthScale = ListUtils.clamp((int) (point.x - (bounds.left * 2.0f)), 1.0f, image.getWidth(), 1.0f);
        // onButtonClicked and BitmapLoadTask read these to scale the window outlines.
        this.scaleX = widthScale;
        this.scaleY = heightScale;
        // Scaled coordinates are offset by the view bounds so that they land in the drawn image
        // area.
        return new RectF((rectF.left * widthScale) + bounds.left, (rectF.top * heightScale) + bounds.top,
                (rectF.right * widthScale) + bounds.right, (rectF.bottom * heightScale) + bounds.bottom);
    }

    /**
     * No flags are passed, so neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS limits the hide.
     */
    public static void hideKeyboard(CollageActivity activity, BackAwareEditText editText) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Sets the text field's background colour, handling the two sentinel colours first and storing
     * any other value in backgroundColor.
     */
    @Override
    public final void selectTool(int color) {
        // #f2f1f0 opens the colour picker, and #123123 means transparent.
        if (Color.parseColor("#f2f1f0") == color) {
            // Opens the colour picker with a ColorSelectAction bound to this activity.
            new AsyncLoader(this, new ColorSelectAction(15, this)).show();
        } else {
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            this.backgroundColor = color;
            this.customEditText.setBackgroundColor(color);
        }
        // Runs on every path, including when only the picker was opened.
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Decodes the drawable resId and adds it as a sticker, then closes the sticker dialog and
     * redraws the view.
     */
    @Override
    public final void setColor(int resId) {
        // A sticker is not clipped to a window, and starts selected, which keeps it when the frame
        // changes.
        StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
        collageView.addSticker(sticker);
        sticker.clipEnabled = false;
        sticker.selected = true;
        collageView.attachTo(this);
        // stickerDialog must already exist, and only the sticker button creates it.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    /**
     * o.toString() must be an asset path; Typeface.createFromAsset throws a RuntimeException for a
     * missing asset.
     */
    @Override
    public final void applyItem(Object o) {
        customEditText.setTypeface(Typeface.createFromAsset(getAssets(), o.toString()));
    }

    /**
     * Sets the colour of the dialog's text; unlike selectTool, it leaves the opacity slider alone.
     */
    @Override
    public final void setMode(int color) {
        // #123123 opens the text colour picker instead of setting the colour.
        if (Color.parseColor("#123123") == color) {
            new AsyncLoader(this, new TextColorPickerCallback(this, 3)).show();
        } else {
            customEditText.setTextColor(color);
        }
    }

    /** Switches to frame resId: new slots, the texture remasked, the photos moved into it. */
    @Override
    public final void onButtonClicked(int resId) {
        // Picking the current frame again does nothing, so photos are not reshuffled.
        if (this.frameResId == resId) {
            return;
        }
        this.frameResId = resId;
        BrushCanvasView view = this.collageView;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Unlike loadBitmap, this decode keeps density scaling, so the frame can come out at a
        // different pixel size than the one onCreate loads.
        options.inScaled = true;
        Bitmap frame = BitmapFactory.decodeResource(getResources(), resId, options);
        view.frameResId = resId;
        float[][] centres = this.frameProvider.getFrameSize(resId);
        // outlines[w] lists the polygon points of window w in frame coordinates, and centres[w] is
        // that window's centre.
        float[][][] outlines = FrameProvider.getFrameTemplate(resId);
        // The old frame is recycled before the reference is swapped, so it must not be drawn after
        // this point.
        if (view.frameBitmap != null && !view.frameBitmap.isRecycled()) {
            view.frameBitmap.recycle();
        }
        view.frameBitmap = frame;
        // One "add photo" slot per window, numbered from 1 as frameIndex is.
        view.sprites.clear();
        for (int i = 0; i < centres.length; i++) {
            // Centres are mapped from frame to view coordinates to place the slot buttons.
            PointF point = view.mapPoint(view.screenSize, centres[i][0], centres[i][1]);
            TextBitmapSprite slot = new TextBitmapSprite(view.placeholderBitmap, point.x, point.y);
            // Slot numbers start at 1 to match frameIndex, so row 0 of centres becomes slot 1.
            slot.index = i + 1;
            view.sprites.add(slot);
        }
        // The same texture is masked and shadowed again for the new frame; loadMaskBitmap reads
        // view.getImage(), so this runs after frameBitmap is replaced.
        view.setImages(addShadow(loadMaskBitmap(this.randomTextureResId)));
        // A snapshot taken before the removals, so the loop below can edit items while this list
        // still holds every photo.
        ArrayList previous = new ArrayList(view.getPhoto());
        // Photos are removed and put back into the new windows; stickers and text stay.
        for (int i = 0; i < view.items.size(); i++) {
            if (view.items.get(i) instanceof StickerItem && !((StickerItem) view.items.get(i)).selected) {
                view.items.remove(i);
                // Stepping back keeps the element that slid into slot i from being skipped:
                // removing index 0 from [A, B] moves B to 0, and i-- makes the next pass read it.
                i--;
            }
        }
        int window = 0;
        for (Object next : previous) {
            // Stickers, text and extra photos are skipped; with four photos and a three-window
            // frame, the fourth photo was already removed above and is not put back.
            if (!(next instanceof StickerItem) || ((StickerItem) next).selected || window >= outlines.length) {
                continue;
            }
            StickerItem photo = (StickerItem) next;
            float x = centres[window][0];
            float y = centres[window][1];
            // mapToCanvas refreshes scaleX and scaleY, so it runs before the outline is built.
            RectF rect = mapToCanvas(screenSize, new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
            Path path = new Path();
            for (int j = 0; j < outlines[window].length; j++) {
                // Outline points are scaled by the factors mapToCanvas just stored and shifted by
                // the bounds' left and top; the first point starts the path and the rest draw
                // lines.
                float px = (outlines[window][j][0] * this.scaleX) + view.bounds.left;
                float py = (outlines[window][j][1] * this.scaleY) + view.bounds.top;
                if (j == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            // A moved photo loses its flip flag.
            photo.flipped = false;
            view.addSticker(photo);
            view.placeInPath(getBaseContext(), rect, path);
            ((TextBitmapSprite) view.sprites.get(window)).selected = true;
            window++;
        }
        view.invalidate();
    }

    /** A new bitmap of the input's size with a black glow behind its opaque pixels. */
    public final Bitmap addShadow(Bitmap bitmap) {
        // The result is the same size as the input, so glow that spreads past the edges is cut
        // off.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blur = new Paint();
        // SOLID keeps the inside of the shape opaque and adds a blurred halo of radius 15 pixels
        // outside it.
        blur.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha fills offset with the position where the blurred mask must be drawn,
        // because the halo starts before the bitmap's origin.
        Bitmap alpha = bitmap.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], black);
        alpha.recycle();
        // The original is drawn last, so the black glow shows only around its edges.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        return result;
    }

    /** Shows only the given panel (or none), hiding the other five. */
    private void showOnly(View panel) {
        // These are the same six panels that hidePanels checks, so a new panel must be added in
        // both places.
        View[] panels = {textPanel, drawPanel, textureView, stickerPanel, stickerTextPanel, stylePanel};
        for (View other : panels) {
            if (other != panel) {
                other.setVisibility(View.GONE);
            }
        }
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
            // Only the shown panel animates; the hidden ones disappear at once.
            panel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        }
    }

    /**
     * Routes the editor's toolbar and panel buttons by view id; most branches set
     * collageView.textEditing, which turns finger drawing on only for the draw tools.
     */
    @SuppressLint({"InlinedApi"})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A second press on the draw button closes its panel and stops drawing.
        if (id == R.id.imgdrawclick) {
            if (drawPanel.isShown()) {
                collageView.textEditing = false;
                drawPanel.setVisibility(View.GONE);
                return;
            }
            collageView.textEditing = true;
            showOnly(drawPanel);
        } else if (id == R.id.imgstickerclick) {
            collageView.textEditing = false;
            // The sticker button only closes the sticker panel when that panel is visible;
            // otherwise it hides every panel and opens the full-screen sticker dialog.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            showOnly(null);
            // A new sticker dialog and adapter are built on every press.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.c9523);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
            stickerAdapter = new StickerAdapter(this, StickerResources.stickerIds, this, 2);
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
            emojiTab.setOnClickListener(new SecondActionClickListener(this));
            snapTab.setOnClickListener(new EffectClickListener(this));
            loveTab.setOnClickListener(new CropClickListener(this));
            emoticonTab.setOnClickListener(new OptionClickListener(this));
            foodTab.setOnClickListener(new StickerTabClickListener(this));
            flowerTab.setOnClickListener(new ToolbarFontListener(this));
            handTab.setOnClickListener(new ToolbarGlowListener(this));
            comicTab.setOnClickListener(new OptionThreeClickListener(this));
            vectorTab.setOnClickListener(new OptionSevenClickListener(this));
            flagTab.setOnClickListener(new OptionSelectClickListener3(this));
            festivalTab.setOnClickListener(new OptionSelectClickListener6(this));
            stickerDialog.show();
        } else if (id == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgclgclick) {
            collageView.textEditing = false;
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
                return;
            }
            showOnly(stylePanel);
        } else if (id == R.id.imgtextureclick) {
            collageView.textEditing = false;
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
                return;
            }
            showOnly(textureView);
        } else if (id == R.id.ingtexuredone) {
            textureView.setVisibility(View.GONE);
        } else if (id == R.id.imgtextclick) {
            collageView.textEditing = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
                return;
            }
            showOnly(null);
            openTextDialog();
        } else if (id == R.id.dummy8) {
            // Undo: the last stroke moves to the redo list.
            collageView.textEditing = true;
            if (collageView.strokes.size() > 0) {
                collageView.redoStrokes.add((PathPaintPair) ListUtils.removeFromEnd(collageView.strokes, -1));
                collageView.invalidate();
            }
        } else if (id == R.id.dummy10) {
            // Redo: the last undone stroke comes back.
            collageView.textEditing = true;
            if (collageView.redoStrokes.size() > 0) {
                collageView.strokes.add((PathPaintPair) ListUtils.removeFromEnd(collageView.redoStrokes, -1));
                collageView.invalidate();
            }
        } else if (id == R.id.dummy12) {
            collageView.textEditing = false;
            drawPanel.setVisibility(View.GONE);
        } else if (id == R.id.dummy4) {
            collageView.textEditing = true;
            // INVISIBLE keeps the bar's space, so the toolbar does not shift.
            brushSizeSeekBar.setVisibility(brushSizeSeekBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.dummy6) {
            collageView.textEditing = true;
            useSecondColor = false;
            openColorPicker();
        } else if (id == R.id.imageViewDone) {
            collageView.textEditing = false;
            addPanelText();
        } else if (id == R.id.colorText) {
            collageView.textEditing = false;
            useSecondColor = true;
            openColorPicker();
        } else if (id == R.id.imgtextdoning) {
            stickerTextPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgsaveclick) {
            save();
        }
    }

    /** Opens the text dialog c9532 (not cancelable) with its tabs, and forces the keyboard open. */
    private void openTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        // Not cancelable, so the back key and taps outside do not close it.
        textDialog.setCancelable(false);
        textDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its views are looked up, which works because setContentView
        // has already run.
        textDialog.show();
        // The tool grid takes half the screen height.
        ((RelativeLayout) textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = screenSize.y / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
        colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
        textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
        alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
        textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
        // These views are bound again on each open, so the SelectionCallback methods always act on
        // the newest dialog's field.
        customEditText = (BackAwareEditText) textDialog.findViewById(R.id.customedittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
        textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
        // The text starts centred, which matches currentPage 1.
        customEditText.setGravity(Gravity.CENTER);
        currentPage = 1;
        customEditText.setOnFocusChangeListener(new FocusListener2(this, 1));
        customEditText.requestFocus();
        opacitySeekBar.setOnSeekBarChangeListener(new ColorOrStrokeSeekListener(this, 0));
        textDoneButton.setOnClickListener(new TextDoneClickListener(this));
        textureButton.setOnClickListener(new TabSwitchClickListener(this));
        alignButton.setOnClickListener(new AlignCycleClickListener(this));
        colorButton.setOnClickListener(new TextColorTabClickListener(this));
        fontButton.setOnClickListener(new ImageTabClickListener2(this));
        // 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY.
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }

    /** Adds the panel field's text as a TextSticker near the centre, then shows the text types. */
    private void addPanelText() {
        String text = textInput.getText().toString();
        // Empty text only shows a toast, yet the panel below still closes and the text types still
        // appear.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int cx = screenSize.x / 2;
            int cy = screenSize.y / 2;
            // The text colour comes from the preference color_2, with the same -845543 default
            // that the brush uses for color_1.
            int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
            // 35 dp in pixels.
            int size = (int) (density * 35.0f);
            collageView.addSticker(new TextSticker(text, size, color, getResources(), getBaseContext()));
            // Example of the placement box on a 1080x1920 screen at density 3: size is 105, so the
            // box runs from (330, 910) to (640, 960); the null path means no clip.
            collageView.placeInPath(this, new RectF(cx - size * 2, cy - 50, cx + 100, cy), null);
            collageView.invalidate();
        }
        // INVISIBLE keeps the panel's space in the layout.
        textPanel.setVisibility(View.INVISIBLE);
        textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
        stickerTextPanel.setVisibility(View.VISIBLE);
    }

    /** Saves through SaveCollageTask once every window has a photo. */
    private void save() {
        // minPhotoCount starts at 1, so a four-window frame needs it to reach 5.
        if (minPhotoCount <= collageView.sprites.size()) {
            Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
            return;
        }
        // Also reached with no frame, because zero slots make the check 1 <= 0 false; a capture
        // failure, such as a view that is not yet laid out, lands in the catch and shows a toast.
        try {
            Bitmap collage = captureCollage();
            savingDialog = new ProgressDialog(this, 2);
            savingDialog.setTitle("Please Wait");
            savingDialog.setMessage("Saving Photo Collage...");
            savingDialog.setIndeterminate(false);
            savingDialog.setCancelable(false);
            savingDialog.show();
            new SaveCollageTask(this, this, collage).execute(new Void[0]);
        } catch (Exception e) {
            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the whole screen once: ads, folders, the optional frame from the intent, the collage
     * view and tool panels, a random texture and the frame strip.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c8526);
        try {
            // Ads load only with a network; otherwise the container takes no space.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(13));
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, new ArrayList<>(), AdMode.DEFAULT));
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                DisplayMetrics metrics = new DisplayMetrics();
                // The real screen metrics supply widthPixels and density for the banner width.
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Before layout the container's width is 0, so the screen width is used, in dp.
                float width = adContainer.getWidth();
                if (width == 0.0f) {
                    width = metrics.widthPixels;
                }
                // Width in dp: for example, 1080 px at density 3.0 gives 360.
                loadBannerAd(AdSize.fromWidth(this, (int) (width / metrics.density)));
            } else {
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                // A height of 0 collapses the container so the editor fills the space.
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception unused) {
            // A failed ad setup leaves the editor usable.
        }
        backgroundColor = 0;
        frameProvider = new FrameProvider();
        // Both folders are created if missing; a false result from mkdirs is not checked.
        saveFolder = new File(StoragePaths.effectsDir);
        if (!saveFolder.exists()) {
            saveFolder.mkdirs();
        }
        File cache = new File(StoragePaths.cacheDir);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        stylePanel = findViewById(R.id.includestyle);
        frameResId = 0;
        Bundle extras = getIntent().getExtras();
        // Without a "frame" extra there is no frame until one is picked in the strip.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            frameResId = extras.getInt("frame");
        }
        collageView = (BrushCanvasView) findViewById(R.id.clgmagicview);
        // BrushCanvasView's tap handlers cast tapListener to CollageActivity, so this activity
        // registers itself here.
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        int brushColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        // The stored colour and the paint get the same value, so the first stroke uses it.
        collageView.paintColor = brushColor;
        collageView.paint.setColor(brushColor);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // The brush size runs from 0 to 50 and starts at 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        // Mode 1 of ColorOrStrokeSeekListener serves the brush bar; the text dialog's opacity bar
        // uses mode 0.
        brushSizeSeekBar.setOnSeekBarChangeListener(new ColorOrStrokeSeekListener(this, 1));
        textureView = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        textureContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Tile i shows textureDrawables[i], and its id is i for FilterSelectListener.
        for (int i = 0; i < 26; i++) {
            RelativeLayout tile = (RelativeLayout) inflater.inflate(R.layout.c9516, (ViewGroup) null);
            // This loop and the random pick below both assume that textureDrawables has at least
            // 26 entries.
            tile.setId(i);
            tile.setOnClickListener(new FilterSelectListener(this));
            ((ImageView) tile.findViewById(R.id.imageView9)).setImageResource(BaseApplication.textureDrawables[i]);
            textureContainer.addView(tile);
        }
        textureView.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.meaningless3);
        // Display.getSize gives the size in pixels that mapToCanvas, replacePhoto's decoding and
        // the text placement all use.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenSize = size;
        // Decoded without density scaling; it becomes the placeholder shown in every slot.
        addPhotoBitmap = loadBitmap(R.drawable.addphoto);
        if (frameResId != 0) {
            // A frame from the extras is decoded without density scaling, while onButtonClicked
            // decodes with it.
            collageView.frameBitmap = loadBitmap(frameResId);
        }
        textInput = (EditText) findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new TextInputWatcher(this, 8));
        textInput.setOnFocusChangeListener(new FocusListener2(this, 0));
        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);
        collageView.frameResId = frameResId;
        collageView.placeholderBitmap = addPhotoBitmap;
        collageView.screenSize = screenSize;
        // No slots are built here, even when the intent named a frame; only onButtonClicked
        // creates them.
        collageView.sprites.clear();
        density = getResources().getDisplayMetrics().density;
        // The starting texture is a random one of the 26 tiles; the colour tile becomes texture 1.
        randomTextureResId = BaseApplication.textureDrawables[new Random().nextInt(26)];
        if (randomTextureResId == R.drawable.text_font_12) {
            randomTextureResId = R.drawable.texture_final_1;
        }
        collageView.setImages(addShadow(loadMaskBitmap(randomTextureResId)));
        // The strip shows the frames themselves; thumbnail i picks FrameProvider.frameIds[i].
        LinearLayout strip = (LinearLayout) findViewById(R.id.linear_frame);
        strip.removeAllViewsInLayout();
        // Both static holders now point at the same frame table, replacing whatever another screen
        // left there.
        IntArrayHolder.leftIds = FrameProvider.frameIds;
        IntArrayHolder.rightIds = FrameProvider.frameIds;
        // getDimension returns pixels, used for both the width and the height of each thumbnail.
        int thumbSize = (int) getResources().getDimension(R.dimen.textureSize);
        for (int i = 0; i < IntArrayHolder.leftIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            // setMargins takes pixels, so the 5 is not scaled by density.
            params.setMargins(5, 5, 5, 5);
            ImageView thumb = new ImageView(this);
            thumb.setLayoutParams(params);
            thumb.setImageResource(IntArrayHolder.rightIds[i]);
            thumb.setId(i);
            thumb.setOnClickListener(new ImageOptionClickListener(this, thumb));
            strip.addView(thumb);
        }
    }

    /**
     * 100 places a picked photo in the selected window; 101 (edited) and 105 (replaced) put a new
     * image on the selected photo. A non-OK result reports RESULT_CANCELED.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result marks this activity's own result as cancelled and returns, whatever
        // the request code.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        if (requestCode == 100) {
            if (data != null && data.getStringExtra("path") != null) {
                // A result without a path is ignored.
                new BitmapLoadTask(this, 7).execute(new String[]{data.getStringExtra("path")});
            }
        } else if (requestCode == 101) {
            // The edited image arrives in the savepath extra; FlipImageTask2 handles it in mode 1,
            // and code 105 uses mode 2.
            String savePath = data != null && data.getExtras() != null ? data.getExtras().getString("savepath") : null;
            if (savePath != null) {
                new FlipImageTask2(this, savePath, 1).execute(new String[]{savePath});
            }
        } else if (requestCode == 105) {
            String path = data != null ? data.getStringExtra("path") : null;
            if (path != null) {
                new FlipImageTask2(this, path, 2).execute(new String[]{path});
            }
        }
    }

    /** The texture drawn over the frame image, cleared where the image's pixel is 0. */
    public final Bitmap loadMaskBitmap(int resId) {
        Bitmap image = this.collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        // The resource must be a bitmap drawable, or this cast throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        // The texture is stretched to the size of the frame image.
        drawable.setBounds(rect);
        drawable.draw(new Canvas(texture));
        // Two int arrays of width times height are needed: a 1080x1080 image needs 1,166,400
        // entries in each, about 4.7 MB per array.
        int count = rect.width() * rect.height();
        int[] imagePixels = new int[count];
        int[] texturePixels = new int[count];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        texture.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < count; i++) {
            // Only a pixel that is exactly 0, transparent black, clears the texture; a transparent
            // pixel with colour bits, such as 0x00FFFFFF, keeps it.
            if (imagePixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        texture.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return texture;
    }

    /** Decodes a drawable at its own pixel size, without density scaling. */
    public final Bitmap loadBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        // RGB_565 is only a preference; the decoder may pick another config, for example for
        // images with alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /** The brush colour picker, or the panel text's colour picker when useSecondColor is set. */
    public final void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Mode 2 of ColorChangeListener, given the default preferences that onCreate and
        // addPanelText read color_1 and color_2 from.
        new AsyncLoader(this, new ColorChangeListener(this, prefs, 2)).show();
    }

    /** The view as drawn; it must be laid out, or createBitmap throws. */
    public final Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final void loadBannerAd(AdSize adSize) {
        // A new banner is built on each call; removeAllViews below keeps only the latest one in
        // the container.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequestBuilder request = ListUtils.buildRequest(adView, new AdSize[]{adSize});
        adView.loadAd(new AdRequest(request));
    }

    /**
     * Each back press closes the first open panel in the order text, draw, texture, sticker, text
     * types, style; with none open the screen finishes.
     */
    public final void hidePanels() {
        // Drawing stops on every back press, even when a panel closes.
        collageView.textEditing = false;
        View[] panels = {textPanel, drawPanel, textureView, stickerPanel, stickerTextPanel, stylePanel};
        for (View panel : panels) {
            if (panel.isShown()) {
                panel.setVisibility(View.GONE);
                return;
            }
        }
        // Calls the superclass directly, because calling this.onBackPressed would loop back into
        // hidePanels.
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        hidePanels();
    }

    /**
     * Public with a single View parameter, the signature that an android:onClick attribute needs.
     */
    public void onClickBack(View view) {
        hidePanels();
    }

    @Override
    public final void onDestroy() {
        try {
            // The temp folder under Pictures is removed on every destroy; failures are ignored.
            BaseAction.deletePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppState.saveFolder + "/temp");
        } catch (Exception unused) {
        }
        // adView is null when there was no network.
        AdLifecycle lifecycle = adView;
        if (lifecycle != null) {
            lifecycle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner pauses before the activity does, and onResume resumes it after
        // super.onResume.
        AdLifecycle lifecycle = adView;
        if (lifecycle != null) {
            lifecycle.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle lifecycle = adView;
        if (lifecycle != null) {
            lifecycle.resume();
        }
    }
}

/*
 * Turns a colour picked in a dialog into a new texture on one of ten editor screens. The selector,
 * fixed at construction, decides both the listener class that host must be and the editor reached
 * through that listener's field. Every branch then runs the same three steps: the editor's view
 * builds a bitmap from the colour with maskedColor, the editor passes it through its own shadow or
 * blur method, and the same view receives the result through setImages. Nothing is stored between
 * calls, so one instance can serve repeated picks.
 */
package callback;

import android.view.View;

import app.collage.ui.BackgroundChoiceClickListener;
import app.collage.ui.ColorPickClickListener;
import app.collage.ui.ColorPickerListener;
import app.collage.ui.ImageSelectListener;
import app.collage.ui.FilterClickListener2;
import app.collage.ui.FilterSelectListener;
import app.collage.ui.ItemSelectClickListener;
import app.collage.ui.ToolbarClickListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import app.collage.ui.ImageOptionClickListener2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import app.collage.ui.ImageFilterClickListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import app.collage.ui.ImageChoiceClickListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

/**
 * The texture bar's custom colour tile, chosen by selector (3 to 12, one per editor): the picked
 * colour becomes the collage's texture, masked to the frame and shadowed as the tiles' textures are.
 */
public final class ActionCallback implements ColorPickerListener {
    /**
     * Must match host: each case casts host to one listener class, so a mismatched pair fails with
     * ClassCastException on the first pick.
     */
    public final int selector;
    /**
     * Only used to reach the editor held in its field; it is never invoked as a click listener
     * here.
     */
    public final View.OnClickListener host;

    public ActionCallback(int selector, View.OnClickListener host) {
        this.selector = selector;
        this.host = host;
    }

    /**
     * Each branch reads the view twice, once to mask the colour and once to take the finished
     * bitmap, so both calls reach the same view instance.
     */
    @Override
    public void onColorSelected(int color) {
        // Values outside 3..12 fall to the empty default, so the pick is silently ignored.
        switch (selector) {
            case 3: // PhotoCollageActivity, from ToolbarClickListener
                PhotoCollageActivity editor = ((ToolbarClickListener) host).editor;
                editor.collageView.setImages(editor.addShadow(editor.collageView.maskedColor(color)));
                return;
            case 4: // CollageEditorActivity, from ImageFilterClickListener
                CollageEditorActivity editor1 = ((ImageFilterClickListener) host).activity;
                editor1.brushView.setImages(editor1.withShadow(editor1.brushView.maskedColor(color)));
                return;
            case 5: // CollageEditorActivity2, from FilterClickListener2
                CollageEditorActivity2 editor2 = ((FilterClickListener2) host).owner;
                editor2.magicView.setImages(editor2.createShadowBitmap(editor2.magicView.maskedColor(color)));
                return;
            case 6: // CollageEditorActivity3, from ImageChoiceClickListener
                CollageEditorActivity3 editor3 = ((ImageChoiceClickListener) host).owner;
                editor3.magicView.setImages(editor3.createShadowBitmap(editor3.magicView.maskedColor(color)));
                return;
            case 7: // PhotoCollageActivity2, from ImageSelectListener
                PhotoCollageActivity2 panel = ((ImageSelectListener) host).imagePanel;
                // This editor's step is named addBlurShadow, not addShadow; the order of mask,
                // then effect, then setImages stays the same.
                panel.collageView.setImages(panel.addBlurShadow(panel.collageView.maskedColor(color)));
                return;
            case 8: // CollageEditorActivity4, from ImageOptionClickListener2
                CollageEditorActivity4 editor8 = ((ImageOptionClickListener2) host).activity;
                editor8.magicView.setImages(editor8.addShadow(editor8.magicView.maskedColor(color)));
                return;
            case 9: // CollageActivity, from FilterSelectListener
                CollageActivity editor9 = ((FilterSelectListener) host).owner;
                editor9.collageView.setImages(editor9.addShadow(editor9.collageView.maskedColor(color)));
                return;
            case 10: // CollageEditorActivity5, from BackgroundChoiceClickListener
                CollageEditorActivity5 editor5 = ((BackgroundChoiceClickListener) host).owner;
                // Here the second step is blurBitmap, in the place where the other cases call
                // their shadow method.
                editor5.collageView.setImages(editor5.blurBitmap(editor5.collageView.maskedColor(color)));
                return;
            case 11: // PhotoCollageActivity3, from ColorPickClickListener
                PhotoCollageActivity3 screen = ((ColorPickClickListener) host).screen;
                screen.magicView.setImages(screen.addShadow(screen.magicView.maskedColor(color)));
                return;
            case 12: // PhotoCollageActivity4, from ItemSelectClickListener
                PhotoCollageActivity4 editor12 = ((ItemSelectClickListener) host).host;
                editor12.collageView.setImages(editor12.addShadow(editor12.collageView.maskedColor(color)));
                return;
            default:
        }
    }

    /**
     * Empty, so dismissing the picker leaves the current texture untouched.
     */
    @Override
    public void onDismiss() {
    }
}

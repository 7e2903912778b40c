package callback;

import android.view.View;

import app.collage.ui.ColorPickerListener;
import app.collage.ui.ImageChoiceClickListener;
import app.collage.ui.ToolbarClickListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

/**
 * The texture bar's custom colour tile, chosen by selector (3 to 12, one per editor): the picked
 * colour becomes the collage's texture, masked to the frame and shadowed as the tiles' textures are.
 */
public final class ActionCallback implements ColorPickerListener {
    public final int selector;
    public final View.OnClickListener host;

    public ActionCallback(int selector, View.OnClickListener host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onColorSelected(int color) {
        switch (selector) {
            case 3: // PhotoCollageActivity, from ToolbarClickListener
                PhotoCollageActivity editor = ((ToolbarClickListener) host).editor;
                editor.collageView.setImages(editor.addShadow(editor.collageView.maskedColor(color)));
                return;
            case 4: // CollageEditorActivity, from ImageFilterClickListener
                return;
            case 5: // CollageEditorActivity2, from FilterClickListener2
                return;
            case 6: // CollageEditorActivity3, from ImageChoiceClickListener
                CollageEditorActivity3 editor3 = ((ImageChoiceClickListener) host).owner;
                editor3.magicView.setImages(editor3.createShadowBitmap(editor3.magicView.maskedColor(color)));
                return;
            case 7: // PhotoCollageActivity2, from ImageSelectListener
                return;
            case 8: // CollageEditorActivity4, from ImageOptionClickListener2
                return;
            case 9: // CollageActivity, from FilterSelectListener
                return;
            case 10: // CollageEditorActivity5, from BackgroundChoiceClickListener
                return;
            case 11: // PhotoCollageActivity3, from ColorPickClickListener
                return;
            case 12: // PhotoCollageActivity4, from ItemSelectClickListener
                return;
            default:
        }
    }

    @Override
    public void onDismiss() {
    }
}

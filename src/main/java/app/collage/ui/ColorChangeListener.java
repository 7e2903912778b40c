/*
 * Applies a color chosen in a picker to one of ten drawing screens. The constructor fixes which
 * screen through pickerId. On each pick, onColorSelected casts the stored activity to that
 * screen's class and checks the screen's second-color flag. If the flag is set, the color is only
 * saved under "color_2". If not, it is saved under "color_1" and also pushed into the paintColor
 * field and Paint of the screen's drawing view, followed by a redraw. Both keys go into the one
 * SharedPreferences given at construction, so every screen using that store reads the same saved
 * colors.
 */
package app.collage.ui;

import android.app.Activity;
import android.content.SharedPreferences;

import app.collage.ui.ColorPickerListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushStrokeView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushCanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageCanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage10Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage3Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage5Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage8Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage9Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import util.PrefsUtil;

/**
 * Routes a picked brush color to the editor screen chosen by pickerId (0 to 5, and 26 to 29 for
 * the editors that name this picker ColorDialogBuilder). The activity passed in
 * must be the class that id expects, or the cast throws ClassCastException.
 */
public final class ColorChangeListener implements ColorPickerListener {

    /**
     * Picks the branch in onColorSelected. Ids 0 to 4 and 26 to 29 have their own branch; every
     * other id, 5 included, reaches the PhotoCollageActivity4 branch.
     */
    public final int pickerId;
    public final Activity activity;
    /**
     * Store written by PrefsUtil.saveInt for both the color_1 and color_2 keys.
     */
    public final SharedPreferences preferences;

    public ColorChangeListener(Activity activity, SharedPreferences prefs, int id) {
        this.pickerId = id;
        this.activity = activity;
        this.preferences = prefs;
    }

    /**
     * Closing the picker without a choice changes neither preferences nor any view.
     */
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onColorSelected(int selectedColor) {
        // Every branch has the same shape, differing only in activity class, flag name and view
        // field. For example, with id 28, useSecondaryColor false and Color.RED picked, RED is
        // stored under color_1 and magicView repaints in red.
        switch (pickerId) {
            case 0:
                PhotoCollageActivity2 a2 = (PhotoCollageActivity2) activity;
                // With the second-color flag set, only the stored value changes; no view is
                // updated or invalidated.
                if (a2.useSecondColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CollageEditorPage5Layout canvasView = a2.collageView;
                    // The color goes into both the view's paintColor field and its Paint, and
                    // invalidate then schedules a redraw with the new paint.
                    canvasView.paintColor = selectedColor;
                    canvasView.paint.setColor(selectedColor);
                    canvasView.invalidate();
                }
                break;
            case 1:
                CollageEditorActivity4 a4 = (CollageEditorActivity4) activity;
                if (a4.useSecondColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CanvasView canvasView = a4.magicView;
                    canvasView.paintColor = selectedColor;
                    canvasView.paint.setColor(selectedColor);
                    canvasView.invalidate();
                }
                break;
            case 2:
                CollageActivity ca = (CollageActivity) activity;
                if (ca.useSecondColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    BrushCanvasView canvasView = ca.collageView;
                    canvasView.paintColor = selectedColor;
                    canvasView.paint.setColor(selectedColor);
                    canvasView.invalidate();
                }
                break;
            case 3:
                CollageEditorActivity5 a5 = (CollageEditorActivity5) activity;
                // This screen names its flag isTextColorMode, but the flag picks between the two
                // keys exactly as useSecondColor does in the other branches.
                if (a5.isTextColorMode) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CollageEditorPage8Layout canvasView = a5.collageView;
                    canvasView.paintColor = selectedColor;
                    canvasView.paint.setColor(selectedColor);
                    canvasView.invalidate();
                }
                break;
            case 4:
                PhotoCollageActivity3 a3 = (PhotoCollageActivity3) activity;
                // The flag here is textColorMode, and the drawing view is the activity's magicView
                // field.
                if (a3.textColorMode) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CollageEditorPage9Layout canvasView = a3.magicView;
                    canvasView.paintColor = selectedColor;
                    canvasView.paint.setColor(selectedColor);
                    canvasView.invalidate();
                }
                break;
            case 26:
                PhotoCollageActivity a1 = (PhotoCollageActivity) activity;
                // This branch reads useSecondaryColor and updates a BrushStrokeView held in
                // collageView.
                if (a1.useSecondaryColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    BrushStrokeView brushView = a1.collageView;
                    brushView.paintColor = selectedColor;
                    brushView.paint.setColor(selectedColor);
                    brushView.invalidate();
                }
                break;
            case 27: // CollageEditorActivity
                CollageEditorActivity e1 = (CollageEditorActivity) activity;
                if (e1.textColorMode) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    BrushView e1View = e1.brushView;
                    e1View.paintColor = selectedColor;
                    e1View.paint.setColor(selectedColor);
                    e1View.invalidate();
                }
                break;
            case 28: // CollageEditorActivity2
                CollageEditorActivity2 e2 = (CollageEditorActivity2) activity;
                if (e2.useSecondaryColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CollageEditorPage3Layout magicView = e2.magicView;
                    magicView.paintColor = selectedColor;
                    magicView.paint.setColor(selectedColor);
                    magicView.invalidate();
                }
                break;
            case 29: // CollageEditorActivity3
                CollageEditorActivity3 e3 = (CollageEditorActivity3) activity;
                if (e3.useSecondColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CollageCanvasView magicView = e3.magicView;
                    magicView.paintColor = selectedColor;
                    magicView.paint.setColor(selectedColor);
                    magicView.invalidate();
                }
                break;
            // Reached by id 5 and by any id not listed above, so an unlisted id is handled as a
            // PhotoCollageActivity4 pick.
            default:
                PhotoCollageActivity4 a4b = (PhotoCollageActivity4) activity;
                if (a4b.useSecondColor) {
                    PrefsUtil.saveInt(preferences, "color_2", selectedColor);
                } else {
                    PrefsUtil.saveInt(preferences, "color_1", selectedColor);
                    CollageEditorPage10Layout canvasView = a4b.collageView;
                    canvasView.paintColor = selectedColor;
                    canvasView.paint.setColor(selectedColor);
                    canvasView.invalidate();
                }
                break;
        }
    }

}

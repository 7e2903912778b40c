/*
 * SeekBar listener for PhotoCollageActivity2 that serves two sliders, chosen by mode. Mode 0 turns
 * progress into the alpha of customEditText's background and keeps the red, green and blue of
 * backgroundColor. Any other mode turns progress into the stroke width of collageView. Only
 * progress changes act; touch start and stop are ignored.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage5Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

public final class ColorSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects the background-alpha behavior; any other value selects stroke width.
     */
    public final int mode;
    public final PhotoCollageActivity2 editor;

    public ColorSeekBarListener3(PhotoCollageActivity2 collageEditorActivity2, int mode) {
        this.mode = mode;
        this.editor = collageEditorActivity2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        switch (mode) {
            case 0:
                PhotoCollageActivity2 collageEditorActivity2 = editor;
                // Progress is used directly as the alpha, so the seek bar should span 0 to 255.
                // For example, progress 128 with a red backgroundColor gives a half-transparent
                // red.
                collageEditorActivity2.customEditText.setBackgroundColor(Color.argb(progress, Color.red(collageEditorActivity2.backgroundColor), Color.green(collageEditorActivity2.backgroundColor), Color.blue(collageEditorActivity2.backgroundColor)));
                return;
            default:
                // Stroke width has a floor of 10: progress 3 becomes 10, and progress 25 stays 25.
                if (progress < 10) {
                    progress = 10;
                }
                editor.getClass();
                CollageEditorPage5Layout collageEditorPage5Layout = editor.collageView;
                // Both the stored width and the paint are updated; invalidate then redraws the
                // view with the new width.
                collageEditorPage5Layout.strokeWidth = progress;
                collageEditorPage5Layout.strokePaint.setStrokeWidth((float) progress);
                collageEditorPage5Layout.invalidate();
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

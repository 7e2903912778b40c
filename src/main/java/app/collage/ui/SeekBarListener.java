/*
 * Handles seek bar changes for CollageEditorActivity. The mode picks the target: mode 0 sets the
 * alpha of textInput's background, and any other mode sets brushView's stroke width and redraws
 * it.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0 = text background alpha, otherwise brush stroke width
    public final int mode;
    public final CollageEditorActivity target;

    public SeekBarListener(CollageEditorActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Touch start and stop need no action; only changes in progress are handled.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar s) {}

    @Override
    public final void onStopTrackingTouch(SeekBar s) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Color.argb expects alpha from 0 to 255, so this bar's maximum has to stay within
                // that range.
                CollageEditorActivity act0 = this.target;
                // Keeps the background color's RGB and uses progress as alpha. For example, progress 128
                // gives a roughly half-transparent background.
                act0.textInput.setBackgroundColor(Color.argb(progress, Color.red(act0.backgroundColor), Color.green(act0.backgroundColor), Color.blue(act0.backgroundColor)));
                return;
            default:
                // Stroke width never drops below 10: progress 3 gives width 10, while progress 25
                // stays 25.
                if (progress < 10) {
                    progress = 10;
                }
                CollageEditorActivity act1 = this.target;
                BrushView bv = act1.brushView;
                // Both the view's strokeWidth field and its paint are set, so the two stay in
                // step.
                bv.strokeWidth = progress;
                bv.paint.setStrokeWidth(progress);
                bv.invalidate();
                return;
        }
    }
}

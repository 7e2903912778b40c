/*
 * Seek-bar listener for CollageEditorActivity5. Mode 0 uses progress as the alpha of textEditor's
 * background, keeping the RGB of editor.backgroundColor; every other mode sets collageView's
 * stroke width, both the field and the paint, then redraws.
 */
package app.collage.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage8Layout;

// Seek bar listener for the text background alpha or the stroke width
public final class StrokeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final CollageEditorActivity5 editor;

    public StrokeSeekListener(CollageEditorActivity5 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i = this.mode;
        CollageEditorActivity5 editor = this.editor;

        switch (i) {
            default:
            case 1: {
                // Width has a floor of 10: progress 3 gives 10, progress 25 gives 25.
                if (progress < 10) progress = 10;

                editor.getClass();
                CollageEditorPage8Layout magic = editor.collageView;
                // The field and strokePaint get the same value so they stay equal.
                magic.strokeWidth = progress;
                magic.strokePaint.setStrokeWidth(progress);
                magic.invalidate();
                return;
            }
            case 0: {
                View text = editor.textEditor;
                int red = Color.red(editor.backgroundColor);
                int green = Color.green(editor.backgroundColor);
                int blue = Color.blue(editor.backgroundColor);
                // Progress is the alpha, which Color.argb reads in 0 to 255; with a blue
                // backgroundColor, progress 128 gives a half-transparent blue.
                text.setBackgroundColor(Color.argb(progress, red, green, blue));
            }
        }
    }

    /**
     * Touch start and stop do nothing; every update comes from onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

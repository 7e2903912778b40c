/*
 * SeekBar listener for PhotoCollageActivity4 that does one of two jobs, chosen by the mode given
 * at construction. Mode 0 sets the alpha of textEditor's background colour. Any other mode sets
 * the stroke width of collageView and redraws it. Start and stop of tracking are ignored.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage10Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final PhotoCollageActivity4 target;

    public SeekBarChangeHandler(PhotoCollageActivity4 editor, int mode) {
        this.mode = mode;
        this.target = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            // Progress is used directly as the alpha channel, so the bar's range should be 0 to
            // 255. For example, progress 128 keeps the RGB of backgroundColor at about half
            // opacity.
            case 0:
                // Progress is used as the alpha of the text background colour
                this.target.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.target.backgroundColor), Color.green(this.target.backgroundColor), Color.blue(this.target.backgroundColor)));
                return;
            default:
                CollageEditorPage10Layout imageView = this.target.collageView;
                // The stroke never drops below 10. Progress 4 gives a width of 10, while 15 gives
                // 15.
                if (progress < 10) {
                    progress = 10;
                }
                imageView.strokeWidth = progress;
                imageView.strokePaint.setStrokeWidth((float) progress);
                // Changing the paint alone does not repaint the view, so invalidate triggers a
                // redraw with the new width.
                imageView.invalidate();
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

/*
 * Reacts to a SeekBar for one of two settings in CollageActivity, chosen by the mode given at
 * construction. Mode 0 changes the text box background alpha, and any other mode sets the brush
 * width.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushCanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;

public final class ColorOrStrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageActivity editor;

    public ColorOrStrokeSeekListener(CollageActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
        int v = this.mode;
        CollageActivity ed = this.editor;
        switch (v) {
            case 0:
                // Keeps the red, green and blue of ed.backgroundColor and uses the progress as
                // alpha, so progress 128 gives a half-transparent background.
                ed.customEditText.setBackgroundColor(Color.argb(progress, Color.red(ed.backgroundColor),
                        Color.green(ed.backgroundColor), Color.blue(ed.backgroundColor)));
                return;
            default:
                // The width never drops below 10: progress 4 gives 10, and progress 25 gives 25.
                int size = progress < 10 ? 10 : progress;
                BrushCanvasView brushView = ed.collageView;
                brushView.brushSize = size;
                brushView.paint.setStrokeWidth(size);
                BrushCanvasView collageView = ed.collageView;
                // Redraws so that the new stroke width shows at once.
                collageView.invalidate();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar sb) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar sb) {
    }
}

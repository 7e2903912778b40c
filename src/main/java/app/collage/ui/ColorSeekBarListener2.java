/*
 * Seek bar listener for CollageEditorActivity3 whose effect depends on a mode fixed at
 * construction. Mode 0 sets the text box background alpha from the progress and keeps the editor's
 * background RGB. Any other mode sets the drawing canvas brush width.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageCanvasView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;

public final class ColorSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditorActivity3 editor;

    public ColorSeekBarListener2(CollageEditorActivity3 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser) {
        switch (this.mode) {
            case 0: {
                // Progress becomes the alpha channel directly, so it should stay within 0..255.
                // For example, progress 128 shows the stored background color at about half
                // opacity.
                this.editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
                return;
            }
            default: {
                // Brush width never goes below 10
                if (progress < 10) {
                    progress = 10;
                }
                CollageCanvasView canvasView = this.editor.magicView;
                // The size field and the paint stroke width are both set, so later strokes use the
                // new width. invalidate makes the canvas redraw with it.
                canvasView.brushSize = progress;
                canvasView.brushPaint.setStrokeWidth(progress);
                canvasView.invalidate();
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}

/*
 * Handles one of the second editor's seek bars. The mode fixed at construction decides whether the
 * bar drives the text background's alpha or the brush width of magicView.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage3Layout;

/**
 * Mode 0 sets the text background alpha; any other mode sets the brush width.
 */
public final class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Only 0 is checked. Every other value drives the brush width.
     */
    public final int mode;
    public final CollageEditorActivity2 editor;

    public ColorSeekBarListener(CollageEditorActivity2 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            // fromUser is ignored, so a setProgress from code acts like a drag. Example:
            // backgroundColor 0xFF00FF00 at progress 128 gives 0x8000FF00.
            case 0: {
                // Progress becomes the alpha channel and the RGB of backgroundColor is kept, so 0
                // is clear and 255 opaque.
                this.editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
                return;
            }
            // Example: progress 4 is raised to 10, while progress 30 stays 30.
            default: {
                // Brush width never goes below 10
                if (progress < 10) {
                    progress = 10;
                }
                CollageEditorPage3Layout magicView = this.editor.magicView;
                // The width and the stroke width are kept equal before the redraw.
                magicView.strokeWidth = progress;
                magicView.drawPaint.setStrokeWidth(progress);
                // Redraws so that the new width shows at once. The strokes' own Paints are not
                // touched here.
                magicView.invalidate();
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

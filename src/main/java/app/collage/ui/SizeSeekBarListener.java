/*
 * Applies one seek bar to one of two settings of CollageEditorActivity4, chosen by the mode fixed
 * at construction. Mode 0 uses the progress as the alpha of textEditor's background and keeps the
 * RGB of backgroundColor. Any other mode sets magicView's brush stroke width and redraws it. The
 * start and stop tracking callbacks do nothing.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CanvasView;

public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final int mode;
    public final CollageEditorActivity4 editor;

    public SizeSeekBarListener(CollageEditorActivity4 activity, int mode)
    {
        this.mode = mode;
        editor = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
        int drawing_mode = this.mode;
        CollageEditorActivity4 activity = this.editor;
        switch (drawing_mode)
        {
            case 0:
                // For example, progress 128 with a pure red backgroundColor gives a
                // half-transparent red behind the text.
                activity.textEditor.setBackgroundColor(Color.argb(progress,
                        Color.red(activity.backgroundColor),
                        Color.green(activity.backgroundColor),
                        Color.blue(activity.backgroundColor)));
                break;
            default:
                // For example, progress 4 produces a 10-pixel stroke, while 25 passes through
                // unchanged.
                if (progress < 10) // Prevent stroke width to be less than 10
                    progress = 10;

                activity.getClass();
                CanvasView canvasView = activity.magicView;
                // The stored width and the paint's width are both updated, so they stay equal
                // before the redraw.
                canvasView.strokeWidth = progress;
                canvasView.strokePaint.setStrokeWidth(progress);
                canvasView.invalidate();
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}

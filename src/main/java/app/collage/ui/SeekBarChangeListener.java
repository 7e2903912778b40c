/*
 * Applies live updates from one of two seek bars in PhotoCollageActivity. The kind value picks the
 * branch, and target is cast to the activity on each event. Only progress changes do any work;
 * touch start and stop return at once for every kind.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushStrokeView;

// OnSeekBarChangeListener for PhotoCollageActivity; kind 0 sets the background alpha, otherwise the brush width
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                // Progress becomes the alpha of textColor. For example, progress 128 with red text
                // gives argb(128,255,0,0), a half-transparent red background.
                PhotoCollageActivity pca = (PhotoCollageActivity) target;
                pca.textEditor.setBackgroundColor(
                    Color.argb(progress,
                        Color.red(pca.textColor),
                        Color.green(pca.textColor),
                        Color.blue(pca.textColor)));
                return;
            }
            default: {
                // Clamped so the stroke is never thinner than 10, so progress 4 becomes 10 and 25
                // stays 25. Both the field and the paint are set so they agree before the redraw.
                if (progress < 10) progress = 10;
                PhotoCollageActivity pca = (PhotoCollageActivity) target;
                BrushStrokeView brushView = pca.collageView;
                brushView.strokeWidth = progress;
                brushView.strokePaint.setStrokeWidth(progress);
                brushView.invalidate();
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar s) {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar s) {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}

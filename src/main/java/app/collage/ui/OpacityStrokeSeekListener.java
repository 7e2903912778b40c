/*
 * Drives one of two host settings from a seek bar, chosen by mode. Mode 0 sets the editable text's
 * background alpha, and any other mode sets the magicView stroke width.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage9Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class OpacityStrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PhotoCollageActivity3 host;

    public OpacityStrokeSeekListener(PhotoCollageActivity3 photoCollageActivity3, int i) {
        this.mode = i;
        this.host = photoCollageActivity3;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i4 = this.mode;
        PhotoCollageActivity3 photoCollageActivity3 = this.host;
        switch (i4) {
            case 0:
                // Progress becomes the alpha, while red, green and blue are kept from
                // backgroundColor; for example, progress 128 gives a half-transparent version of
                // that color.
                photoCollageActivity3.customEditText.setBackgroundColor(Color.argb(i, Color.red(photoCollageActivity3.backgroundColor), Color.green(photoCollageActivity3.backgroundColor), Color.blue(photoCollageActivity3.backgroundColor)));
                break;
            default:
                // The stroke width is never below 10; progress 4 gives 10, and progress 25 gives
                // 25.
                if (i < 10) {
                    i = 10;
                }
                CollageEditorPage9Layout collageEditorPage9Layout = photoCollageActivity3.magicView;
                collageEditorPage9Layout.strokeWidth = i;
                // Both the stored width and the paint are updated, and invalidate makes the view
                // redraw with the new stroke.
                collageEditorPage9Layout.strokePaint.setStrokeWidth((float) i);
                collageEditorPage9Layout.invalidate();
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

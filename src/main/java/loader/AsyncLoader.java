/*
 * Builds and runs a colour-picker dialog. show() inflates the layout, moves the three bars to
 * START_COLOR and wires them to this object. Each bar change repaints the preview from color().
 * The dialog's buttons and cancel come back to onClick and onCancel, which tell the listener the
 * chosen colour or that the picker was dismissed.
 */
package loader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import app.collage.ui.ColorPickerListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * The colour picker: red, green and blue bars over a preview. OK reports the colour to the
 * listener, Cancel or Back reports a dismissal.
 */
public final class AsyncLoader implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public static final int START_COLOR = 0xFFF31919;
    public final Activity activity;
    public final ColorPickerListener listener;
    public View preview;
    public SeekBar red;
    public SeekBar green;
    public SeekBar blue;

    public AsyncLoader(Activity activity, ColorPickerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Reads the three bars' progress as the red, green and blue channels. It needs show() to have
     * run first, since red, green and blue are null until then.
     */
    public int color() {
        return Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
    }

    public void show() {
        View content = activity.getLayoutInflater().inflate(R.layout.color_picker, null);
        preview = content.findViewById(R.id.picker_preview);
        red = content.findViewById(R.id.picker_red);
        green = content.findViewById(R.id.picker_green);
        blue = content.findViewById(R.id.picker_blue);
        // The bars are set before their listeners are attached, so these calls don't reach
        // onProgressChanged; the preview is coloured directly on the next lines instead.
        red.setProgress(Color.red(START_COLOR));
        green.setProgress(Color.green(START_COLOR));
        blue.setProgress(Color.blue(START_COLOR));
        preview.setBackgroundColor(START_COLOR);
        red.setOnSeekBarChangeListener(this);
        green.setOnSeekBarChangeListener(this);
        blue.setOnSeekBarChangeListener(this);
        new AlertDialog.Builder(activity).setTitle("Pick a colour").setView(content)
                .setPositiveButton("OK", this).setNegativeButton("Cancel", this).setOnCancelListener(this).show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(color());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, such as Cancel, reports a dismissal.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onColorSelected(color());
        } else {
            listener.onDismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onDismiss();
    }
}

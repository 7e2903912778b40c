/*
 * Receives how the colour picker ends: onColorSelected with the chosen colour, or onDismiss.
 */
package app.collage.ui;

/**
 * Told what the colour picker ends with: a colour, or nothing.
 */
public interface ColorPickerListener {
    void onColorSelected(int color);

    void onDismiss();
}

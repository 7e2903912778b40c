package app.collage.ui;

/**
 * Marks an editor that its collage view reports taps to.
 */
public interface FontPickerListener {
}

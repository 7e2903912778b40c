/*
 * Callback with a single hook, onEvent, for the moment the ads SDK finishes initialising.
 */
package app.collage.ui;

/**
 * Told when the ads SDK has finished initialising.
 */
public interface Callback {
    void onEvent();
}

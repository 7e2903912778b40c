/*
 * Declares an empty public interface with no methods or constants.
 */
package app.collage.ui;

public interface ActionCallback {
}

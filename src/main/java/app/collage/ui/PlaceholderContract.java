/*
 * Declares an empty interface, so implementing it adds no required methods.
 */
package app.collage.ui;

public interface PlaceholderContract {}

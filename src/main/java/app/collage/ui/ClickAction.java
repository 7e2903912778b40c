/*
 * Empty interface with no methods; it only declares a marker type.
 */
package app.collage.ui;

public interface ClickAction {}

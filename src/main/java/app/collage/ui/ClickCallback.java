/*
 * Empty interface declaring no methods, so implementing it adds no behaviour.
 */
package app.collage.ui;

public interface ClickCallback {
}

/*
 * Empty interface with no methods, so any class may implement it.
 */
package app.collage.ui;

public interface TouchListener {
}

/*
 * Marker interface that declares no methods and holds no state.
 */
package app.collage.ui;

public interface Selectable
{
}

/*
 * Declares no members; implementing it adds only a type and no behaviour.
 */
package app.collage.ui;

public interface Marker2
{
}

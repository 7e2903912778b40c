package app.collage.ui;

/**
 * An empty interface that declares no methods; implementing it adds no behavior.
 */
public interface Marker {
}

/*
 * Immutable pair of a saved creation's display name and file path.
 */
package model;

/**
 * A saved creation in the list: its shown name and its file path.
 */
public final class GalleryItem {
    public final String name;
    public final String path;

    public GalleryItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

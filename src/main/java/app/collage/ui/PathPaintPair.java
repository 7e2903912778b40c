/*
 * Bundles a Path with a Paint so the two can be stored and passed as one value.
 */
package app.collage.ui;

import android.graphics.Paint;
import android.graphics.Path;

public final class PathPaintPair {
    public final Path path;
    public final Paint paint;

    public PathPaintPair(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}

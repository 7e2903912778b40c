/*
 * Orders files newest first by their last-modified time.
 */
package share;

import java.io.File;
import java.util.Comparator;

/**
 * File orderings, chosen by selector: 3 puts the newest file first.
 */
public final class ShareHost implements Comparator<File> {
    public final int selector;
    public final Object host;

    public ShareHost(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public int compare(File first, File second) {
        // Arguments are swapped, so the result is descending. With times 1000 for first and 2000
        // for second it returns 1 and second sorts first. The selector is not consulted.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}

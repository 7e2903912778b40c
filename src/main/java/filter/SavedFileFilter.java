/*
 * Accepts only regular files whose name, upper-cased, ends in .PNG, so photo.png and photo.Png
 * pass while directories and photo.jpg do not.
 */
package filter;

import java.io.File;
import java.io.FileFilter;

/**
 * File filters, chosen by selector: 1 keeps the saved creations' PNG files and skips folders such
 * as temp.
 */
public final class SavedFileFilter implements FileFilter {
    public final int selector;
    public final Object host;

    public SavedFileFilter(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toUpperCase().endsWith(".PNG");
    }
}

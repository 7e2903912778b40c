package j6;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/**
 * The image loader's caches: i in memory, j on disk.
 */
public final class e_2 {
    public final MemoryCache i;
    public final DiskCache j;

    public e_2(MemoryCache i, DiskCache j) {
        this.i = i;
        this.j = j;
    }
}

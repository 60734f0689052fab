package app.cache;

import app.shimmer.MultiTypeHolder;
import key.CacheKey;

import java.io.File;

/** Cache on disk whose entries are looked up by cache key. */
public interface DiskCache {

    /** Puts the data for the key in the disk cache. */
    void put(CacheKey key, MultiTypeHolder image);

    /**
     * Maps a cache key to the file that holds its entry on disk.
     */
    File getCacheFile(CacheKey key);

    void clear();
}

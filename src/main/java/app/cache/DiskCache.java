package app.cache;

import app.shimmer.MultiTypeHolder;
import com.bumptech.glide.load.Key;

import java.io.File;

/** Cache on disk whose entries are looked up by cache key. */
public interface DiskCache {

    /** Puts the data for the key in the disk cache. */
    void put(Key key, MultiTypeHolder image);

    /**
     * Maps a cache key to the file that holds its entry on disk.
     */
    File getCacheFile(Key key);

    void clear();
}

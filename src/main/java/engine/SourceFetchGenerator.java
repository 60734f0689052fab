package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * State of one source fetch that the data callback reads: the load in flight, who hears the
 * result, the key asked for, the cache policy and data kept for the disk cache.
 */
public final class SourceFetchGenerator {
    public volatile ModelLoader.LoadData loadData;
    public final FetcherReadyCallback callback;
    public final Key originalKey;
    public final Helper helper;
    public Object dataToCache;

    public SourceFetchGenerator(Helper helper, FetcherReadyCallback callback, Key originalKey) {
        this.helper = helper;
        this.callback = callback;
        this.originalKey = originalKey;
    }

    public static final class Helper {
        public final DiskCacheStrategy diskCachePolicy;

        public Helper(DiskCacheStrategy diskCachePolicy) {
            this.diskCachePolicy = diskCachePolicy;
        }
    }
}

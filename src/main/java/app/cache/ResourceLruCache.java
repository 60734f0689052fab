package app.cache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

import com.bumptech.glide.util.LruCache;

/**
 * LRU cache of resources whose size is measured per item.
 */
public final class ResourceLruCache extends LruCache {

    public ResourceRemovedListener listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    // A missing resource still counts as one unit.
    @Override protected final int getSize(Object item) {
        Resource resource = (Resource) item;
        return resource == null ? 1 : resource.getSize();
    }

    /**
     * The listener (Glide's Engine) recycles the evicted resource. With no listener, or a null
     * resource, nothing is recycled.
     */
    @Override protected final void onItemEvicted(Object key, Object item) {
        Resource resource = (Resource) item;
        ResourceRemovedListener listener = this.listener;
        if (listener != null && resource != null) {
            listener.onResourceRemoved(resource);
        }
    }
}

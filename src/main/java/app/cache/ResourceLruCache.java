package app.cache;

import engine.Engine;
import engine.Resource;

import util.LruCache;

/**
 * LRU cache of resources whose size is measured per item.
 */
public final class ResourceLruCache extends LruCache {

    public EvictionListener listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    // A missing resource still counts as one unit.
    @Override public final int getItemSize(Object item) {
        Resource resource = (Resource) item;
        return resource == null ? 1 : resource.getSize();
    }

    /**
     * The listener is cast to Engine, so a listener that is not an Engine throws here. With no
     * listener, or a null resource, nothing is recycled.
     */
    @Override public final void onItemEvicted(Object key, Object item) {
        Resource resource = (Resource) item;
        EvictionListener listener = this.listener;
        if (listener != null && resource != null) {
            Engine engine = (Engine) listener;
            engine.recycler.recycle(resource, true);
        }
    }
}

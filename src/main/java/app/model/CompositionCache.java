/*
 * Process-wide cache of Lottie compositions keyed by string, holding at most twenty entries and
 * evicting the least recently used.
 */
package app.model;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class CompositionCache {
  public final static CompositionCache shared = new CompositionCache();

  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  public LottieComposition get(String cacheKey) {
    // A null key returns null here, because LruCache rejects null keys with an exception.
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

}

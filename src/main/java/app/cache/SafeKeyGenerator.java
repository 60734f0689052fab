package app.cache;

import app.shimmer.MediaAdapter;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.pool.FactoryPools;
import util.HexUtil;

/**
 * Generates hex digest keys for cache keys and remembers recently generated ones.
 */
public final class SafeKeyGenerator {

    /**
     * At most 1000 units of remembered safe keys, evicted least recently used first.
     */
    public final LruCache memoryCache = new LruCache(1000L);
    public final Pool digestPool = FactoryPools.threadSafe(10, new MediaAdapter(15));

    /** Returns a safe key for the given key. */
    public final String getSafeKey(Key key) {
        String safeKey;
        // Only the cache lookup holds the lock. Two threads missing on one key may both compute it
        // and store the same string.
        synchronized (memoryCache) {
            safeKey = (String) memoryCache.get(key);
        }
        if (safeKey == null) {
            DigestSession digestSession = (DigestSession) digestPool.acquire();
            try {
                key.updateDiskCacheKey(digestSession.digest);
                byte[] digestBytes = digestSession.digest.digest();
                // Hex-encode the digest into the shared character buffer
                char[] hexArray = HexUtil.DIGEST_CHARS;
                // DIGEST_CHARS is shared by all callers, so it stays locked while it is filled and
                // copied. new String uses the whole array, so it must hold exactly twice the
                // digest length. For a byte 0xA7, v is 167, the high index is 10 and the low index
                // is 7.
                synchronized (hexArray) {
                    for (int j = 0; j < digestBytes.length; j++) {
                        int v = digestBytes[j] & 0xFF;
                        hexArray[j * 2] = HexUtil.HEX_DIGITS[v >>> 4];
                        hexArray[j * 2 + 1] = HexUtil.HEX_DIGITS[v & 0x0F];
                    }
                    safeKey = new String(hexArray);
                }
            } finally {
                // Return the digest session to the pool.
                digestPool.release(digestSession);
            }
        }
        // Stores the key on both hits and misses.
        synchronized (memoryCache) {
            memoryCache.put(key, safeKey);
        }
        return safeKey;
    }
}

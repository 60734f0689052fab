package app.cache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Poolable holder for a message digest used to build cache keys.
 */
public final class DigestSession implements FactoryPools.Poolable {
    public final StateVerifier scratch = StateVerifier.newInstance();
    /**
     * digest() resets the MessageDigest, so a pooled session starts clean on its next use.
     */
    public final MessageDigest digest;

    public DigestSession(MessageDigest digest) {
        this.digest = digest;
    }

    /**
     * Returns the same PoolState on every call, one per session.
     */
    @Override
    public final StateVerifier getVerifier() {
        return scratch;
    }
}

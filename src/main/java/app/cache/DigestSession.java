package app.cache;

import pool.PoolState;
import pool.Poolable;

import java.security.MessageDigest;

/**
 * Poolable holder for a message digest used to build cache keys.
 */
public final class DigestSession implements Poolable {
    public final PoolState scratch = new PoolState();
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
    public final PoolState getPoolState() {
        return scratch;
    }
}

package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The write lock of one disk cache key, with the number of threads that hold or wait for it. */
public final class CacheLock {
    public final Lock lock = new ReentrantLock();

    public int interestedThreads;
}

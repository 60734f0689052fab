/*
 * Wraps a ReentrantLock; each lock() needs a matching unlock() from the same thread.
 */
package com.soltetix.emoticon.emoji;

import java.util.concurrent.locks.ReentrantLock;

public final class Lock {
    private final ReentrantLock mutex = new ReentrantLock();

    public final void lock() {
      mutex.lock();
    }

    public final void unlock() {
      mutex.unlock();
    }
}

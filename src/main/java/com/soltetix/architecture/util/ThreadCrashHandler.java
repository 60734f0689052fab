/*
 * Uncaught-exception handler that passes the failing thread and its throwable to
 * ThreadUtils.UtilsThreadFactory.
 */
package com.soltetix.architecture.util;

/**
 * ThreadCrashHandler
 */
public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {

        ThreadUtils.UtilsThreadFactory.handleUncaughtException(thread, e);
    }
}

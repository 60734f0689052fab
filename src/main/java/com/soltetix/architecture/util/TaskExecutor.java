/*
 * Executor whose execute hands each runnable to ThreadUtils.executeRunnable.
 */
package com.soltetix.architecture.util;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {

        ThreadUtils.executeRunnable(runnable);
    }
}

package executor

import com.bumptech.glide.load.engine.executor.GlideExecutor

/**
 * Settings of an image-loading pool's worker threads: whether network access on them is fatal,
 * and who hears a throwable from a task.
 */
class WorkerThreadFactory(
    @JvmField val throwableHandler: GlideExecutor.UncaughtThrowableStrategy,
    @JvmField val preventNetworkOperations: Boolean,
)

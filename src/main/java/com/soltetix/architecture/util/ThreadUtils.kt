package com.soltetix.architecture.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs work off the main thread (an I/O pool, a cached pool, a single thread) and hands a Task's
 * result back on the main thread.
 */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val ioPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors() + 1, UtilsThreadFactory("io"))
    }
    private val cachedPool: ExecutorService by lazy { Executors.newCachedThreadPool(UtilsThreadFactory("cached")) }
    private val singlePool: ExecutorService by lazy { Executors.newSingleThreadExecutor(UtilsThreadFactory("single")) }

    @JvmStatic
    fun <T> executeByIo(task: Task<T>) {
        ioPool.execute(TaskStart(task))
    }

    @JvmStatic
    fun <T> executeByCached(task: Task<T>) {
        cachedPool.execute(TaskStart(task))
    }

    @JvmStatic
    fun <T> executeBySingle(task: Task<T>) {
        singlePool.execute(TaskStart(task))
    }

    @JvmStatic
    fun executeRunnable(runnable: Runnable) {
        ioPool.execute(runnable)
    }

    /** Runs on the main thread. */
    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    private class TaskStart(private val task: Task<*>) : Runnable {
        override fun run() {
            Task.runTask(task)
        }
    }

    /** Work done in the background whose result (or failure) is delivered on the main thread. */
    abstract class Task<T> {
        abstract fun doInBackground(): T

        abstract fun onSuccess(result: T?)

        abstract fun onFail(t: Throwable?)

        companion object {
            /** Runs the task on the calling thread and posts the outcome to the main thread. */
            @JvmStatic
            fun runTask(task: Task<*>) {
                try {
                    val result = task.doInBackground()
                    post(TaskRunnable(task, result, 0))
                } catch (t: Throwable) {
                    post(TaskRunnable(task, t, 1))
                }
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun deliverSuccess(task: Task<*>, data: Any?) {
                (task as Task<Any?>).onSuccess(data)
            }

            @JvmStatic
            fun deliverFailure(task: Task<*>, data: Any?) {
                task.onFail(data as Throwable?)
            }
        }
    }

    /** A Task whose failure is only logged to the console. */
    abstract class SimpleTask<T> : Task<T>() {
        override fun onFail(t: Throwable?) {
            t?.printStackTrace()
        }
    }

    class UtilsThreadFactory(private val name: String) : ThreadFactory {
        private val count = AtomicInteger(1)

        override fun newThread(r: Runnable): Thread {
            val thread = Thread(r, "util-$name-${count.getAndIncrement()}")
            thread.isDaemon = false
            thread.uncaughtExceptionHandler = ThreadCrashHandler()
            return thread
        }

        companion object {
            @JvmStatic
            fun handleUncaughtException(thread: Thread, e: Throwable) {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(thread, e)
            }
        }
    }
}

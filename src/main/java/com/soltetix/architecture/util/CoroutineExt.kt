/*
 * Provides three app-wide coroutine scopes (main, default, IO) that share one supervisor job. It
 * also has helpers that launch a block in a scope and report the result or exception on the main
 * dispatcher. cancelAll stops all three scopes at once.
 */
package com.soltetix.architecture.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineExt {

    /**
     * Lazy, so cancelAll or the first scope access creates it; as a SupervisorJob, one failing
     * child does not cancel its siblings.
     */
    private val mJob by lazy { SupervisorJob() }
    val MAIN by lazy { CoroutineScope(Dispatchers.Main + mJob) }
    val DEFAULT by lazy { CoroutineScope(Dispatchers.Default + mJob) }
    val IO by lazy { CoroutineScope(Dispatchers.IO + mJob) }

    /**
     * After this, every scope is cancelled for good and later launches in them never run.
     */
    fun cancelAll() {
        mJob.cancel()
    }

    /**
     * 安全执行协程
     */
    fun CoroutineScope.safelyExecute(
        block: suspend () -> Unit,
        onSuccess: (Unit) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {
        // Block runs on the receiver's dispatcher, and only the callbacks switch to Main; with
        // onError null, exceptions are dropped.
        launch {
            try {
                block()
                withContext(Dispatchers.Main) { onSuccess(Unit) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError?.invoke(e) }
            }
        }
    }

    /**
     * 安全执行协程（带参数返回）
     */
    fun <T> CoroutineScope.safelyExecuteParam(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {
        launch {
            try {
                val result = block()
                withContext(Dispatchers.Main) { onSuccess(result) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError?.invoke(e) }
            }
        }
    }

}

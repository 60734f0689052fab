/*
 * Gives app-wide access to one main-looper Handler, created lazily, whose callback forwards every
 * message to the registered listener functions. Runnables posted through it run directly on the
 * main thread, while sends by what or by Message reach the listeners. Listeners are kept in a
 * copy-on-write set, so they can be added or removed while a dispatch iterates.
 */
package com.soltetix.architecture.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.RequiresApi
import java.util.concurrent.CopyOnWriteArraySet

object HandlerUtils {

    /**
     * 已注册的消息处理函数
     */
    private val messageHandler = CopyOnWriteArraySet<(Message) -> Unit>()

    /**
     * Created on first use; after that, all posts and sends queue on the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper(), callback) }

    // 将主线程 handler 收到的消息分发给所有已注册的处理函数
    private val callback: Handler.Callback by lazy {
        Handler.Callback { msg ->
            for (macroMessageHandler in messageHandler) {
                macroMessageHandler.invoke(msg)
            }
            // Returning true marks the message as handled, so Handler.handleMessage is not called.
            true
        }
    }

    /** Hands [msg] to every registered handler, as the main handler does; it counts as handled. */
    fun dispatchMessage(msg: Message): Boolean = callback.handleMessage(msg)

    /**
     * Returns false if the same function instance is already registered; removal needs that same
     * instance, since a new lambda is not equal to it.
     */
    fun registerMessageHandler(handler: (Message) -> Unit): Boolean {
        return messageHandler.add(handler)
    }

    fun unregisterMessageHandler(handler: (Message) -> Unit): Boolean {
        return messageHandler.remove(handler)
    }

    fun checkIsInMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }


    /**
     * 在主线程中执行 function
     */
    fun runOnUiThread(function: () -> Unit) {
        // On the main thread the function runs at once, before this returns; on other threads it
        // is queued and this returns immediately.
        if (!checkIsInMainThread()) {
            mainHandler.post { function.invoke() }
        } else {
            function.invoke()
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.Q)
    fun hasCallbacks(r: Runnable): Boolean {
        return mainHandler.hasCallbacks(r)
    }

    fun post(r: Runnable): Boolean {
        return mainHandler.post(r)
    }

    fun postAtFrontOfQueue(r: Runnable): Boolean {
        return mainHandler.postAtFrontOfQueue(r)
    }

    /**
     * uptimeMillis uses the SystemClock.uptimeMillis time base, not wall-clock time.
     */
    fun postAtTime(r: Runnable, uptimeMillis: Long): Boolean {
        return mainHandler.postAtTime(r, uptimeMillis)
    }

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean {
        return mainHandler.postDelayed(r, delayMillis)
    }

    fun removeCallbacks(r: Runnable) {
        mainHandler.removeCallbacks(r)
    }

    fun sendEmptyMessage(what: Int): Boolean {
        return mainHandler.sendEmptyMessage(what)
    }

    fun sendEmptyMessageAtTime(what: Int, uptimeMillis: Long): Boolean {
        return mainHandler.sendEmptyMessageAtTime(what, uptimeMillis)
    }

    fun sendEmptyMessageDelayed(what: Int, delayMillis: Long): Boolean {
        return mainHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    fun sendMessage(msg: Message): Boolean {
        return mainHandler.sendMessage(msg)
    }

    fun sendMessageAtFrontOfQueue(msg: Message): Boolean {
        return mainHandler.sendMessageAtFrontOfQueue(msg)
    }

    fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        return mainHandler.sendMessageAtTime(msg, uptimeMillis)
    }

    fun sendMessageDelayed(msg: Message, delayMillis: Long): Boolean {
        return mainHandler.sendMessageDelayed(msg, delayMillis)
    }
}

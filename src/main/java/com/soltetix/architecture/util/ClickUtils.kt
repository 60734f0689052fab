package com.soltetix.architecture.util

import android.os.Handler
import android.os.Looper
import android.view.View

/** Click listeners that ignore repeated clicks within a short time. */
object ClickUtils {

    private const val DEBOUNCING_DEFAULT_VALUE = 1000L

    /** After a click on [view], further clicks on it are ignored for one second. */
    @JvmStatic
    fun applySingleDebouncing(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(object : OnDebouncingClickListener(false, DEBOUNCING_DEFAULT_VALUE) {
            override fun onDebouncingClick(v: View) {
                listener.onClick(v)
            }
        })
    }

    /**
     * Passes a click on only when it is not a repeat: with [isGlobal], no click anywhere within
     * [duration] ms of the last; otherwise no click on the same view within [duration] ms.
     */
    abstract class OnDebouncingClickListener(private val isGlobal: Boolean, private val duration: Long) :
        View.OnClickListener {

        abstract fun onDebouncingClick(v: View)

        override fun onClick(v: View) {
            if (isGlobal) {
                if (enabled) {
                    enabled = false
                    handler.postDelayed(DebouncingResetTask(), duration)
                    onDebouncingClick(v)
                }
            } else {
                val now = System.currentTimeMillis()
                if (now - v.getLastClickTime() > duration) {
                    v.setLastClickTime(now)
                    onDebouncingClick(v)
                }
            }
        }

        companion object {
            private val handler = Handler(Looper.getMainLooper())
            @Volatile
            private var enabled = true

            @JvmStatic
            fun resetDebouncing() {
                enabled = true
            }
        }
    }
}

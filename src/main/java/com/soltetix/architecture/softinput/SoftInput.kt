package com.soltetix.architecture.softinput

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object SoftInput {

    var isSoftInputCompatMode = false

    // Hides the soft input when the observed Activity or Fragment pauses
    /** Passes a lifecycle event of [source] to [hideSoftInputObserver]. */
    @JvmStatic
    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) = hideSoftInputObserver.onStateChanged(source, event)

    internal val hideSoftInputObserver: LifecycleEventObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Only ON_PAUSE is handled, and owners that are neither Activity nor Fragment are
            // ignored.
            if (source is Activity) {
                source.hideSoftInput()
            } else if (source is Fragment) {
                source.hideSoftInput()
            }
        }
    }
}

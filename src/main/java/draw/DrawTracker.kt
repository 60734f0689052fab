package draw

import android.view.View

/** Watches [view] for its first draw; [state] records that it happened and what waits for it. */
class DrawTracker(@JvmField val view: View) {
    @JvmField
    val state = State()

    class State {
        @JvmField
        var drawn = false

        @JvmField
        val pendingCallbacks = ArrayList<Runnable>()
    }
}

package app.lifecycle

import android.app.Activity

/** Told of each activity whose first frame image loads may wait for. */
interface FrameWaiter {
    fun attach(activity: Activity)
}

package countdown

import app.util.CommonUtils

/** The next step of a countdown: passes count - 1 to [f] (and goes on until 0). */
class CountdownRunnable(val count: Int, val f: (Int) -> Unit) : Runnable {
    override fun run() {
        CommonUtils.notifyDelayed(count - 1, f)
    }
}

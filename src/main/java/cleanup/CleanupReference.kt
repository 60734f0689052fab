package cleanup

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

/** Runs its action once the referent has been collected and the reference comes off the queue. */
class CleanupReference(referent: Any, queue: ReferenceQueue<Any>, private val action: Runnable) :
    PhantomReference<Any>(referent, queue) {

    fun clean() {
        action.run()
    }
}

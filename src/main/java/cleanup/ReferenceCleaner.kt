package cleanup

import java.lang.ref.ReferenceQueue

/** Holds the queue collected referents land on; its drain thread hands each one to cleanUp. */
class ReferenceCleaner {
    val referenceQueue = ReferenceQueue<Any>()

    fun cleanUp(reference: CleanupReference) {
        reference.clear()
        reference.clean()
    }
}

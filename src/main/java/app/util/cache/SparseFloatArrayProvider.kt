/*
 * Factory function returning a new, empty SparseArray of Float on each call.
 */
package app.util.cache

import android.util.SparseArray

class SparseFloatArrayProvider : () -> SparseArray<Float> {

    override fun invoke(): SparseArray<Float> {
        return SparseArray()
    }

}

/*
 * Picks the IFileRequest used for file access: a callback set through setRequestDelegate takes
 * priority, otherwise the choice follows isScopedStorage.
 */
package com.soltetix.architecture.sandbox

import com.soltetix.architecture.sandbox.request.FileRequest
import com.soltetix.architecture.sandbox.request.FileRequestApi28Impl
import com.soltetix.architecture.sandbox.request.IFileRequest
import callback.ActionCallback

object Delegate {

    private var delegate: ActionCallback? = null

    // A registered delegate wins; otherwise the request type follows the storage model.
    fun get(): IFileRequest {
        // The mutable field is copied to a local so the null check smart-casts.
        val delegate = delegate
        if (delegate != null) {
            return delegate.invoke() as IFileRequest
        }
        return if (isScopedStorage())
            FileRequest()
        else FileRequestApi28Impl()
    }

    fun setRequestDelegate(request: ActionCallback) {
        this.delegate = request
    }
}

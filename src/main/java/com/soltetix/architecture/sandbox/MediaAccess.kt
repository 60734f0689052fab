/*
 * Singleton that forwards all IFileRequest calls to the instance Delegate.get() yields at
 * initialization.
 */
package com.soltetix.architecture.sandbox

import com.soltetix.architecture.sandbox.request.IFileRequest

object MediaAccess: IFileRequest by Delegate.get()

/*
 * Error callback for the size screen's load; it does nothing with the Throwable.
 */
package com.soltetix.customize.business.font.size

val IgnoreErrorHandler: (Throwable) -> Unit = {
    // 忽略错误。
}

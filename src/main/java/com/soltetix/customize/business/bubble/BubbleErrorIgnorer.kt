/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package com.soltetix.customize.business.bubble

internal object BubbleErrorIgnorer : (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) {

    }

}

/*
 * Error callback that takes a Throwable and returns without using it.
 */
package com.soltetix.customize.business.bubble

internal object BubbleListErrorIgnorer : (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) {

    }

}

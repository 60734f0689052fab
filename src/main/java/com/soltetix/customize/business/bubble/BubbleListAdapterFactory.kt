/*
 * Builds a fresh BubbleListAdapter over an empty list on each invoke.
 */
package com.soltetix.customize.business.bubble

object BubbleListAdapterFactory : () -> BubbleListAdapter {
    override fun invoke(): BubbleListAdapter = BubbleListAdapter(arrayListOf())
}

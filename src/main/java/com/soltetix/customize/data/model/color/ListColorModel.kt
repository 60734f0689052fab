/*
 * Holds one list entry's colour with its key, title and VIP flag.
 */
package com.soltetix.customize.data.model.color

data class ListColorModel(
    val key: String,
    var color: Int,
    val title: String,
    var isVip: Boolean = false
)

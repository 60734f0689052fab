package com.soltetix.architecture.ext.util

/** True for a null or empty list. */
fun isListEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()

/*
 * Pops every back stack entry, because a null name with POP_BACK_STACK_INCLUSIVE matches all of
 * them.
 */
@file:JvmName("FragmentUtilsKt")

package com.soltetix.architecture.util

import androidx.fragment.app.FragmentManager

fun FragmentManager.clearBackStack() {
    popBackStack(null as String?, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

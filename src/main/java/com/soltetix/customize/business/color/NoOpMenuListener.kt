/*
 * Bottom bar menu listener that ignores every selection and reads none of its arguments.
 */
package com.soltetix.customize.business.color

internal class NoOpMenuListener : (android.view.View, github.com.st235.lib_expandablebottombar.MenuItem, Boolean) -> Unit {
    override fun invoke(
        view: android.view.View,
        item: github.com.st235.lib_expandablebottombar.MenuItem,
        flag: Boolean
    ) {
    }
}

/*
 * Forwards a menu item's icon tint list to MenuItemCompat, as a static method for Java callers.
 */
package compat

import android.content.res.ColorStateList
import android.view.MenuItem
import androidx.core.view.MenuItemCompat

/** Tints a menu item's icon. */
object MenuItemTint {
    @JvmStatic
    fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
        MenuItemCompat.setIconTintList(item, tint)
    }
}

/*
 * Runs a show-time step for a dialog, picked by the integer kind. Kind 0 passes the captured
 * AlertDialog and the shown dialog to a private-settings handler. Kinds 1 to 6 tint both the
 * positive and the negative button with the theme colour. Any other kind passes to the bottom
 * sheet's own handler. The work happens on show because an AlertDialog's getButton gives no button
 * until the dialog has been shown.
 */
package com.android.messaging.ui.appsettings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.soltetix.architecture.base.dialog.BaseBindingBottomSheetDialog
import app.customize.ThemeHolder

// Shared dialog show listener; kind selects which handler runs with the captured value.
public class ShowDispatcher(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnShowListener {
  override fun onShow(dlg: DialogInterface): Unit {
    when (this.kind) {
      0 -> {
        PrivateSettingsActivity.PrivateSettingsFragment.onDialogShow(
          this.target as AlertDialog,
          dlg,
        )
      }
      // Kinds 1 to 6 run the same code, so a change to the tint must be made in each of them.
      1 -> {
        // Tint the dialog's buttons with the theme color
        val dialog = this.target as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
      }
      2 -> {
        val dialog = this.target as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
      }
      3 -> {
        val dialog = this.target as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
      }
      4 -> {
        val dialog = this.target as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
      }
      5 -> {
        val dialog = this.target as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
      }
      6 -> {
        val dialog = this.target as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
      }
      else -> {
        // Every kind outside 0 to 6 ends up here, so the target must be a
        // BaseBindingBottomSheetDialog or the cast throws.
        BaseBindingBottomSheetDialog.onDialogShow(this.target as BaseBindingBottomSheetDialog<*>, dlg)
      }
    }
  }
}

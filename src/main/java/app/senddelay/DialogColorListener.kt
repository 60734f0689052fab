package app.senddelay

import android.content.DialogInterface
import app.customize.ThemeHolder

/**
 * Tints the shown dialog's buttons with the theme color. The buttons exist only once the dialog is
 * shown. kind names the dialog that set the listener; every dialog is tinted the same way.
 */
class DialogColorListener(val dialog: Any, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dlg: DialogInterface) {
        val buttons = when (dialog) {
            is android.app.AlertDialog -> listOf(
                dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            )
            is androidx.appcompat.app.AlertDialog -> listOf(
                dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            )
            else -> emptyList()
        }
        buttons.forEach { it?.setTextColor(ThemeHolder.themeColor) }
    }
}

/*
 * Handles the two buttons of the template delete dialog. The constructor that is used fixes mode:
 * the two-argument form deletes the template through the activity's view model, and the
 * three-argument form opens a dialog for editing the template's text. The edit dialog's OK button
 * is handed to ClickDispatcher together with the EditText, the template and the activity.
 */
package com.calvofen.sms.messenger.messages.template

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.android.messaging.ui.appsettings.ClickDispatcher
import com.android.messaging.ui.appsettings.ShowDispatcher
import app.customize.ThemeHolder
import app.senddelay.SettingsDialogClickListener
import com.soltetix.customize.utils.setCursorDrawable

class TemplateActionListener : DialogInterface.OnClickListener {
    // 0 deletes the template, 1 opens the edit dialog
    val mode: Int
    val activity: QuickResponseActivity
    val template: QuickResponseEntity

    /**
     * Sets mode 1, so a click opens the edit dialog.
     */
    constructor(
        activity: QuickResponseActivity,
        index: Int,
        template: QuickResponseEntity,
    ) {
        mode = 1
        this.activity = activity
        this.template = template
    }

    /**
     * The button index is not used. The action depends only on mode.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val template = template
        val activity = activity
        when (mode) {
            0 -> {
                activity.mViewModel.deleteTemplate(activity, template)
            }

            else -> {
                // The view is inflated without attaching it to a parent, so the dialog can place
                // it through setView.
                val dialogView =
                    LayoutInflater.from(activity).inflate(2131558631, null, false)
                val editText = dialogView.findViewById<EditText>(2131362401)
                // The field starts with the template's current text, tinted with the theme color.
                editText.setText(template.replyText)
                editText.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
                setCursorDrawable(activity, editText)
                val dialog: Dialog = AlertDialog.Builder(activity, 2132017489)
                    .setView(dialogView)
                    .setNegativeButton(
                        android.R.string.cancel,
                        SettingsDialogClickListener(6)
                    )
                    .setPositiveButton(
                        android.R.string.ok,
                        ClickDispatcher(
                            editText,
                            4,
                            template,
                            activity
                        )
                    )
                    .create()
                dialog.setOnShowListener(
                    ShowDispatcher(
                        dialog,
                        6
                    )
                )
                // This dialog is independent of the one that was clicked. Cancel goes to
                // SettingsDialogClickListener.
                dialog.show()
            }
        }
    }

    /**
     * Sets mode 0, so a click deletes the template.
     */
    constructor(
        activity: QuickResponseActivity,
        template: QuickResponseEntity,
    ) {
        mode = 0
        this.activity = activity
        this.template = template
    }
}

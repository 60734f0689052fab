/*
 * Handles long presses for two kinds of owners: template rows in a TemplateSettingAdapter and text
 * entries in a CaptchaFragment. The kind field chooses the branch. Kinds 0 and 1 open the owning
 * activity's delete dialog for the pressed template. Any other kind shows a copy-to-clipboard
 * confirmation dialog for the text. Every branch returns true, so the long press is consumed.
 */
package com.calvofen.sms.messenger.messages.template

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.captcha.CaptchaFragment
import app.dialog.ActionDialogClickListener

internal class TemplateLongClickListener private constructor(
    val kind: Int,
    val owner: RecyclerView.Adapter<*>,
    val index: Int,
    val payload: Any?,
) : View.OnLongClickListener {
    /**
     * The captcha constructor fixes the kind at 2, so these listeners always take the dialog
     * branch.
     */
    constructor(captcha: CaptchaFragment, text: String, position: Int) : this(2, captcha, position, text)
    /**
     * The caller supplies the kind, which must be 0 or 1. Otherwise onLongClick casts this adapter
     * owner to CaptchaFragment.
     */
    constructor(
        adapter: TemplateSettingAdapter,
        position: Int,
        template: QuickResponseEntity,
        listenerKind: Int,
    ) : this(listenerKind, adapter, position, template)

    override fun onLongClick(view: View?): Boolean {
        val position = index
        val data = payload
        val source = owner

        // Kinds 0 and 1 come from TemplateSettingAdapter, any other kind from CaptchaFragment
        return when (kind) {
            0 -> {
                val adapter = source as TemplateSettingAdapter
                val template = data as QuickResponseEntity
                (adapter.listener as QuickResponseActivity).showDeleteDialog(position, template)
                true
            }

            1 -> {
                val adapter = source as TemplateSettingAdapter
                val template = data as QuickResponseEntity
                (adapter.listener as QuickResponseActivity).showDeleteDialog(position, template)
                true
            }

            else -> {
                val captcha = source as CaptchaFragment
                // Pressing OK hands the text and position to ActionDialogClickListener, while
                // Cancel only dismisses the dialog.
                AlertDialog
                    .Builder(captcha.fragment.activity, R.style.SignatureAlertDialogStyle)
                    .setTitle(R.string.copy_to_clipboard_dialog_title)
                    .setMessage(R.string.copy_to_clipboard_dialog_message)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(
                        android.R.string.ok,
                        ActionDialogClickListener(captcha, data as String, position, 2),
                    ).setNegativeButton(android.R.string.cancel, null)
                    .show()
                true
            }
        }
    }
}

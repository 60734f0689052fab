/*
 * Routes clicks from two kinds of list item through one listener, with the adapter, payload and
 * position fixed when the listener is created and [kind] choosing the branch. Kind 0 opens
 * ThemePreviewActivity for a result, kind 1 applies a theme or asks for an unlock, and any other
 * value opens the scheduled-message action dialog. Each branch casts the adapter and payload to
 * the types it expects, so a kind paired with the wrong adapter or payload throws a
 * ClassCastException on click.
 */
package com.soltetix.customize.business.theme

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.datamodel.data.MessageData
import com.calvofen.sms.messenger.messages.scheduled.ScheduledItemActions
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageAdapter
import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.iap.VipManager
import dialogs.ScheduledMessageActionDialog

/**
 * Click listener shared by theme list items and scheduled message items;
 * [kind] selects which action runs.
 */
class ThemeClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val payload: Parcelable,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pos = position
        val p = payload
        val a = adapter
        // Only 0 and 1 are theme kinds; every other value, not just one specific number, falls
        // into the scheduled-message branch.
        when (kind) {
            0 -> {
                // Theme list item preview click
                val listAdapter = a as ThemeListAdapter
                val theme = p as ThemeEntity
                // If the adapter has no apply listener, the click does nothing.
                listAdapter.themeApplyListener?.let { listener ->
                    with(listener as FontSizeDelegate) {
                        val mPosition = ThemePreviewActivity.defaultPosition
                        // The cast is nullable, and the ?. call at the end skips the launch when
                        // no activity is available.
                        val activity = target as ThemeActivity?
                        val intent = Intent(activity, ThemePreviewActivity::class.java)
                        // These extra keys must match the ones ThemePreviewActivity.initView
                        // reads; a mismatch leaves the preview screen without its theme.
                        intent.putExtra("themeEntity", theme)
                        intent.putExtra("position", pos)
                        // The preview's outcome returns to this activity under request code 1024.
                        activity?.startActivityForResult(intent, 1024)
                    }
                }
            }
            1 -> {
                // Theme apply button click from list item
                val listAdapter = a as ThemeListAdapter
                val theme = p as ThemeEntity
                // VIP users skip the lock check and apply any theme directly.
                if (VipManager.isVip) {
                    listAdapter.themeApplyListener?.let { listener ->
                        (listener as FontSizeDelegate).onThemeSelected(theme)
                    }
                } else {
                    // Only a non-VIP user choosing a VIP theme gets the unlock dialog; the theme
                    // is not applied on this path.
                    if (theme.isVipTheme()) {
                        val unlockVipDialog = UnlockVipDialog()
                        unlockVipDialog.setOnRewardAdListener(
                            com.android.billingclient.api.i_2(
                                listAdapter,
                                theme,
                                pos,
                                5
                            )
                        )
                        // The dialog is hosted by the fragment manager of the adapter's activity,
                        // not by the clicked view.
                        unlockVipDialog.show(listAdapter.activity.supportFragmentManager)
                    } else {
                        // Free themes apply immediately for non-VIP users, the same way as for VIP
                        // users.
                        listAdapter.themeApplyListener?.let { listener ->
                            (listener as FontSizeDelegate).onThemeSelected(theme)
                        }
                    }
                }
            }
            else -> {
                // Scheduled message action click
                val msgAdapter = a as ScheduledMessageAdapter
                val message = p as MessageData
                // The dialog is passed to its own listener together with the message, adapter and
                // position.
                val actionDialog = ScheduledMessageActionDialog(msgAdapter.context)
                actionDialog.setOnButtonClickListener(
                    ScheduledItemActions(
                        message,
                        msgAdapter,
                        pos,
                        actionDialog
                    )
                )
                actionDialog.show()
            }
        }
    }
}

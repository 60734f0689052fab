/*
 * Routes view clicks to one of many screen-specific actions, chosen by an integer code fixed at
 * construction and applied to a target object held alongside it. Each branch casts the target to
 * the class that code expects, so the pair given to the constructor must match or the cast throws
 * ClassCastException. Several branches gather checked entries from an adapter, disable the action
 * button, start a frame-driven progress display once, and hand the lists to a transfer action that
 * reports completion through app.listeners.CallbackDispatcher with the same target. Other branches
 * finish activities, launch screens, request permissions or forward the click to a static handler
 * on the target's class.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.ads.base.CallbackDispatcher
import app.contacts.DialogClickHandler
import app.contacts.PickerDialog
import app.contacts2.MultiTypeHelper
import app.core.EventBus
import app.reminder.NotificationReminder
import app.reminder.SmsPermissionReminder
import model.ContactEntry
import com.android.messaging.databinding.ActivityHideBriveVioBinding
import com.android.messaging.datamodel.SyncManager
import com.android.messaging.datamodel.action.TransferContactToBlockedAction
import com.android.messaging.datamodel.action.TransferConversationToBlockedAction
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.ui.AttachmentVCardItemView
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.blocked.BlockedConversationListFragment
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity
import com.android.messaging.ui.contact.ContactPickerFragment
import com.android.messaging.util.OsUtil
import com.calvofen.sms.messenger.messages.applock.tab.AuthCallback
import com.calvofen.sms.messenger.messages.applock.tab.BiometricIdTab
import com.calvofen.sms.messenger.messages.feedback.FeedbackAdapter
import com.calvofen.sms.messenger.messages.invite.InviteListAdapter
import com.calvofen.sms.messenger.messages.invite.SelectInviteActivity
import com.calvofen.sms.messenger.messages.permission.SetPermissionActivity
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageListAdapter
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListFragment
import com.calvofen.sms.messenger.messages.privatemsg.ui.hideicon.HideBriveVioActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.BaseVerifyActivity
import com.calvofen.sms.messenger.messages.setdefault.SetDefaultActivity
import com.calvofen.sms.messenger.messages.splash.SplashActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.tool.AppUpdater
import com.soltetix.architecture.util.PermissionUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.architecture.util.TransitionUtils
import com.soltetix.architecture.webview.WebViewActivity
import com.soltetix.customize.business.bubble.BubbleActivity
import com.soltetix.customize.business.bubble.LoadBubblesAction
import com.soltetix.customize.business.ringtone.SwitchRunnable
import com.soltetix.customize.business.wallpaper.WallpaperGuidePopup
import com.soltetix.customize.iap.PurchaseActivity
import com.soltetix.customize.iap.VipManager
import com.soltetix.emoticon.emoji.internal.EmojiImageView
import org.lineageos.messaging.ext.showBiometricPrompt
import java.util.ArrayList

/**
 * One instance serves one clickable view. target is the receiver cast in each branch and type
 * picks the branch. Any type outside 0 to 28 falls into the else branch, which treats target as a
 * ProgressBar.
 */
class ClickDispatcher(val target: Any?, val type: Int) : View.OnClickListener {

    /**
     * Each branch returns right after its work, so exactly one action runs per click. v is read
     * only where an action needs the clicked view or its context.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Collects blocking data for every checked contact. The four lists are filled
                // together, so index i in each list describes the same contact.
                val target = target as SelectBlockedContactsActivity
                val numbers = ArrayList<String>()
                val blanks = ArrayList<String>()
                val names = ArrayList<String>()
                val photoUris = ArrayList<String>()
                // Iterates over a new ArrayList built from the adapter's entries, so later changes
                // to the adapter's own list do not affect this loop.
                for (item in ArrayList<ContactEntry>(target.adapter.entries)) {
                    // The selected == true test also rejects a null flag. A checked contact with
                    // an empty number is skipped.
                    if (item.selected == true && !TextUtils.isEmpty(item.number)) {
                        numbers.add(item.number)
                        names.add(item.name)
                        photoUris.add(item.photoUri)
                        // One empty string is added per contact so that blanks stays the same
                        // length as the other three lists.
                        blanks.add("")
                    }
                }
                // With nothing selected the click does nothing: the button stays enabled and no
                // action starts.
                if (numbers.size > 0) {
                    // The button is disabled before the transfer starts, so a second tap cannot
                    // start it again.
                    target.actionButton.isEnabled = false
                    // The isLoadingData guard starts the progress display only once. lastLoadTime
                    // records when it began, and the frame callback is posted to the activity's
                    // choreographer so it runs on the next frame.
                    if (!target.isLoadingData) {
                        target.lastLoadTime = System.currentTimeMillis()
                        target.isLoadingData = true
                        target.progressBar.visibility = View.VISIBLE
                        target.choreographer.postFrameCallback(target.frameCallback)
                    }
                    // Completion is routed to CallbackDispatcher with code 0 and this activity.
                    TransferContactToBlockedAction.addToBlocked(numbers, blanks, names, photoUris, app.listeners.CallbackDispatcher(target, 0))
                }
                return
            }
            1 -> {
                // Follows the same flow as case 0 but for conversations. Each checked item adds
                // its other participant's normalized destination and its conversation id, at
                // matching indexes.
                val target = target as SelectBlockedConversationActivity
                val destinations = ArrayList<String>()
                val conversationIds = ArrayList<String>()
                val selection = target.adapter.selection
                for (data in selection.keys as Set<ConversationListItemData>) {
                    // Comparing true == value treats a missing or null map entry as unselected.
                    if (true == selection[data]) {
                        destinations.add(data.otherParticipantNormalizedDestination)
                        conversationIds.add(data.conversationId)
                    }
                }
                if (destinations.size > 0) {
                    target.actionButton.isEnabled = false
                    if (!target.isLoadingData) {
                        target.lastLoadTime = System.currentTimeMillis()
                        target.isLoadingData = true
                        target.progressBar.visibility = View.VISIBLE
                        target.choreographer.postFrameCallback(target.frameCallback)
                    }
                    // Code 1 routes completion back to this activity.
                    TransferConversationToBlockedAction.addToBlocked(destinations, conversationIds, app.listeners.CallbackDispatcher(target, 1))
                }
                return
            }
            2 -> {
                val target = target as FeedbackAdapter
                // Forwards the click to the adapter's stored photo-pick function.
                target.pickPhotoListener.invoke()
                return
            }
            3 -> {
                val target = target as InviteListAdapter
                val activity = target.activity
                // The result returns to the adapter's activity under request code 88.
                activity.startActivityForResult(Intent(activity, SelectInviteActivity::class.java), 88)
                return
            }
            4 -> {
                // Gathers checked contacts that have non-empty numbers. If none qualifies, the
                // activity stays open.
                val target = target as SelectInviteActivity
                val selected = ArrayList<ContactEntry>()
                val adapter = target.adapter!!
                for (item in ArrayList<ContactEntry>(adapter.items as ArrayList<ContactEntry>)) {
                    if (item.selected == true && !TextUtils.isEmpty(item.number)) {
                        selected.add(item)
                    }
                }
                if (selected.size > 0) {
                    // The chosen list is assigned to com.bumptech.glide.c_2.a_3 instead of being
                    // put in an Intent, so setResult passes only RESULT_OK.
                    com.bumptech.glide.c_2.a_3 = selected
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                }
                return
            }
            5 -> {
                val target = target as SetPermissionActivity
                // If any permission is still missing, all of them are requested with code 1024.
                // Otherwise the conversation list opens and this screen closes. missingPermissions
                // must be set before a click, because the !! throws on null.
                if (target.missingPermissions!!.isNotEmpty()) {
                    ActivityCompat.requestPermissions(target, target.missingPermissions!!, 1024)
                } else {
                    UIIntents.get().launchConversationListActivity(target)
                    target.finish()
                }
                return
            }
            6 -> {
                val target = target as PopupMessageConversationView
                // Posts a CallbackDispatcher with code 7 to the view's message queue, so that work
                // runs after the current click handling has finished rather than inside it.
                target.post(CallbackDispatcher(target, 7))
                return
            }
            7 -> {
                // The conversation opens with its parent stack only when an id exists. In both
                // cases the "finish_popup_message" event is posted afterwards.
                val conversationId = (target as PopupMessageListAdapter).conversationId
                if (!TextUtils.isEmpty(conversationId)) {
                    UIIntents.get().launchConversationActivityWithParentStack(v.context, conversationId, null)
                }
                EventBus.getDefault().post("finish_popup_message")
                return
            }
            8 -> {
                val target = target as HideBriveVioActivity
                // VIP users flip the hide switch directly. Everyone else is sent to the purchase
                // screen with show_toast set, using an alpha transition.
                if (VipManager.isVip()) {
                    val privateHideSwitch = (target.mViewBind as ActivityHideBriveVioBinding).privateHideSwitch
                    privateHideSwitch.isChecked = !privateHideSwitch.isChecked
                } else {
                    val intent = Intent(target, PurchaseActivity::class.java)
                    intent.putExtra("show_toast", true)
                    target.startActivity(intent, TransitionUtils.getAlphaTransition(target))
                }
                return
            }
            9 -> {
                // Only the numbers of checked contacts with non-empty numbers are kept. An empty
                // selection does nothing.
                val target = target as SelectContactsActivity
                val selected = ArrayList<String>()
                for (item in ArrayList<ContactEntry>(target.adapter!!.items as ArrayList<ContactEntry>)) {
                    if (item.selected == true && !TextUtils.isEmpty(item.number)) {
                        selected.add(item.number)
                    }
                }
                if (!selected.isEmpty()) {
                    // The explanation dialog is shown only the first time
                    if (PrefUtils.getBoolean("pref_key_add_private_dialog_has_prompt", false)) {
                        target.moveContacts(selected)
                    } else {
                        // The OK button hands the numbers to DialogClickHandler with code 0. The
                        // negative button only dismisses. The flag is stored as soon as the dialog
                        // is shown, so dismissing it still skips the dialog on the next click.
                        AlertDialog.Builder(target, 2132017489).setTitle(2131953558).setMessage(2131953062)
                            .setPositiveButton(android.R.string.ok, DialogClickHandler(0, target, selected))
                            .setNegativeButton(2131952065, null).show()
                        PrefUtils.setBoolean("pref_key_add_private_dialog_has_prompt", true)
                    }
                }
                return
            }
            10 -> {
                // Only conversation ids are collected here. This branch reads and writes the same
                // preference key as case 9, so a dialog shown on either screen suppresses it on
                // both.
                val target = target as SelectConversationActivity
                val conversationIds = ArrayList<String>()
                val selection = target.adapter.selectionMap
                for (data in selection.keys as Set<ConversationListItemData>) {
                    // The value is cast straight to Boolean, unlike the true == check in case 1.
                    if (selection[data] as Boolean) {
                        conversationIds.add(data.conversationId)
                    }
                }
                if (conversationIds.size > 0) {
                    // The explanation dialog is shown only the first time
                    if (PrefUtils.getBoolean("pref_key_add_private_dialog_has_prompt", false)) {
                        // Uses the same start-once progress pattern as cases 0 and 1, with
                        // isLoading and loadingStartTime as the guard and timestamp.
                        target.doneButton.isEnabled = false
                        if (!target.isLoading) {
                            target.loadingStartTime = System.currentTimeMillis()
                            target.isLoading = true
                            target.progressView.visibility = View.VISIBLE
                            target.choreographer.postFrameCallback(target.frameCallback)
                        }
                        // The two strings are passed as the start and end event keys for the move.
                        // No completion callback is given here, unlike cases 0 and 1.
                        TransferConversationToPrivateAction.moveConversations(
                            "conversation_select_activity_move_start",
                            "conversation_select_activity_move_end", conversationIds
                        )
                    } else {
                        // The OK button hands the ids to DialogClickHandler with code 1.
                        AlertDialog.Builder(target, 2132017489).setTitle(2131953558).setMessage(2131953062)
                            .setPositiveButton(android.R.string.ok, DialogClickHandler(1, target, conversationIds))
                            .setNegativeButton(2131952065, null).show()
                        PrefUtils.setBoolean("pref_key_add_private_dialog_has_prompt", true)
                    }
                }
                return
            }
            11 -> {
                (target as BaseVerifyActivity).iconView.setImageResource(2131231817)
                return
            }
            12 -> {
                val target = target as NotificationReminder
                // Passes the reminder's own launcher so that the permission result is delivered
                // back to the reminder.
                PermissionUtils.notificationPermission(target.activity, target.requestPermissionLauncher)
                return
            }
            13 -> {
                val target = target as SmsPermissionReminder
                // Asks OsUtil to request whatever permissions are missing, using the reminder's
                // activity.
                OsUtil.requireMissingPermissions(target.activity)
                return
            }
            14 -> {
                val target = target as SetDefaultActivity
                target.finish()
                return
            }
            15 -> {
                // Here the target is the NavDirections itself. It is navigated on the controller
                // found from the clicked view, so v must sit inside a navigation host or
                // findNavController throws.
                Navigation.findNavController(v).navigate(target as NavDirections)
                return
            }
            16 -> {
                val target = target as SplashActivity
                target.finish()
                return
            }
            17 -> {
                // Cases 17, 18, 19, 24 and 28 pass the target and the clicked view to a static
                // method on the target's own class.
                AttachmentVCardItemView.add(target as AttachmentVCardItemView, v)
                return
            }
            18 -> {
                BlockedConversationListFragment.handleClick(target as BlockedConversationListFragment, v)
                return
            }
            19 -> {
                ContactPickerFragment.handleClick(target as ContactPickerFragment, v)
                return
            }
            20 -> {
                val updateManager = target as AppUpdater
                Log.d("InAppUpdateManager", "completeUpdate")
                // Logs the step under the InAppUpdateManager tag, then calls completeUpdate on the
                // updater's AppUpdateManager.
                updateManager.appUpdateManager.completeUpdate()
                return
            }
            21 -> {
                val target = target as BiometricIdTab
                // When the host has no activity, the prompt is skipped silently. Otherwise the
                // prompt's result goes to an AuthCallback wrapping the tab's hashListener.
                val activity = target.biometricPromptHost.activity
                if (activity != null) {
                    activity.showBiometricPrompt(AuthCallback(target.hashListener), null)
                }
                return
            }
            22 -> {
                val target = target as PrivateConversationListFragment
                // Without SMS permission, this click only requests it. The picker dialog opens on
                // a later click once the permission is held, with a MultiTypeHelper built with
                // false handling its buttons.
                if (!OsUtil.hasSmsPermission()) {
                    OsUtil.requestReadSms(target.activity)
                } else {
                    val activity = target.activity
                    val dialog = PickerDialog(activity)
                    dialog.setOnButtonClickListener(MultiTypeHelper(target, dialog, false))
                    dialog.show()
                }
                return
            }
            23 -> {
                (target as MaterialDatePicker<*>).requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
                return
            }
            24 -> {
                WebViewActivity.exit(target as WebViewActivity, v)
                return
            }
            25 -> {
                val target = target as BubbleActivity
                // Shows an interstitial first and then runs LoadBubblesAction on this activity.
                target.showInterstitialThen(LoadBubblesAction(target))
                return
            }
            26 -> {
                val target = target as WallpaperGuidePopup
                // Stores that the guide was seen before dismissing, so the stored flag is set even
                // if dismiss has further effects.
                SPUtils.put("key_wallpaper_guide", true)
                target.dismiss()
                return
            }
            27 -> {
                val target = target as PurchaseActivity
                target.finish()
                return
            }
            28 -> {
                EmojiImageView.flip(target as EmojiImageView, v)
                return
            }
            else -> {
                // Starts a sync, shows the progress bar, then runs SwitchRunnable with code 6 on
                // that bar after 3000 ms. Handler() binds to the current thread's looper, which is
                // the main thread inside a click callback.
                SyncManager.sync()
                val progressBar = target as ProgressBar
                progressBar.visibility = View.VISIBLE
                Handler().postDelayed(SwitchRunnable(progressBar, 6), 3000L)
                return
            }
        }
    }
}

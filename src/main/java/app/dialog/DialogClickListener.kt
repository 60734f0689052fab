/*
 * Routes a dialog button click to one of several screens, chosen by the integer kind given at
 * construction. The target must be the object that kind expects, since each branch casts it and a
 * mismatch throws ClassCastException. Kinds 0 to 6 forward the click or run a short action such as
 * finishing an activity or clearing cache. Any other kind starts a background free-up task behind
 * a non-cancelable dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.util.ArrayMap
import androidx.core.content.res.a_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.messaging.ui.appsettings.NotificationSettingsActivity
import com.android.messaging.util.SafeAsyncTask
import com.android.messaging.util.UiUtils
import com.bumptech.glide.c_2
import com.calvofen.sms.messenger.messages.about.AboutActivity
import com.calvofen.sms.messenger.messages.about.clearCache
import com.calvofen.sms.messenger.messages.applock.PasswordDialog
import com.calvofen.sms.messenger.messages.backup.dialog.FreeUpMessageDialog
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListActivity
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageActivity
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryListPreference
import com.calvofen.sms.messenger.messages.ui.preference.CustomListPreference
import com.calvofen.sms.messenger.messages.utils.AppUtils
import app.task.BackupTipViewHolder
import app.task.FreeUpCallback
import sms.ConversationCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> c_2.j(target as ScheduledMessageActivity)
            1 -> NotificationSettingsActivity.NotificationSettingsFragment.onPermissionDialogConfirm(
                target as NotificationSettingsActivity.NotificationSettingsFragment,
                dialog,
                which
            )

            // Cache clearing runs on the IO dispatcher inside the activity's lifecycle scope, so
            // it is cancelled if the activity is destroyed.
            2 ->
                (target as AboutActivity).lifecycleScope.launch(
                    Dispatchers.IO, block = {
                        clearCache(target as AboutActivity)
                    }
                )

            3 -> {
                (target as PasswordDialog).let {
                    it.listener.invoke("", 0, false)
                    it.dialog?.dismiss()
                }

            }
            4 -> (target as PrivateConversationListActivity).finish()
            5 -> (target as AutoSummaryListPreference).onEntrySelected(
                dialog,
                which
            )

            6 -> (target as CustomListPreference).onEntrySelected(
                dialog,
                which
            )
            else -> {
                val activity = (target as BackupTipViewHolder)
                val freeUpDialog = FreeUpMessageDialog()
                freeUpDialog.isCancelable = false
                // Two flags shared by the delayed block and FreeUpCallback: when the block fires
                // after 3000 ms, it dismisses the dialog only if index 1 is already true, then
                // sets both flags to true.
                val runInitMessages = booleanArrayOf(false, false)
                AppUtils.runOnMainThreadDelayed(3000) {
                    if (runInitMessages[1]) {
                        freeUpDialog.dismiss()
                    }
                    runInitMessages[0] = true
                    runInitMessages[1] = true
                }
                // The callback is stored in the shared cache's task map under key 30, and the map
                // is created on first use.
                val cache = ConversationCache.instance
                val freeUpCallback = FreeUpCallback(activity, freeUpDialog, runInitMessages)
                if (cache.tasks == null) {
                    cache.tasks = ArrayMap<Any, Any>()
                }
                cache.tasks.put(30, freeUpCallback)
                // The task is started on the thread pool before the dialog is shown, and the
                // dialog that was clicked is dismissed last.
                SafeAsyncTask.executeOnThreadPool(a_2(freeUpCallback))
                UiUtils.showDialogFragment(activity.context as FragmentActivity?, freeUpDialog)
                dialog.dismiss()
            }
        }

    }
}

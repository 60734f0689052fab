/*
 * Runs one posted task chosen by caseId, casting target to the type that branch expects. The id
 * and target must be paired correctly, or the cast throws ClassCastException when the task runs.
 * The branches cover the ringtone tips dialog, closing theme screens, posted tasks of emoji views
 * and fragment base classes, small UI adjustments, WorkManager and OkHttp steps, and backup
 * dialogs. Any unlisted id falls through to AdsManager start-up.
 */
package com.soltetix.customize.business.ringtone

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.android.messaging.BugleApplication
import com.android.messaging.databinding.DialogBackupProcessBinding
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog
import com.calvofen.sms.messenger.messages.backup.dialog.FreeUpMessageDialog
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryEditPreference
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.google.android.gms.ads.MobileAds
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.soltetix.architecture.base.fragment.BaseFragment
import com.soltetix.architecture.base.fragment.BaseVbFragment
import com.soltetix.architecture.base.fragment.BaseVmFragment
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.CustomizeActivity
import com.soltetix.customize.business.theme.ThemeActivity
import com.soltetix.customize.business.theme.ThemePreviewActivity
import com.soltetix.emoticon.emoji.EmojiPopup
import com.soltetix.emoticon.emoji.EmojiView
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.ws.RealWebSocket
import app.actions.ActionType
import ads.AdsManager

/**
 * target stays referenced until run, so the object remains reachable while the runnable waits in
 * the queue.
 */
class SwitchRunnable(val target: Any, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                (target as RingtoneActivity).showTipsDialog()
            }
            1 -> {
                (target as ThemeActivity).finish()
            }
            // Returns the preview's startPosition under "result_position" with RESULT_OK before
            // finishing.
            2 -> {
                (target as ThemePreviewActivity).run {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("result_position", startPosition)
                    })
                    finish()
                }
            }
            // Cases 3, 4 and 10 to 12 pass target to a static runPostedTask on its own class,
            // which does the actual work.
            3 -> {
                EmojiPopup.runPostedTask(target as EmojiPopup)
            }
            4 -> {
                EmojiView.runPostedTask(target as EmojiView)
            }
            5 -> {
                (target as AutoSummaryEditPreference).run {
                    if (!TextUtils.isEmpty(text)) {
                        // Moves the cursor to the end of the preference's text. Empty or null text
                        // is skipped, which also keeps text!! from throwing.
                        dialogEditText!!.setSelection(text!!.length)
                    }
                }
            }
            6 -> {
                (target as ProgressBar).visibility = View.INVISIBLE
            }
            7 -> {
                (target as InputConfirmPopupView).run {
                    // Waits until the edit text has been measured, because both bitmaps are sized
                    // to its width and width 0 means no layout yet. The focused state uses the
                    // popup's primary color and the unfocused state uses gray. The empty state set
                    // is added last because the first matching state wins and the empty set
                    // matches anything.
                    if (editText.measuredWidth > 0) {
                        val normalBg: BitmapDrawable = com.lxj.xpopup.util.XPopupUtils.createBitmapDrawable(context, editText.measuredWidth, Color.parseColor("#888888"))
                        val focusBg: BitmapDrawable = com.lxj.xpopup.util.XPopupUtils.createBitmapDrawable(context, editText.measuredWidth, com.lxj.xpopup.XPopup.getPrimaryColor())
                        editText.setBackgroundDrawable(StateListDrawable().apply {
                            this.addState(intArrayOf(android.R.attr.state_focused), focusBg)
                            this.addState(intArrayOf(), normalBg)
                        })
                    }
                }
            }
            8 -> {
                // The library's internal ran the worker's constraint tracking; startWork is its public entry.
                (target as ConstraintTrackingWorker).startWork()
            }
            9 -> {
                // WorkManager keeps this step private in its published jar: called by name.
                ConstraintTrackingWorker::class.java.declaredMethods.first { it.name == "a" && it.parameterCount == 1 }
                    .apply { isAccessible = true }.invoke(null, target)
            }
            10 -> {
                BaseFragment.runPostedTask(target as BaseFragment)
            }
            11 -> {
                BaseVbFragment.runPostedTask(target as BaseVbFragment<*>)
            }
            12 -> {
                BaseVmFragment.runPostedTask(target as BaseVmFragment<*>)
            }
            13 -> {
                (target as CustomizeActivity).run {
                    // The customize rate-star action is scheduled only when AppUtils allows it and
                    // the pref_key_rate_star_show_customize flag is not already true.
                    if (AppUtils.shouldShowRateStar() && !PrefUtils.getBoolean("pref_key_rate_star_show_customize", false)) {
                        AppUtils.postDelayedAction(this,
                            ActionType.CUSTOMIZE
                        )
                    }
                }
            }
            14 -> {
                // The library's internal was the pool's cleanup task; here one public cleanup pass.
                (target as RealConnectionPool).cleanup(System.nanoTime())
            }
            15 -> {
                // The library's writer task: writes queued frames until none is left; an I/O
                // failure fails the socket.
                val webSocket = target as RealWebSocket
                try {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    while (webSocket.writeOneFrame()) {
                    }
                } catch (e: java.io.IOException) {
                    // The response is null because the failure comes from writing a frame, not
                    // from an HTTP reply.
                    webSocket.failWebSocket(e, null)
                }
            }
            16 -> {
                // Sets the hint from an app string resource, then hides the progress. A null
                // binding skips the text, but the progress is still hidden.
                val hint = BugleApplication.getApplication(

                )
                    .getString(
                        2131951786
                    )
                (target as BackupProcessDialog).run {
                    (binding as DialogBackupProcessBinding?)?.localBackupProcessHint?.text = hint
                    setProgressHidden(true)
                }
            }
            17 -> {
                (target as FreeUpMessageDialog).run {
                    // Dismissing with state loss allowed avoids an exception when the state is
                    // already saved. A short toast from an app string resource follows.
                    dismissAllowingStateLoss()
                    ToastUtils.showShortToast(BugleApplication.getApplication(), 2131951778)
                }
            }
            else -> {
                (target as AdsManager).run {
                    // Every caseId not matched above ends up here, including negative ones.
                    // MobileAds is initialized with the manager's application before its callbacks
                    // are registered.
                    MobileAds.initialize(application)
                    registerCallbacks()
                }
            }
        }
    }
}

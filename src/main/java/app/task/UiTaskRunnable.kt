/*
 * Runs one of four UI tasks, chosen by the integer given at construction, and casts the two
 * untyped arguments to the types that task expects. Mode 0 ends a backup by closing its progress
 * dialog and asking the user to confirm a restore. Mode 1 shows the rating dialog, and mode 2
 * applies a fixed ad filter. Any other mode picks the ad filter from whether the app is in the
 * foreground. The arguments must match the mode, or the casts throw ClassCastException when the
 * runnable runs.
 */
package app.task

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.actions.ActionType
import app.dialog.DialogClickListener
import app.senddelay.DialogColorListener
import app.senddelay.SettingsDialogClickListener
import com.android.messaging.BugleApplication
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.backup.BackupRestoreActivity
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.rate.RateUsDialog
import ads.AdConsumer
import ads.AdKindPredicate
import ads.AdsManager
import ads.NetworkListener
import ads.OrientationReceiver

class UiTaskRunnable(
    private val localBackupProcessHint: Int,
    private val localBackupListener: Any?,
    private val backupDialog: Any?
) : Runnable {
    override fun run() {
        when (localBackupProcessHint) {
            0 -> {
                (localBackupListener as BackupProcessCallback).let {
                    val mThis = it.owner
                    val activity = backupDialog as BackupProcessDialog
                    // dismissAllowingStateLoss lets the dialog close even if the host has already
                    // saved its state.
                    activity.dismissAllowingStateLoss()
                    val context = mThis.context
                    // Backup files are reloaded only when the owner's context is the backup and
                    // restore activity.
                    if (context is BackupRestoreActivity) {
                        context.restoreHolder!!.loadBackupFiles()
                    }
                    val builder = AlertDialog.Builder(mThis.context, R.style.Dialog1)
                    builder.setTitle(R.string.restore_start_title)
                    builder.setMessage(R.string.backup_warning)
                    builder.setPositiveButton(
                        android.R.string.ok,
                        DialogClickListener(mThis, 7)
                    )
                    builder.setNegativeButton(
                        android.R.string.cancel,
                        SettingsDialogClickListener(13)
                    )
                    val dialog = builder.create()
                    dialog.setOnShowListener(DialogColorListener(dialog, 12))
                    dialog.show()
                    ToastUtils.showShortToast(
                        BugleApplication.getApplication(),
                        R.string.local_back_and_restore_hint6
                    )
                }
            }

            2 -> {
                (localBackupListener as NetworkListener).let {
                    val mApp = backupDialog as Application
                    // The ad values are copied into a new list before streaming, so filtering and
                    // consuming run over a snapshot rather than over the map's own view.
                    AdsManager.getInstance().adsByAlias.values.let { ArrayList(it) }
                        .stream()
                        .filter(AdKindPredicate(2)).forEach(AdConsumer(mApp, 1))
                }
            }

            1 -> {
                val activity = localBackupListener as AppCompatActivity
                val actionType = backupDialog as ActionType
                try {
                    showRateUsDialog(activity, actionType)
                } catch (e: Exception) {
                    // failures to show the dialog are ignored
                }
            }

            else -> {
                (localBackupListener as OrientationReceiver).let {
                    val mApp = backupDialog as Application
                    val runningAppProcesses =
                        mApp.getSystemService(ActivityManager::class.java)!!.runningAppProcesses
                    val packageName = mApp.packageName
                    // A null process list, or no foreground entry with this package name, counts
                    // as background; a foreground app selects AdKindPredicate(0), otherwise
                    // AdKindPredicate(1) is used.
                    val isForeground = runningAppProcesses != null && runningAppProcesses.any { process ->
                        process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            process.processName == packageName
                    }
                    val predicate = if (isForeground) {
                        AdKindPredicate(0)
                    } else {
                        AdKindPredicate(1)
                    }
                    AdsManager.getInstance().adsByAlias.values.let { java.util.ArrayList(it) }
                        .stream()
                        .filter(predicate).forEach(AdConsumer(mApp, 0))
                }
            }
        }
    }

    /**
     * Passes the action type under "key_from". Showing through the fragment manager can throw once
     * the activity has saved its state, and the caller's catch keeps such a failure from escaping
     * run.
     */
    private fun showRateUsDialog(activity: AppCompatActivity, actionType: ActionType) {
        val dialog = RateUsDialog()
        val bundle = Bundle().apply {
            putSerializable("key_from", actionType)
        }
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "RateUsDialog")
    }
}

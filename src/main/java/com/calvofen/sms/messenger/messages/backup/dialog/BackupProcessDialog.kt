/*
 * A half-dimmed dialog, 80% of the screen wide, that shows backup progress on a bar tinted with
 * the theme colour. setProgressHidden shows or hides the bar and its view group together.
 * frameCallback is assigned from outside, and dismissAllowingStateLoss unregisters it from the
 * Choreographer before the dialog closes.
 */
package com.calvofen.sms.messenger.messages.backup.dialog

import android.content.res.ColorStateList
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.customize.ThemeHolder
import com.android.messaging.databinding.DialogBackupProcessBinding
import com.soltetix.architecture.base.dialog.BaseDialogFragment

class BackupProcessDialog : BaseDialogFragment<DialogBackupProcessBinding>(){
    var progressValue = 0
    var lastFrameTime: Long = 0
    /**
     * Choreographer.getInstance returns the instance for the calling thread's looper, so this
     * dialog must be created on a thread that has a Looper.
     */
    val choreographer = Choreographer.getInstance()
    var frameCallback: Choreographer.FrameCallback? = null
    var step = 1

    override fun onCreateBinding(inflater: LayoutInflater): DialogBackupProcessBinding {
        return DialogBackupProcessBinding.inflate(inflater)
    }

    override val dimAmount: Float
        get() = 0.5f


    override fun getDialogWidth(): Int {
        // For example, a screen 1080 px wide gives a dialog 864 px wide.
        return (getScreenWidth(requireContext()) * 0.8).toInt()
    }

    override fun initialize() {
        super.initialize()
        // The progress tint is built from two state entries. The second entry, which negates the
        // first, carries the theme colour.
        val themeColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.background),
                intArrayOf(-android.R.attr.background)
            ),
            intArrayOf(-0x5a544f, ThemeHolder.themeColor)
        )
        (binding as DialogBackupProcessBinding?)?.localBackupProgressBar?.progressTintList = themeColorStateList
    }

    fun setProgressHidden(hidden: Boolean) {
        // Returns early when the view has not been created or has been destroyed, so calling it at
        // those times does nothing.
        if (binding == null) return
        (binding as DialogBackupProcessBinding?)?.localBackupProgressBar.let {
            // INVISIBLE rather than GONE keeps the views' space, so the dialog's size does not
            // change when they are toggled.
            it?.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        }
        (binding as DialogBackupProcessBinding?)?.viewIdGroup?.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    override fun dismissAllowingStateLoss() {
        // The callback is removed first so that no pending frame callback runs after the dialog
        // has been dismissed.
        frameCallback?.let { choreographer.removeFrameCallback(it) }
        super.dismissAllowingStateLoss()
    }
}

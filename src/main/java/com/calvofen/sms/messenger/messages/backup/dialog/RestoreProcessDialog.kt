/*
 * A half-dimmed dialog, 80% of the screen wide, that shows restore progress on a bar tinted with
 * the theme colour. updateRestoreHint writes a status string and restoreCount into two text views.
 * Any frameCallback assigned from outside is unregistered from the Choreographer on both dismissal
 * paths.
 */
package com.calvofen.sms.messenger.messages.backup.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.Choreographer
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.customize.ThemeHolder
import com.android.messaging.databinding.DialogRestoreProcessBinding
import com.soltetix.architecture.base.dialog.BaseDialogFragment

class RestoreProcessDialog : BaseDialogFragment<DialogRestoreProcessBinding>(){
    var progressValue = 0
    var lastFrameTime: Long = 0
    val choreographer = Choreographer.getInstance()
    var frameCallback: Choreographer.FrameCallback? = null
    /**
     * Starts at 1 and is only read in this class. Set it before calling updateRestoreHint so that
     * the shown total is current.
     */
    var restoreCount = 1

    override fun onCreateBinding(inflater: LayoutInflater): DialogRestoreProcessBinding {
        return DialogRestoreProcessBinding.inflate(inflater)
    }

    override val dimAmount: Float
        get() = 0.5f


    override fun getDialogWidth(): Int {
        return (getScreenWidth(requireContext()) * 0.8).toInt()
    }

    override fun initialize() {
        super.initialize()
        val themeColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.background),
                intArrayOf(-android.R.attr.background)
            ),
            intArrayOf(-0x5a544f, ThemeHolder.themeColor)
        )
        binding?.restoreProgressBar?.progressTintList = themeColorStateList
    }

    fun updateRestoreHint(processStr: String?) {
        // When the view does not exist, the null binding turns both writes into no-ops. For
        // example, with restoreCount 250 the total field shows "250".
        binding?.restoreProcessHint?.text = processStr
        binding?.totalRestoreMessages?.text = restoreCount.toString()
    }


    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // A restore that fails before its progress shows has no frame callback yet.
        frameCallback?.let { choreographer?.removeFrameCallback(it) }
    }

    /**
     * Covers dismissals that do not go through dismissAllowingStateLoss, so the callback is
     * removed on either path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        frameCallback?.let { choreographer?.removeFrameCallback(it) }
    }
}

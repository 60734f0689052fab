/*
 * Shows the free-up-message layout as a dialog over a half-dimmed background, sized to 80% of the
 * screen width. All other behaviour comes from BaseDialogFragment.
 */
package com.calvofen.sms.messenger.messages.backup.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.android.messaging.databinding.DialogFreeUpMessageBinding
import com.soltetix.architecture.base.dialog.BaseDialogFragment

class FreeUpMessageDialog: BaseDialogFragment<DialogFreeUpMessageBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater): DialogFreeUpMessageBinding {
        return DialogFreeUpMessageBinding.inflate(inflater)
    }

    override val dimAmount: Float
        get() = 0.5f


    override fun getDialogWidth(): Int {
        return (getScreenWidth(requireContext()) * 0.8).toInt()
    }


}

package com.calvofen.sms.messenger.messages.backup.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.android.messaging.databinding.DialogFreeUpMessageBinding
import com.soltetix.architecture.base.dialog.BaseDialogFragment

/**
 * Confirmation dialog with the same dim amount and width rule as the backup progress dialogs.
 */
class FreeUpMessageDialog: BaseDialogFragment() {

    override fun onCreateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogFreeUpMessageBinding.inflate(inflater)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }


    /**
     * 80% of the screen width, so 1080 px gives 864 px.
     */
    override fun getDialogWidth(): Int {
        return (getScreenWidth(requireContext()) * 0.8).toInt()
    }


}

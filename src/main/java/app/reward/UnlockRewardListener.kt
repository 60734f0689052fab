package app.reward

import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.color.ColorSelectDialog
import com.soltetix.customize.data.model.color.ListColorModel
import reward.OnRewardAdListener

/**
 * A VIP colour slot unlocked by a reward ad: its editor opens as it does for VIP users (the gradient
 * dialog for "inputBgColor", the colour picker otherwise) and the slot list closes.
 */
class UnlockRewardListener(
    val activity: ColorActivity,
    private val bean: ListColorModel,
    private val selectDialog: ColorSelectDialog,
    val dialog: UnlockVipDialog
) : OnRewardAdListener {
    override fun onRewarded() {
        if (bean.key == "inputBgColor") {
            ColorSelectDialog.showGradientDialog(selectDialog, bean)
        } else {
            ColorSelectDialog.showColorPicker(selectDialog, bean)
        }
        selectDialog.dismissAllowingStateLoss()
    }
}

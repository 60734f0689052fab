package app.reward

import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.color.ColorSelectDialog
import com.soltetix.customize.data.model.color.ListColorModel
import reward.OnRewardAdListener

/**
 * For a locked colour slot (bean) of the select dialog: once the unlock dialog's ad paid out, the
 * slot opens as for a VIP user (the gradient dialog for "inputBgColor", the colour picker for
 * any other key) and the select dialog closes; the unlock dialog closes itself.
 */
class UnlockRewardListener(
    val activity: ColorActivity,
    val bean: ListColorModel,
    val selectDialog: ColorSelectDialog,
    val dialog: UnlockVipDialog,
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

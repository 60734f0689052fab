/*
 * Decides what happens when a color entry in the select dialog is tapped. A VIP user, or any user
 * tapping an entry not marked VIP, gets an editor: a gradient dialog for the inputBgColor key, or
 * a single color picker otherwise. The select dialog then closes. A non-VIP user tapping a VIP
 * entry gets an unlock dialog instead, and its reward listener receives the activity, the entry
 * and the select dialog.
 */
package com.soltetix.customize.business.color

import app.listeners.ColorSelectHandler
import app.reward.UnlockRewardListener
import com.soltetix.customize.ad.UnlockVipDialog

internal class ColorItemClickHandler(
    private val selectDialog: com.soltetix.customize.business.color.ColorSelectDialog
) : (com.soltetix.customize.data.model.color.ListColorModel, Int) -> Unit {
    override fun invoke(bean: com.soltetix.customize.data.model.color.ListColorModel, i: Int) {
        if (com.soltetix.customize.iap.VipManager.isVip()) {
            if (bean.key == "inputBgColor") {
                com.soltetix.customize.business.color.ColorSelectDialog.showGradientDialog(selectDialog, bean)
            } else {
                com.soltetix.customize.business.color.ColorSelectDialog.showColorPicker(selectDialog, bean)
            }
            selectDialog.dismissAllowingStateLoss()
            return
        }
        // This branch is reached only by non-VIP users. When no select listener is set, nothing is
        // shown and the select dialog stays open.
        if (bean.isVip) {
            val listener = selectDialog.colorSelectListener
            if (listener != null) {
                // These casts assume the listener is a ColorSelectHandler hosted by a
                // ColorActivity. Any other type throws ClassCastException.
                val handler = listener as ColorSelectHandler
                val activity = handler.activity as ColorActivity
                val dialog = UnlockVipDialog()
                dialog.setOnRewardAdListener(
                    UnlockRewardListener(activity, bean, handler.selectDialog as ColorSelectDialog, dialog)
                )
                val supportFragmentManager = activity.supportFragmentManager
                dialog.show(supportFragmentManager)
            }
            return
        }
        if (bean.key == "inputBgColor") {
            com.soltetix.customize.business.color.ColorSelectDialog.showGradientDialog(selectDialog, bean)
        } else {
            com.soltetix.customize.business.color.ColorSelectDialog.showColorPicker(selectDialog, bean)
        }
        selectDialog.dismissAllowingStateLoss()
    }
}

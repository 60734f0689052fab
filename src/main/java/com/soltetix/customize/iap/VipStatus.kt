package com.soltetix.customize.iap

/** Premium as VipManager decides it. */
object VipStatus {
    @JvmStatic
    fun isVip(): Boolean = VipManager.isVip()
}

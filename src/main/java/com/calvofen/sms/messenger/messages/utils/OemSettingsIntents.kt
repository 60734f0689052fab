package com.calvofen.sms.messenger.messages.utils

/**
 * Per phone brand, the screens where the user lets an app start and run in the background: a
 * flattened component name ("package/class") or a package to launch, tried in order.
 */
object OemSettingsIntents {
    @JvmField
    val hashMap: Map<String, List<String?>?> = linkedMapOf(
        "xiaomi" to listOf(
            "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
            "com.miui.securitycenter",
        ),
        "huawei" to listOf(
            "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
            "com.huawei.systemmanager/.optimize.process.ProtectActivity",
            "com.huawei.systemmanager",
        ),
        "honor" to listOf("com.hihonor.systemmanager", "com.huawei.systemmanager"),
        "oppo" to listOf(
            "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
            "com.coloros.safecenter",
            "com.coloros.oppoguardelf",
        ),
        "vivo" to listOf(
            "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
            "com.iqoo.secure",
        ),
        "samsung" to listOf(
            "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity",
            "com.samsung.android.sm",
        ),
        "oneplus" to listOf("com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity"),
        "meizu" to listOf("com.meizu.safe"),
        "letv" to listOf("com.letv.android.letvsafe/.AutobootManageActivity"),
    )
}

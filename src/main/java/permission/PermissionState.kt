package permission

import android.app.role.RoleManager
import android.content.Context
import android.provider.Telephony
import com.soltetix.architecture.util.AndroidVersion

/** Whether the app holds the SMS role (is the default SMS app); [granted] keeps the last answer. */
class PermissionState {
    @Volatile
    var granted = false

    companion object {
        @JvmStatic
        val instance = PermissionState()

        @JvmStatic
        fun isGranted(context: Context): Boolean {
            return if (!AndroidVersion.hasQ()) {
                context.packageName == Telephony.Sms.getDefaultSmsPackage(context)
            } else {
                val roleManager = context.getSystemService(RoleManager::class.java)
                roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_SMS)
            }
        }
    }
}

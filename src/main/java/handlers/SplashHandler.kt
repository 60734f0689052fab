package handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.android.messaging.util.OsUtil
import com.calvofen.sms.messenger.messages.splash.SplashActivity

/**
 * The splash screen's handler. Message STATE_DEFAULT (sent once the app holds the SMS role, and
 * again after a denial) asks for the required permissions still missing with request code 1111;
 * SplashActivity.onRequestPermissionsResult takes the answer. [type] is the handler's kind in the
 * app's dispatch numbering (2: splash).
 */
class SplashHandler(
    private val activity: SplashActivity,
    looper: Looper,
    private val type: Int
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == SplashActivity.STATE_DEFAULT && !activity.isFinishing) {
            OsUtil.requireMissingPermissions(activity)
        }
    }
}

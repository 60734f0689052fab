package handlers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.android.messaging.util.OsUtil

/**
 * The splash screen's handler. Message STATE_DEFAULT (sent once the app holds the SMS role, and
 * again after a denial) asks for the required permissions still missing with request code 1111;
 * SplashActivity.onRequestPermissionsResult takes the answer. [type] is the handler's kind in the
 * app's dispatch numbering (2: splash).
 */
class SplashHandler(
    private val activity: Activity,
    looper: Looper,
    private val type: Int
) : Handler(looper) {

    private companion object {
        /** SplashActivity.STATE_DEFAULT. */
        const val STATE_DEFAULT = 0
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == STATE_DEFAULT && !activity.isFinishing) {
            OsUtil.requireMissingPermissions(activity)
        }
    }
}

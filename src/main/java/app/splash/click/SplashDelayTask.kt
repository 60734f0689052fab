/*
 * Runnable for the splash screen: type 0 opens the conversation list, while any other type asks to
 * become the default SMS app.
 */
package app.splash.click

import com.calvofen.sms.messenger.messages.splash.SplashActivity

class SplashDelayTask(
    private val activity: SplashActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Open the conversation list
                activity.openConversationList()
            }
            else -> {
                // Request default SMS app
                SplashActivity.requestDefaultSmsApp(activity)
            }
        }
    }
}

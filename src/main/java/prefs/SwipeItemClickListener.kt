package prefs

import android.view.View
import com.calvofen.sms.messenger.messages.swipe.SwipeActionActivity
import com.soltetix.architecture.util.lastClickTime

/**
 * Opens the action chooser of one swipe slot (0 left, 1 center, 2 right); taps within 500 ms of
 * the last accepted one on the same row are ignored.
 */
class SwipeItemClickListener(
    private val row: View,
    private val activity: SwipeActionActivity,
    private val actions: Array<String>,
    private val slot: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - row.lastClickTime > 500L) {
            row.lastClickTime = System.currentTimeMillis()
            // The chooser numbers the slots from 1.
            SwipeActionActivity.showActionChooser(slot + 1, activity, actions)
        }
    }
}

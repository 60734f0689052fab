package app.popup

import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageActivity
import com.calvofen.sms.messenger.messages.utils.HomePressedListener

/**
 * Pages the popup's pager from the indicator buttons, and closes the popup when the user leaves
 * with the home or recent-apps key.
 */
class IndicatorClickListener(private val activity: PopupMessageActivity) : IndicatorClickCallback, HomePressedListener {
    override fun onPrevClick() {
        val pager = activity.binding.messageConversationPager
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }

    override fun onNextClick() {
        val pager = activity.binding.messageConversationPager
        if (pager.currentItem < activity.pagerAdapter.views.size - 1) pager.currentItem = pager.currentItem + 1
    }

    override fun onHomePressed() {
        activity.finishSafely()
    }

    override fun onRecentAppsPressed() {
        activity.finishSafely()
    }
}

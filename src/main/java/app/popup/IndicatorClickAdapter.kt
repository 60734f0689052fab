package app.popup

import android.view.View
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageIndicatorView

/**
 * Button listener of the page indicator: kind 0 is the previous button, any other the next one.
 */
class IndicatorClickAdapter(private val view: PopupMessageIndicatorView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = view.indicatorClickListener ?: return
        if (kind == 0) listener.onPrevClick() else listener.onNextClick()
    }
}

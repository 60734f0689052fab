package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import com.calvofen.sms.messenger.messages.countrypicker.PickCountryDialog
import com.calvofen.sms.messenger.messages.countrypicker.SideBar
import countrypicker.CountryAdapter

/**
 * Scrolls the country list to the header of the letter touched on the side bar, [offset] pixels
 * below the top (with [smooth], an animated scroll instead); a letter with no countries leaves the
 * list where it is.
 */
class LetterChangeDispatcher(
    private val dialog: PickCountryDialog,
    private val adapter: CountryAdapter,
    private val layoutManager: LinearLayoutManager,
    private val offset: Int,
    private val smooth: Boolean,
) : SideBar.OnLetterChangeListener {
    override fun onLetterChange(letter: String) {
        val position = adapter.getLetterPosition(letter)
        if (position < 0 || dialog.isDetached) return
        if (smooth) layoutManager.startSmoothScroll(
            androidx.recyclerview.widget.LinearSmoothScroller(dialog.requireContext()).apply { targetPosition = position }
        ) else layoutManager.scrollToPositionWithOffset(position, offset)
    }
}

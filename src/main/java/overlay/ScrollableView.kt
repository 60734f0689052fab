package overlay

import android.graphics.Rect
import com.android.messaging.ui.mediapicker.camerafocus.RenderOverlay

/**
 * The camera focus ring: where it is drawn (focus), the preview's centre it returns to, its state
 * (8: the pie is open) and the overlay that draws it.
 */
class ScrollableView(private val circleSize: Int) {
    var state = 0
    var visible = false
    var overlay: RenderOverlay? = null
    var focusX = 0
    var focusY = 0
    var centerX = 0
    var centerY = 0
    var focused = false

    /** The ring's bounds, square around its centre. */
    val circle = Rect()

    fun setCircle(cx: Int, cy: Int) {
        circle.set(cx - circleSize, cy - circleSize, cx + circleSize, cy + circleSize)
    }
}

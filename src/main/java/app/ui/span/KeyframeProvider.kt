package app.ui.span

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint

/**
 * Implemented by ShimmerConfig, whose kinds share one class: the text badges (CircleTextSpan,
 * RoundRectTextSpan) draw themselves; the other kinds have nothing to draw.
 */
interface KeyframeProvider {
    fun draw(paint: TextPaint, viewBounds: RectF, canvas: Canvas) {
        throw UnsupportedOperationException("Nothing to draw for ${javaClass.simpleName}")
    }
}

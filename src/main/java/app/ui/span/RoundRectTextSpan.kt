/*
 * Draws a text badge as a Shimmer span: a rounded rectangle in the paint's current color near the
 * top-right of the bounds, sized around the text, then the text in the span's color. The paint
 * color is swapped for the text and restored afterwards.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import app.shimmer.ShimmerConfig
import com.bumptech.glide.d
import keyframes.AnimatableValue
import com.calvofen.sms.messenger.messages.utils.AppUtils

class RoundRectTextSpan(val color: Int, text: String) : ShimmerConfig(text) {
    // A text span has no keyframes to animate.
    override fun createAnimatable(): AnimatableValue = throw UnsupportedOperationException()

    /**
     * Reused on every draw so no RectF is allocated per frame.
     */
    val _r = RectF()
    override fun draw(paint: TextPaint, viewBounds: RectF, canvas: Canvas) {
        val _text = payload as String
        val _textLength = paint.measureText(_text, 0, _text.length)
        val _fontMetrics = paint.fontMetrics

        val _textHeight = _fontMetrics.descent - _fontMetrics.ascent

        val _x = viewBounds.right
        val _y = viewBounds.top
        val _hPadding = d.A(2f)
        val _vPadding = d.A(3f)

        val _rectWidth = AppUtils.maxValue(_textLength, _textHeight)!! / 2f
        // With text 30 wide and 20 tall, _rectWidth is 15, and the centre sits half of 15 plus the
        // larger padding in from the right and down from the top.
        val _rectHeight = (_rectWidth + AppUtils.maxValue(_hPadding, _vPadding)!!) / 2f

        // The badge is centred near the top-right corner of the bounds.
        val _centerX = _x - _rectHeight
        val _centerY = _y + _rectHeight

        // The width is padded by _vPadding, from d.A(3f), and the height by _hPadding, from
        // d.A(2f), so 30 by 20 text spans _centerX plus or minus (15 + v) and _centerY plus or
        // minus (10 + h).
        val _left = _centerX - _textLength / 2f - _vPadding
        val _top = _centerY - _textHeight / 2f - _hPadding
        val _right = _centerX + _textLength / 2f + _vPadding
        val _bottom = _centerY + _textHeight / 2f + _hPadding

        _r.set(_left, _top, _right, _bottom)
        canvas.drawRoundRect(_r, d.A(8f), d.A(8f), paint)

        val oc = paint.color
        paint.color = color
        val fontMetrics = paint.fontMetrics
        // The baseline puts the text's vertical middle on _centerY; x is its centre only if the
        // paint's alignment is CENTER.
        canvas.drawText(
            _text,
            _centerX,
            (fontMetrics.descent - fontMetrics.ascent) / 2f - paint.descent() + _centerY,
            paint
        )
        // The caller's paint color is restored because the same paint filled the rectangle.
        paint.color = oc
    }
}

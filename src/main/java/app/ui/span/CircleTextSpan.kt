/*
 * Draws a text badge as a Shimmer span: a filled circle in the paint's current color near the
 * top-right of the bounds, then the payload text in the span's color. The paint color is swapped
 * for the text and restored afterwards.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import app.shimmer.ShimmerConfig
import com.bumptech.glide.d
import keyframes.AnimatableValue
import com.calvofen.sms.messenger.messages.utils.AppUtils

class CircleTextSpan(val color: Int, text: String) : ShimmerConfig(text) {
    // A text span has no keyframes to animate.
    override fun createAnimatable(): AnimatableValue = throw UnsupportedOperationException()

    override fun draw(paint: TextPaint, viewBounds: RectF, canvas: Canvas) {
        val _text = payload as String
        val _textLength = paint.measureText(_text, 0, _text.length)
        val _fontMetrics = paint.fontMetrics

        val _textHeight = _fontMetrics.descent - _fontMetrics.ascent

        val _x = viewBounds.right
        val _y = viewBounds.top
        val _hPadding = d.A(2f)
        val _vPadding = d.A(2f)

        // With text 30 wide and 20 tall, the larger is 30, so _rectWidth is 15 and _rectHeight is
        // 15 plus the larger of the two d.A(2f) results.
        val _rectWidth = AppUtils.maxValue(_textLength, _textHeight)!! / 2f
        val _rectHeight = (_rectWidth + AppUtils.maxValue(_hPadding, _vPadding)!!)
        val _radius = _rectHeight / 2f

        // The badge is centred near the top-right corner of the bounds.
        val _centerX = _x - _radius
        val _centerY = _y + _radius
        // The circle's radius is _rectHeight, twice the _radius used to offset its centre.
        canvas.drawCircle(_centerX, _centerY, _rectHeight, paint)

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
        // The caller's paint color is restored because the same paint filled the circle.
        paint.color = oc
    }
}

/*
 * Clips a ConstraintLayout's background and children to a rounded rectangle and can stroke its
 * outline. The constructor reads corner radii, stroke width and stroke color from XML attributes.
 * onSizeChanged turns the radii into a path sized to the view, and draw clips to that path and
 * strokes it. The setters change the stroke at run time and request a redraw.
 */
package com.soltetix.customize.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.StyleableIds

class RoundConstraintLayout : ConstraintLayout {
    /**
     * Holds eight values as x/y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners, the order Path.addRoundRect expects; each corner uses the same value for x and y.
     */
    private val radii = FloatArray(8)
    private val roundPath = Path()

    @ColorInt
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * Built on first use from the stroke width and color at that moment, and updated by the
     * setters afterwards. The width is doubled because the clip in draw hides the outer half of a
     * stroke centred on the path: a strokeWidth of 3 px gives a 6 px paint, of which 3 px stays
     * visible.
     */
    private val mPathPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * this@RoundConstraintLayout.strokeWidth
            color = strokeColor
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.RoundConstraintLayout)

        for (index in 0 until typedArray.indexCount) {
            when (val value = typedArray.getIndex(index)) {
                // Sets all eight values; a per-corner attribute read after this one overrides its
                // own corner.
                StyleableIds.RoundConstraintLayout_round_radius -> {
                    val radius = typedArray.getDimensionPixelSize(value, 0).toFloat()
                    for (copyIndex in radii.indices) {
                        radii[copyIndex] = radius
                    }
                }
                StyleableIds.RoundConstraintLayout_round_topLeftRadius -> {
                    val radius = typedArray.getDimensionPixelSize(value, 0).toFloat()
                    radii[0] = radius
                    radii[1] = radius
                }
                StyleableIds.RoundConstraintLayout_round_topRightRadius -> {
                    val radius = typedArray.getDimensionPixelSize(value, 0).toFloat()
                    radii[2] = radius
                    radii[3] = radius
                }
                StyleableIds.RoundConstraintLayout_round_bottomRightRadius -> {
                    val radius = typedArray.getDimensionPixelSize(value, 0).toFloat()
                    radii[4] = radius
                    radii[5] = radius
                }
                StyleableIds.RoundConstraintLayout_round_bottomLeftRadius -> {
                    val radius = typedArray.getDimensionPixelSize(value, 0).toFloat()
                    radii[6] = radius
                    radii[7] = radius
                }
                StyleableIds.RoundConstraintLayout_round_stroke_width -> {
                    strokeWidth = typedArray.getDimensionPixelSize(value, 0).toFloat()
                }
                StyleableIds.RoundConstraintLayout_round_stroke_color -> {
                    // White is used only when the attribute is present but cannot be read as a
                    // color. Without the attribute, strokeColor stays 0, which is transparent.
                    strokeColor = typedArray.getColor(value, Color.WHITE)
                }
            }
        }
        typedArray.recycle()

        if (strokeWidth > 0f || radii.any { it > 0f }) {
            // Clears willNotDraw so the framework calls draw(), the content is clipped and the
            // outline is stroked.
            setWillNotDraw(false)
        }
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw clips the background and children as well. restore removes
        // the clip so it does not affect what the parent draws next.
        canvas.save()
        canvas.clipPath(roundPath)
        super.draw(canvas)
        if (strokeWidth > 0f) {
            canvas.drawPath(roundPath, mPathPaint)
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        roundPath.let {
            it.reset()
            // Rebuilt on every size change so the path always matches the view's current bounds.
            it.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW)
        }
    }

    fun setStrokeColor(@ColorInt color: Int) {
        strokeColor = color
        mPathPaint.color = color
        postInvalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        mPathPaint.strokeWidth = 2 * width
        if (width > 0f) {
            setWillNotDraw(false)
        }
        postInvalidate()
    }
}

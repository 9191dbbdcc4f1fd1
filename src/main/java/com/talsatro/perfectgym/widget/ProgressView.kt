/*
 * Draws a circular progress ring: a full outline circle, with a round-capped arc over it for 0 to
 * 100 percent. The arc starts at the top and runs clockwise. Setting the percent or the arc colour
 * invalidates the view and so triggers a redraw. The view is square unless its height is given
 * exactly. The ring is centred inside the padding and inset so the thicker stroke is not clipped.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.talsatro.perfectgym.R

private val DEFAULT_EDGE_COLOR = R.color.colorRegular
private val DEFAULT_EDGE_WIDTH = 8.0f
private val DEFAULT_PROGRESS_COLOR_RES = R.color.colorSecondaryAccent
private val DEFAULT_PROGRESS_WIDTH = 10.0f

// A ring gauge: the edge circle, and over it an arc from the top, clockwise, for the percent done
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    /**
     * Stroke widths are in dp and are scaled by density, so at density 2 the edge is 16px wide and
     * the arc 20px.
     */
    private val density = resources.displayMetrics.density

    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DEFAULT_EDGE_WIDTH * density
        color = ContextCompat.getColor(context, DEFAULT_EDGE_COLOR)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DEFAULT_PROGRESS_WIDTH * density
        color = ContextCompat.getColor(context, DEFAULT_PROGRESS_COLOR_RES)
    }

    private val oval = RectF()

    var percent: Int = 0
        /**
         * The JVM setter is renamed so it does not clash with setPercent; values are clamped, so
         * 150 stores 100 and -5 stores 0.
         */
        @JvmName("updatePercent") set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setPercent(percent: Int) {
        this.percent = percent
    }

    fun setProgressColorRes(@ColorRes colorRes: Int) {
        progressPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Without an exact height the view copies its width and comes out square, for example
        // 300x300 when only the width is known.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else width
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half of the wider stroke is inset because a stroke is centred on the oval's outline and
        // would otherwise spill past the view's bounds.
        val inset = maxOf(edgePaint.strokeWidth, progressPaint.strokeWidth) / 2
        // For a 200x100 view without padding at density 2, the inset is 10 and the size is 100 -
        // 20 = 80; the oval is placed at left 60 and top 10.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - 2 * inset
        if (size <= 0) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left, top, left + size, top + size)
        canvas.drawOval(oval, edgePaint)
        // -90 degrees is the top of the circle and the sweep runs clockwise, so 25 percent sweeps
        // 90 degrees to the right side; 0 draws nothing, so the round cap leaves no dot.
        if (percent > 0) canvas.drawArc(oval, -90f, percent * 360f / 100, false, progressPaint)
    }
}

/*
 * Keeps one flag per side. Each public setter changes one flag through setBorder, which then
 * invalidates. onDraw strokes each enabled side in a light gray paint whose width is one
 * density-independent pixel.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talsatro.perfectgym.R

// A frame that draws a line on each of the sides that are switched on (a cell of a table of tiles)
class Frame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private var borderLeft = false
    private var borderTop = false
    private var borderRight = false
    private var borderBottom = false

    /**
     * A strokeWidth equal to density pixels is 1dp, for example 3 px on a screen with density 3.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorGrayLight)
        strokeWidth = resources.displayMetrics.density
    }

    init {
        // A ViewGroup skips onDraw by default; without this call no border would ever be drawn.
        setWillNotDraw(false)
    }

    fun setBorderLeft(visible: Boolean) = setBorder { borderLeft = visible }

    fun setBorderTop(visible: Boolean) = setBorder { borderTop = visible }

    fun setBorderRight(visible: Boolean) = setBorder { borderRight = visible }

    fun setBorderBottom(visible: Boolean) = setBorder { borderBottom = visible }

    private fun setBorder(change: () -> Unit) {
        // Each change is followed by invalidate, so the next draw reflects it. Setting the same
        // value again still requests a redraw.
        change()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The lines sit on the view's own edges at 0 and at width or height. A stroke centred
        // there has about half its width outside the view, for example 1.5 of 3 px, and that half
        // may be clipped.
        val right = width.toFloat()
        val bottom = height.toFloat()
        if (borderLeft) canvas.drawLine(0f, 0f, 0f, bottom, paint)
        if (borderTop) canvas.drawLine(0f, 0f, right, 0f, paint)
        if (borderRight) canvas.drawLine(right, 0f, right, bottom, paint)
        if (borderBottom) canvas.drawLine(0f, bottom, right, bottom, paint)
    }
}

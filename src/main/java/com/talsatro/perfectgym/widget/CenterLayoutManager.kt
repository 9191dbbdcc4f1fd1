/*
 * Makes a smooth scroll stop with the target item centred in the RecyclerView, not just brought
 * into view. Each call to smoothScrollToPosition builds a new private scroller, sets its target
 * and starts it. The scroller changes only how far the view must move.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Returns how far the box centre is from the view centre, and ignores the snap preference.
         * For example, a view spanning 100..200 has its centre at 150 and a box spanning 0..400
         * has its centre at 200, so this returns 50. Integer division rounds the centres down.
         */
        override fun calculateDtToFit(vs: Int, ve: Int, bs: Int, be: Int, pref: Int): Int {
            val viewCenter = vs + (ve - vs) / 2
            val boxCenter = bs + (be - bs) / 2
            return boxCenter - viewCenter
        }
    }
}

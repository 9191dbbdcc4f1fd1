/*
 * A LinearLayoutManager whose smooth scroll brings the target item to the start of the list. By
 * default the target only scrolls until it is just visible.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class StartLayoutManager @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0,
                                                   defStyleRes: Int = 0)
    : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The state parameter is not used; the scroll moves to the given adapter position.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = StartSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class StartSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Only vertical scrolling snaps to the start, so the target's top lines up with the list's
         * top; horizontal scrolls keep the default snap.
         */
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }
}

/*
 * Puts spaceWidth pixels to the right of each RecyclerView item, leaving out the last one unless
 * addAfterLast is set.
 */
package com.talsatro.perfectgym.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceItemDecoration(
    private val spaceWidth: Int,
    private val addAfterLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, position 4 is last, so it gets no gap unless addAfterLast is set.
        val isLast = position == state.itemCount - 1
        if (!isLast || addAfterLast) {
            outRect.right = spaceWidth
        }
    }
}

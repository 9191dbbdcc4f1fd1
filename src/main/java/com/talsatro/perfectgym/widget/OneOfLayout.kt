/*
 * Shows at most one child group at a time, chosen by matching each child's tag string to a
 * selected id, and publishes every selection to a relay that replays the latest value to new
 * subscribers.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.views
import com.jakewharton.rxrelay2.BehaviorRelay

class OneOfLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    val selectedTabS: BehaviorRelay<String> = BehaviorRelay.create()

    var selected: String?
        get() = views.find { it.isVisible }?.tag?.toString()
        set(id) {
            // Every child whose tag equals the id is shown, so duplicate tags all show, while the
            // getter returns the first; a null id hides every child, and untagged children are
            // always hidden.
            views.forEach { view ->
                view.isVisible = view.tag != null && view.tag.toString() == id
            }
            selectedTabS.accept(id ?: "")
        }

    @JvmName("selectTag")
    fun setSelected(id: String?) {
        selected = id
    }
}

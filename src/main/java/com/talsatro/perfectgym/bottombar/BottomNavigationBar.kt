/*
 * Shows one item per module, turns taps into ChooseModule events and redraws the items from a
 * State. The item views are found once from the inflated layout, and each item's throttled clicks
 * feed the events relay for consumers to subscribe to. render marks the selected item active and
 * hides modules listed as hidden.
 */
package com.talsatro.perfectgym.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.bottombar.BottomBar.Event
import com.talsatro.perfectgym.bottombar.BottomBar.Event.ChooseModule
import com.talsatro.perfectgym.bottombar.BottomBar.State
import com.talsatro.perfectgym.databinding.BottomNavigationBarBinding
import com.talsatro.perfectgym.util.getViews
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay

class BottomNavigationBar : FrameLayout, PGView<State, Event> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    override val events = PublishRelay.create<Event>()
    /**
     * Must stay above itemViews, which reads binding during initialization.
     */
    private val binding = BottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Every child of navigationLayout must be a BottomNavigationItemView, or the cast throws while
     * the view is built.
     */
    private val itemViews: List<BottomNavigationItemView> = binding.navigationLayout.getViews()
            .map { it as BottomNavigationItemView }

    init {
        itemViews.forEach { itemView ->
            itemView.throttledClicks()
                    .map { ChooseModule(itemView.getModule()) }
                    .subscribeForever(events::accept)
        }
    }

    override fun render(state: State?) {
        itemViews.forEach { itemView ->
            val module = itemView.getModule()
            itemView.setActive(state?.selectedModule == module)
            // A null state hides every item; otherwise an item stays visible unless its module is
            // in hiddenModules.
            val visible = state?.hiddenModules?.contains(module)?.not() ?: false
            itemView.setVisible(visible)
        }
    }

    // Each item view carries its module's name as its tag
    private fun BottomNavigationItemView.getModule() = Module.valueOf(tag.toString())

}

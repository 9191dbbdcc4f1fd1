/*
 * Checklist screen for choosing activity types. render copies the state's items into a list that
 * the recycler adapter shares, then redraws every row. Row clicks toggle isChecked on those item
 * objects directly, and the save button sends the type values of the checked items. The selection
 * therefore lives in the items until the next render replaces them.
 */
package com.talsatro.perfectgym.profile.activities.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ActivitiesFilterScreenBinding
import com.talsatro.perfectgym.databinding.ItemCheckableBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ActivitiesFilterScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    PGView<ActivitiesFilter.State, ActivitiesFilter.Event> {

    override val events: Relay<ActivitiesFilter.Event> = PublishRelay.create()

    /**
     * Backing list shared with the adapter; because it is a val, render refills this same list
     * object.
     */
    private val items = mutableListOf<ActivitiesFilterItem>()

    private val binding: ActivitiesFilterScreenBinding

    val toolbar: Toolbar
        get() = binding.toolbar

    init {
        inflate(R.layout.activities_filter_screen, true)
        binding = ActivitiesFilterScreenBinding.bind(this)

        binding.toolbar.applyGradientToTitle()

        binding.activitiesFilterRecycler.apply {
            // Fixed size means that changes to the items do not resize the recycler itself.
            setHasFixedSize(true)
            adapter = items.basicAdapterWithConstructors {
                R.layout.item_checkable to ::ActivitiesFilterViewHolderBinder
            }
        }

        // The checked activity types are sent once the user saves them
        binding.activitiesFilterSaveButton.throttledClicks()
            .map { ActivitiesFilter.Event.SelectActivities(items.filter { it.isChecked }.map { it.type.value }) }
            .subscribeForever(events)
    }

    override fun render(state: ActivitiesFilter.State?) {
        items.replaceWith(state?.activities.orEmpty())
        binding.activitiesFilterRecycler.adapter?.notifyDataSetChanged()
    }

    inner class ActivitiesFilterViewHolderBinder(view: View) :
        ViewHolderBinder<ActivitiesFilterItem>(view) {

        private val binding = ItemCheckableBinding.bind(view)

        override fun bind(item: ActivitiesFilterItem) {
            // Holders are not reused, so each holder stays bound to the item it was bound to.
            setIsRecyclable(false)
            binding.itemName.text = DI.translate(item.type.nameRes)
            binding.itemCheckbox.isChecked = item.isChecked
            binding.root.throttledClicks()
                .subscribeForever {
                    // Toggles the item itself. For example, an unchecked item becomes checked, and
                    // the next save includes its type value.
                    item.isChecked = !item.isChecked
                    binding.itemCheckbox.isChecked = item.isChecked
                }
        }
    }
}

/*
 * Shows a searchable list of companies and turns user input into Event values on the events relay.
 * The layout is inflated into this view and then bound, and the RecyclerView adapter reads the
 * same companies list that render refills from each State. Search text passes through a 300 ms
 * debounce before it becomes ChangeQuery, and tapping a row emits ChooseCompany with that row's
 * company id.
 */
package com.talsatro.perfectgym.membership.find.companies

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.databinding.FindMembershipCompaniesScreenBinding
import com.talsatro.perfectgym.databinding.FindMembershipCompanyItemBinding
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompanies.Event
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompanies.State
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class FindMembershipCompaniesScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
    PGView<State, Event> {

    override val events = PublishRelay.create<Event>()
    /**
     * Owned by this view and shared with the adapter; render replaces its contents in place rather
     * than assigning a new list, so the adapter keeps reading this same instance.
     */
    private val companies: MutableList<DbCompany> = mutableListOf()

    init {
        this.inflate(R.layout.find_membership_companies_screen, true)
        setBackgroundColor(context.getCompatColor(R.color.colorPrimary))
    }

    /**
     * Must stay below the first init block: initializers run in declaration order, and bind looks
     * up child views that only exist after the layout is inflated.
     */
    private val binding = FindMembershipCompaniesScreenBinding.bind(this)

    init {
        binding.apply {
            findMembershipCompaniesDescription.text = DI.translate(R.string.android_find_membership_select_company_description)
            searchView.queryHint = DI.translate(R.string.android_find_membership_companies_query_hint)
            toolbar.setupTitle(R.string.android_find_membership_companies_title)
            findMembershipCompaniesList.run {
                // Cancel pending logo loads when a row is recycled
                setRecyclerListener { holder -> (holder as CompanyHolder).stopImageLoading() }
                adapter = basicAdapterWithConstructors(companies) {
                    R.layout.find_membership_company_item to ::CompanyHolder
                }.apply { setHasStableIds(false) }
                addVerticalDivider()
            }
            // Debounce waits for 300 ms without a new query, so typing g, y, m quickly yields one
            // ChangeQuery("gym"); the event is emitted on a computation-scheduler thread.
            searchView.queryTextChanges()
                .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map { Event.ChangeQuery(it.toString()) }
                .subscribeForever(events)
        }
    }

    fun getToolbar(): Toolbar = binding.toolbar

    override fun render(state: State?) {
        // A null state clears the list.
        companies.replaceWith(state?.companies ?: emptyList())
        // With no stable ids or diffing, every visible row is rebound.
        binding.findMembershipCompaniesList.adapter?.notifyDataSetChanged()
    }

    /**
     * Inner so rows can push into the screen's events relay.
     */
    private inner class CompanyHolder(itemView: View) : ViewHolderBinder<DbCompany>(itemView) {

        private val binding = FindMembershipCompanyItemBinding.bind(itemView)

        override fun bind(item: DbCompany) {
            binding.run {
                companyLogo.loadImage(item.photoUrl, R.drawable.ic_classes_all, size = 40.toPx(context))
                companyName.text = item.name
                // The lambda captures the item bound at this moment, so the emitted id is the
                // company this row currently shows.
                root.throttledClicks()
                    .map { Event.ChooseCompany(item.id) }
                    .subscribeForever(events)
            }
        }

        fun stopImageLoading() {
            binding.companyLogo.cancelLoadImage()
        }
    }
}

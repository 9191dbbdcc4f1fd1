/*
 * Lists contracts under headers, with pull-to-refresh and a buy button. render copies the state's
 * items into the list that the adapter reads and starts or stops the refresh spinner. It swaps the
 * list for the empty views when there are no items, and shows the buy button only when the state
 * allows it. Refreshes, buy clicks and contract clicks go to events; a contract click carries the
 * contract id.
 */
package com.talsatro.perfectgym.profile.contracts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ContractItemBinding
import com.talsatro.perfectgym.databinding.ContractsScreenBinding
import com.talsatro.perfectgym.databinding.HeaderItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ContractsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    PGView<Contracts.State, Contracts.Event> {

    override val events: Relay<Contracts.Event> = PublishRelay.create()

    private val items = mutableListOf<Item>()

    private val binding: ContractsScreenBinding

    val toolbar: Toolbar
        get() = binding.toolbar

    init {
        inflate(R.layout.contracts_screen, true)
        binding = ContractsScreenBinding.bind(this)

        binding.toolbar.applyGradientToTitle()

        // The layout and the holder are chosen per position from the item's type: Header rows use
        // header_item, and Contract rows use contract_item.
        binding.contractsRecycler.adapter = items.basicAdapterWithConstructors { position ->
            when (items[position]) {
                is Item.Header -> R.layout.header_item to ::HeaderViewHolder
                is Item.Contract -> R.layout.contract_item to ::ContractViewHolder
            }
        }

        binding.contractsSwipeToRefresh.throttledRefreshes()
            .map { Contracts.Event.Refresh }
            .subscribeForever(events)

        binding.buyContractButton.throttledClicks()
            .map { Contracts.Event.BuyContract }
            .subscribeForever(events)
    }

    override fun render(state: Contracts.State?) {
        items.replaceWith(state?.contracts.orEmpty())
        binding.contractsRecycler.adapter?.notifyDataSetChanged()
        // A null state stops the spinner, because orFalse turns null into false.
        binding.contractsSwipeToRefresh.isRefreshing = state?.isInProgress.orFalse()
        // For example, a state with no contracts, or a null state, hides the recycler and shows
        // the no-items text and the no-payment group.
        val isEmpty = items.isEmpty()
        binding.contractsRecycler.setVisible(!isEmpty)
        binding.contractsNoItems.setVisible(isEmpty)
        binding.contractNoPaymentGroup.setVisible(isEmpty)
        // A null state hides the buy button.
        binding.buyContractButton.setVisible(state?.isBuyContractAvailable.orFalse())
    }

    private inner class HeaderViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {
        private val binding = HeaderItemBinding.bind(itemView)

        override fun bind(item: Item) {
            (item as Item.Header).let { binding.headerItemName.text = it.name }
        }
    }

    private inner class ContractViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {
        private val binding = ContractItemBinding.bind(itemView)

        override fun bind(item: Item) {
            (item as Item.Contract).let { contract ->
                binding.contractItemName.text = contract.name
                // Each bind subscribes to the row's clicks; a click sends the id of the contract
                // bound here.
                binding.root.throttledClicks()
                    .map { Contracts.Event.ChooseContractDetails(contract.id) }
                    .subscribeForever(events)
            }
        }
    }
}

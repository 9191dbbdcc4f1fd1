/*
 * Shows the memberships found for the user as a selectable list, plus an optional button to search
 * again with a different email. render copies the new state into the shared items list that the
 * adapter reads, then tells the adapter to redraw. Each row holder loads a logo, shows a name and
 * turns row clicks into SelectMembership events carrying that membership's id. The
 * try-different-email button emits FindMembership. Both kinds of event go out through the same
 * events relay, and recycled rows cancel their pending logo loads.
 */
package com.talsatro.perfectgym.membership.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.MultipleMembershipsFoundItemBinding
import com.talsatro.perfectgym.databinding.MultipleMembershipsFoundViewBinding
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.membership.Membership.AvailableMembership
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.visible
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class MultipleMembershipsFoundView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<List<AvailableMembership>, Membership.Event> {

    /**
     * Backing list handed to the adapter by reference; render mutates it in place, so every change
     * must be followed by an adapter notification.
     */
    private val items = mutableListOf<AvailableMembership>()
    /**
     * A PublishRelay buffers nothing, so only subscribers already attached see an emitted event.
     */
    override val events: Relay<Membership.Event> = PublishRelay.create()
    private val binding: MultipleMembershipsFoundViewBinding

    init {
        inflate(R.layout.multiple_memberships_found_view, true)
        binding = MultipleMembershipsFoundViewBinding.bind(this)

        // The separator and the second button appear only when the multiCompany config flag is on.
        binding.multipleMembershipsNotFoundOr.visible = DI.config.multiCompany
        binding.multipleMembershipsTryDifferentEmailButton.visible = DI.config.multiCompany

        binding.multipleMembershipsFoundList.apply {
            setHasFixedSize(true)
            addVerticalDivider()
            // Registers one row layout and its holder constructor, so every holder this adapter
            // creates is a MembershipHolder.
            adapter = basicAdapterWithConstructors(items) {
                R.layout.multiple_memberships_found_item to { view: View -> MembershipHolder(view) }
            }
            // The cast holds because MembershipHolder is the only holder type registered above.
            setRecyclerListener { (it as MembershipHolder).stopImageLoading() }
        }

        binding.multipleMembershipsTryDifferentEmailButton
                .throttledClicks()
                .map { Membership.Event.FindMembership }
                .subscribeForever(events)
    }


    /**
     * A null state clears the list.
     */
    override fun render(state: List<AvailableMembership>?) {
        items.replaceWith(state.orEmpty())
        // With no diffing, every row is rebound after each render.
        binding.multipleMembershipsFoundList.adapter?.notifyDataSetChanged()
    }

    /**
     * Declared inner so that row clicks can reach the outer view's events relay.
     */
    private inner class MembershipHolder(itemView: View) : ViewHolderBinder<AvailableMembership>(itemView) {
        private val binding = MultipleMembershipsFoundItemBinding.bind(itemView)

        override fun bind(availableMembership: AvailableMembership) {
            with(binding) {
                membershipsItemLogo.loadImage(
                        url = availableMembership.iconUrl,
                        cornerRadius = 64.toPx(context)
                )
                membershipsItemName.text = availableMembership.name
                // The id is captured when the row is bound, so a click reports the membership
                // currently shown in that row.
                root.throttledClicks()
                        .map { Membership.Event.SelectMembership(availableMembership.id) }
                        .subscribeForever(events)
            }
        }

        /**
         * Called from the recycler listener, so a recycled row does not finish loading the logo of
         * its previous membership.
         */
        fun stopImageLoading() = binding.membershipsItemLogo.cancelLoadImage()
    }
}

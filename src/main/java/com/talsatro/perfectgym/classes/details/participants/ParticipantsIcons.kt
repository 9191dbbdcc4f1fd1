/*
 * Shows a compact strip of participant icons: photos for known participants, placeholders for
 * hidden ones and a "+N" counter for the overflow. render rebuilds participantItems in place and
 * then notifies the adapter. The adapter and its view-type lambda read that same list, so the list
 * must change before the notify. The view intercepts every touch and reports clicks on itself as
 * Unit events. It hides itself when it has nothing to show.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.databinding.ParticipantsIconsBinding
import com.talsatro.perfectgym.databinding.ParticipantsNumberItemBinding
import com.talsatro.perfectgym.databinding.ParticipantsPhotoItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import io.reactivex.Observable

class ParticipantsIcons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PGView<ParticipantsIcons.State, Unit> {

    /**
     * Clicks are taken from this frame, because onInterceptTouchEvent keeps every touch away from
     * the recycler and its rows.
     */
    override val events: Observable<Unit> = throttledClicks()
    /**
     * The adapter holds this exact list, so it is changed with replaceWith instead of being
     * reassigned.
     */
    private val participantItems: MutableList<ParticipantItem> = mutableListOf()
    private val binding: ParticipantsIconsBinding = run {
        inflate(R.layout.participants_icons, true)
        ParticipantsIconsBinding.bind(this)
    }


    override fun render(state: State?) {
        participantItems.replaceWith(createParticipantsItems(state))
        binding.participantsIconsRecyclerView.adapter?.notifyDataSetChanged()
        // With no participants and no hidden count the list is empty and the whole strip is
        // hidden.
        setVisible(participantItems.isNotEmpty())
    }

    /**
     * Example: with 4 participants and hidden 5, the list gets 4 photo items, then 2 anonymous
     * items to reach 6, then a counter of 4 + 5 - 6 = 3, so 7 items in all. A null state gives an
     * empty list.
     */
    private fun createParticipantsItems(state: State?): List<ParticipantItem> {
        val participants = state?.participants ?: emptyList()
        val anonymous = state?.hidden ?: 0
        val participantPhotoItems =
            participants.take(VISIBLE_PARTICIPANTS_LIMIT).map(::ParticipantPhotoItem).toMutableList<ParticipantItem>()
        // Fill the remaining visible slots with anonymous participants
        var rest = anonymous
        // The loop stops when the 6 slots are full or the hidden count runs out, so a zero or
        // negative hidden value adds nothing.
        while (participantPhotoItems.size < VISIBLE_PARTICIPANTS_LIMIT && rest-- > 0) {
            participantPhotoItems.add(UnknownParticipantItem())
        }
        // Add the last item that is a counter of the participants that can't be seen
        if ((participants.size + anonymous) > VISIBLE_PARTICIPANTS_LIMIT) {
            participantPhotoItems.add(RestOfParticipantsItem(participants.size + anonymous - VISIBLE_PARTICIPANTS_LIMIT))
        }
        return participantPhotoItems.toList()
    }

    init {
        binding.participantsIconsRecyclerView.let {
            it.isClickable = false

            // Each position picks its layout and holder constructor from its item class, and the
            // when covers every ParticipantItem subclass.
            it.adapter = basicAdapterWithConstructors(participantItems) { position ->
                when (participantItems[position]) {
                    is ParticipantPhotoItem ->
                        R.layout.participants_photo_item to ::ParticipantPhotoHolder
                    is UnknownParticipantItem ->
                        R.layout.participants_anonymous_item to ::AnonymousParticipantPhotoHolder
                    is RestOfParticipantsItem ->
                        R.layout.participants_number_item to ::RestOfParticipantsHolder
                }
            }.apply { setHasStableIds(true) }
        }
    }

    /**
     * Returning true sends every touch to this frame, so rows never handle taps or scrolls
     * themselves.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    data class State(
        val participants: List<DbClassesParticipant>?,
        val hidden: Int,
        val maxCount: Int?
    )

    private inner class ParticipantPhotoHolder(itemView: View) : ViewHolderBinder<ParticipantItem>(itemView) {

        private val binding = ParticipantsPhotoItemBinding.bind(itemView)

        override fun bind(item: ParticipantItem) {
            // This holder is only chosen for ParticipantPhotoItem positions, so the cast holds.
            item as ParticipantPhotoItem

            // The image is requested at 34 converted with toPx, and the placeholder drawable is
            // shown while it loads or when no photo is given.
            binding.itemPhoto.loadImage(item.participant.photoUrl, R.drawable.ic_classes_participant_placeholder, size = 34.toPx(context))

        }
    }

    private inner class AnonymousParticipantPhotoHolder(itemView: View) :
        ViewHolderBinder<ParticipantItem>(itemView)

    private inner class RestOfParticipantsHolder(itemView: View) :
        ViewHolderBinder<ParticipantItem>(itemView) {

        private val binding = ParticipantsNumberItemBinding.bind(itemView)

        override fun bind(item: ParticipantItem) {
            val restOfItemsItem = item as RestOfParticipantsItem
            // A rest of 3 is shown as "+3".
            binding.restOfItems.text = "+${restOfItemsItem.rest}"
        }
    }

    companion object {

        // Currently max displayed elements
        private const val VISIBLE_PARTICIPANTS_LIMIT = 6
    }
}

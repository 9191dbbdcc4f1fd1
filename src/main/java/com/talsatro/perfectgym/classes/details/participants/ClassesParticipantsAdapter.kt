/*
 * Renders the participant list: one row per named participant, followed by one summary row when
 * the state reports anonymous participants. Instagram button clicks leave through eventS.
 * changeDataSet swaps the whole state, and item count and binding both read that state.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.databinding.ClassesParticipantsItemBinding
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.isValidUrl
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.loadDrawable
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay

class ClassesParticipantsAdapter :
    RecyclerView.Adapter<ClassesParticipantsAdapter.ParticipantViewHolder>() {

    /**
     * Null until changeDataSet is first called; while null the list is empty and binding does
     * nothing.
     */
    private var state: ClassesParticipants.State? = null
    /**
     * Subscribers get only clicks emitted after they subscribe, since a publish relay keeps no
     * value.
     */
    val eventS: PublishRelay<Event> = PublishRelay.create<Event>()

    sealed class Event {
        data class InstagramLinkClicked(val link: String) : Event()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val view = ClassesParticipantsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParticipantViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        state?.let {
            // Positions past the named participants show the single anonymous summary row
            if (it.anonymousParticipantsNumber >= 0 && position >= it.participants.size) {
                holder.bindAnonymous(it.anonymousParticipantsNumber)
            } else {
                holder.bindDataToView(it.participants[position])
            }
        }
    }

    /**
     * The summary row is added only for a positive anonymous count. With 3 named and 2 anonymous
     * there are 4 rows, and position 3 is the summary; with 3 named and 0 anonymous there are 3
     * rows.
     */
    override fun getItemCount(): Int =
        state?.let {
            it.participants.size + if (it.anonymousParticipantsNumber > 0) 1 else 0
        } ?: 0

    /**
     * Redraws every row, because no diff between the old and new state is computed.
     */
    fun changeDataSet(state: ClassesParticipants.State?) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * Stops the row's pending photo load so a late result cannot land on the holder after it is
     * reused.
     */
    override fun onViewRecycled(holder: ParticipantViewHolder) {
        with(holder.binding) {
            classesParticipantPhoto.cancelLoadImage()
        }
    }

    inner class ParticipantViewHolder(val binding: ClassesParticipantsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDataToView(item: DbClassesParticipant) {
            binding.classesParticipantPhoto.loadImage(
                url = item.photoUrl,
                placeholderResId = R.drawable.ic_classes_participant_placeholder,
                size = 40.toPx(binding.root.context)
            )
            binding.classesParticipantName.text = item.firstName

            // Shown only for a non-null, valid URL; orFalse turns the null from a missing URL into
            // hidden.
            binding.instagramButton.setVisible(item.instagramUrl?.isValidUrl().orFalse())
            // Each click reads the URL of the participant bound here, drops it if null, and emits
            // it on eventS as InstagramLinkClicked.
            binding.instagramButton.throttledClicks()
                .map { item.instagramUrl.optional }
                .filterNotNull()
                .map { ClassesParticipantsAdapter.Event.InstagramLinkClicked(it) }
                .subscribeForever(eventS)
        }

        fun bindAnonymous(anonymousNumber: Int) {
            with(binding) {
                classesParticipantPhoto.loadDrawable(R.drawable.ic_classes_participant_placeholder)
                // The count both picks the plural form and fills its format argument.
                classesParticipantName.text = DI.translate(
                    R.plurals.android_classes_participants_anonymous,
                    anonymousNumber,
                    anonymousNumber
                )
                // Hidden explicitly because a reused holder may still show a participant's button.
                binding.instagramButton.setVisible(false)
            }
        }
    }
}

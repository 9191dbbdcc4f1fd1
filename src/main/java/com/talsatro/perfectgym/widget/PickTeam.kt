/*
 * A team picker: a fixed list of teams from TEAMS, a title label and a close icon. It reports user
 * actions through one event relay rather than callbacks. The close icon emits CancelClick, and a
 * tap on a team row emits SelectTeam with that team's id. The render method only sets the title
 * text.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.TEAMS
import com.talsatro.perfectgym.data.CompetitionParticipant
import com.talsatro.perfectgym.databinding.PickTeamBinding
import com.talsatro.perfectgym.databinding.TeamItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PickTeam @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<String?, PickTeam.Event> {

    /**
     * A PublishRelay passes on only events emitted after a subscriber joins, so clicks made before
     * subscribing are lost.
     */
    override val events: Relay<Event> = PublishRelay.create<Event>()
    private val binding: PickTeamBinding

    init {
        inflate(R.layout.pick_team, true)
        binding = PickTeamBinding.bind(this)
        with(binding) {
            with(pickTeamRecycler) {
                setHasFixedSize(true)
                // The team list is fixed when the view is built, so the fixed-size flag holds;
                // each row is inflated from team_item and bound by ParticipantHolder.
                adapter = TEAMS.basicAdapterWithConstructors {
                    R.layout.team_item to ::ParticipantHolder
                }
            }
            // Clicks go through throttledClicks before being mapped to CancelClick, so repeated
            // rapid taps are not each sent as an event.
            pickTeamCloseIcon.throttledClicks()
                    .map { Event.CancelClick }
                    .subscribeForever(events)
        }
    }

    override fun render(state: String?) {
        // A null state clears the title rather than leaving the previous text.
        binding.pickTeamName.text = state ?: ""
    }

    private inner class ParticipantHolder(itemView: View) : ViewHolderBinder<CompetitionParticipant>(itemView) {

        private val binding: TeamItemBinding = TeamItemBinding.bind(itemView)

        override fun bind(item: CompetitionParticipant) {
            with(binding) {
                // The team's display name comes from the participant's firstName field.
                teamItemName.text = item.firstName
                root.throttledClicks()
                        .map { Event.SelectTeam(item.id) }
                        .subscribeForever(events)
            }
        }
    }

    sealed class Event {
        /**
         * teamId is the id of the tapped CompetitionParticipant from TEAMS.
         */
        data class SelectTeam(val teamId: Long) : Event()
        object CancelClick : Event()
    }
}

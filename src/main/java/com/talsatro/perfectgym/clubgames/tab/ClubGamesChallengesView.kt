/*
 * Shows a club's active, available and past challenges as three lists stacked in a scrolling view.
 * Each incoming state is copied into three lists owned by the view, then each adapter is told to
 * redraw. The shared time and units are stored first because the item holders read them while
 * binding. Tapping any row emits a ChooseChallengeEvent with that challenge's id through the
 * view's event relay.
 */
package com.talsatro.perfectgym.clubgames.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearSnapHelper
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.databinding.ChallengeItemActiveBinding
import com.talsatro.perfectgym.databinding.ChallengeItemAvailableBinding
import com.talsatro.perfectgym.databinding.ChallengeItemPastBinding
import com.talsatro.perfectgym.databinding.ClubGamesChallengesTabBinding
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDuration
import com.talsatro.perfectgym.util.getFormatted
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toInstant
import com.jakewharton.rxrelay2.PublishRelay
import org.threeten.bp.Instant

class ClubGamesChallengesView : NestedScrollView, PGView<ClubGames.State, ClubGames.Event> {

    /**
     * Only outgoing channel: every holder pushes its throttled row clicks into this relay.
     */
    override val events = PublishRelay.create<ClubGames.Event>()

    /**
     * These lists are never reassigned; render updates them in place with replaceWith, because
     * initRecyclers built each adapter from these same list objects.
     */
    private val activeChallenges = mutableListOf<ActiveChallenge>()
    private val availableChallenges = mutableListOf<AvailableChallenge>()
    private val pastChallenges = mutableListOf<PastChallenge>()
    /**
     * Null until a state carries a time; while null, the "left" and "sign up" texts are set to
     * null instead of a duration.
     */
    private var currentTime: Instant? = null
    /**
     * Starts as a default Units() and goes back to it whenever the state or its units are null.
     */
    private var currentUnits: Units = Units()
    /**
     * Lazy so the binding is made on first use in initRecyclers, after inflate has attached the
     * layout; binding earlier would find no child views.
     */
    private val binding by lazy { ClubGamesChallengesTabBinding.bind(this) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout must be inflated before initRecyclers, which is the first code to touch
        // binding.
        inflate(R.layout.club_games_challenges_tab, true)
        initRecyclers()
    }

    private fun initRecyclers() {
        binding.activeChallengesRecycler.apply {
            adapter = activeChallenges.basicAdapterWithConstructors {
                R.layout.challenge_item_active to { ActiveChallengeHolder(it) }
            }
            // Snaps scrolling of the active list so it settles on the item closest to the center.
            LinearSnapHelper().attachToRecyclerView(this)
        }
        binding.availableChallengesRecycler.adapter = availableChallenges.basicAdapterWithConstructors {
            R.layout.challenge_item_available to { AvailableChallengeHolder(it) }
        }
        binding.pastChallengesRecycler.adapter = pastChallenges.basicAdapterWithConstructors {
            R.layout.challenge_item_past to { PastChallengeHolder(it) }
        }
    }

    /**
     * A null state clears all three lists, resets the units to the default and sets currentTime to
     * null, so only the empty state is shown.
     */
    override fun render(state: ClubGames.State?) {
        // Time and units are set before the lists are redrawn, since notifyDataSetChanged leads
        // the holders to read these fields as they bind.
        currentTime = state?.currentTime
        currentUnits = state?.units ?: Units()
        renderActiveChallenges(state?.activeChallenges)
        renderAvailableChallenges(state?.availableChallenges)
        renderPastChallenges(state?.pastChallenges ?: emptyList())
        with(binding) {
            // Checked only after all three lists are replaced, so it reflects this state; for
            // example, if all three are empty, only the empty state shows.
            challengesEmptyState setVisible
                (availableChallenges.isEmpty() && activeChallenges.isEmpty() && pastChallenges.isEmpty())
        }
    }

    private fun renderActiveChallenges(newActiveChallenges: List<ActiveChallenge>?) {
        with(binding) {
            activeChallenges replaceWith (newActiveChallenges ?: emptyList())
            // The header and the recycler are hidden together whenever the list is empty.
            activeChallenges.isNotEmpty().let {
                activeChallengesHeader setVisible it
                activeChallengesRecycler setVisible it
            }
            activeChallengesRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun renderAvailableChallenges(newAvailableChallenges: List<AvailableChallenge>?) {
        with(binding) {
            availableChallenges replaceWith (newAvailableChallenges ?: emptyList())
            availableChallenges.isNotEmpty().let {
                availableChallengesHeader setVisible it
                availableChallengesRecycler setVisible it
            }
            availableChallengesRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun renderPastChallenges(newPastChallenges: List<PastChallenge>) {
        with(binding) {
            pastChallenges replaceWith newPastChallenges
            pastChallenges.isNotEmpty().let {
                pastChallengesHeader setVisible it
                pastChallengesRecycler setVisible it
            }
            pastChallengesRecycler.adapter?.notifyDataSetChanged()
        }
    }

    inner class ActiveChallengeHolder(itemView: View) : ViewHolderBinder<ActiveChallenge>(itemView) {

        private val binding = ChallengeItemActiveBinding.bind(itemView)

        override fun bind(item: ActiveChallenge) = with(binding) {
            // A null percentage counts as 0, so the bar is empty and the label reads "0%".
            val percentageProgress: Int = item.completionPercentage ?: 0
            challengeItemActiveProgress.setPercent(percentageProgress)
            challengeItemActiveProgressPercent.setText("$percentageProgress%")
            challengeItemActiveName.text = item.name
            challengeItemActiveRankValue.text = item.leaderboardPosition.toString()
            // The duration is taken from the pair (currentTime, endDate) and then formatted into
            // the translated "left" text.
            challengeItemActiveEndsValue.text = currentTime?.let {
                DI.translate(
                    R.string.android_club_games_challenges_active_item_left,
                    null,
                    getFormatted(getDuration(it to item.endDate.toInstant()))
                )
            }
            // The count comes first and also picks the plural form; for example, 12 gives "12 "
            // followed by the form for 12.
            challengeItemActiveParticipantsValue.text = item.participantsCount.let {
                "$it ${DI.translate(R.plurals.glossary_participants, it)}"
            }
            // Runs on every bind, so each click emits a ChooseChallengeEvent with the id of the
            // item bound at that time.
            root.throttledClicks().map { ClubGames.Event.ChooseChallengeEvent(item.id) }.subscribeForever(events)
        }
    }

    inner class AvailableChallengeHolder(itemView: View) : ViewHolderBinder<AvailableChallenge>(itemView) {

        private val binding = ChallengeItemAvailableBinding.bind(itemView)

        override fun bind(item: AvailableChallenge) = with(binding) {
            challengeItemAvailableName.text = item.name
            challengeItemAvailableDescription.text = formatTarget(
                item.targetActivityType, item.targetActivityValue, item.durationInDays, currentUnits
            )
            challengeItemAvailableSignUpText.text = currentTime?.let {
                DI.translate(
                    R.string.android_club_games_challenges_available_item_sign_up,
                    null,
                    getFormatted(getDuration(it to item.signUpDueDateUtc.toInstant()))
                )
            }
            challengeItemAvailableParticipantsValue.text = item.run {
                // With a limit, one translated string holds both numbers (count 12 and limit 20
                // are both passed in); with no limit, the result is the same count-plus-plural
                // text used for active rows.
                participantsLimit?.let {
                    DI.translate(
                        R.string.android_club_games_challenges_participants_count_and_limit,
                        null,
                        participantsCount,
                        it
                    )
                } ?: "$participantsCount ${DI.translate(
                    R.plurals.glossary_participants,
                    participantsCount
                )}"
            }
            root.throttledClicks().map { ClubGames.Event.ChooseChallengeEvent(item.id) }.subscribeForever(events)
        }
    }

    inner class PastChallengeHolder(itemView: View) : ViewHolderBinder<PastChallenge>(itemView) {

        private val binding = ChallengeItemPastBinding.bind(itemView)

        override fun bind(item: PastChallenge) = with(binding) {
            challengeItemPastName.text = item.name
            challengeItemPastIcon.setImageResource(
                if (item.isCompleted) R.drawable.ic_completed_green
                else R.drawable.ic_not_completed_gray
            )
            // A null percentage is shown as "0%".
            challengeItemPastProgress.text = "${item.completionPercentage ?: 0}%"
            challengeItemPastRank.text =
                DI.translate(R.string.android_club_games_challenges_past_rank, null, item.leaderboardPosition ?: 1)
            root.throttledClicks().map { ClubGames.Event.ChooseChallengeEvent(item.id) }.subscribeForever(events)
        }
    }
}

/**
 * True only when completionPercentage equals 100; a null value compares as not equal, so it is
 * false.
 */
private val PastChallenge.isCompleted get() = completionPercentage == 100

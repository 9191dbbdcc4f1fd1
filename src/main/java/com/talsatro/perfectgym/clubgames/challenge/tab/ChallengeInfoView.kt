package com.talsatro.perfectgym.clubgames.challenge.tab

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.databinding.ChallengeInfoTabBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.widget.FullProgressDashboard
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

class ChallengeInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : NestedScrollView(context, attributeSet),
    PGView<Challenge.State, Challenge.Event> {

    override val events: Relay<Challenge.Event> = PublishRelay.create()
    private lateinit var units: Units
    private val confirmationDialog = ConfirmationDialog(context)
    private val binding: ChallengeInfoTabBinding

    init {
        inflate(R.layout.challenge_info_tab, true)
        binding = ChallengeInfoTabBinding.bind(this)

        val detailsEventS = Observable.merge(
            binding.challengeDescriptionSection.events.map { ClubGameDetailType.DESCRIPTION },
            binding.challengeRulesSection.events.map { ClubGameDetailType.RULES },
            binding.challengePrizesSection.events.map { ClubGameDetailType.PRIZES }
        ).map { Challenge.Event.ChooseChallengeDetailEvent(it) }

        val dropChallengeEventS = binding.challengeLeaveButton.throttledClicks().map { Challenge.Event.DropChallengeEvent }

        val inviteEventS = binding.challengeDashboard.events.ofType<FullProgressDashboard.Event.ButtonClick>().map { Challenge.Event.InviteEvent }

        val confirmationEventS = confirmationDialog.events.map {
            when (it) {
                CancelDialogEvent -> Challenge.Event.CancelDropChallengeEvent
                ConfirmDialogEvent -> Challenge.Event.ConfirmDropChallengeEvent
            }
        }

        Observable.merge(detailsEventS, dropChallengeEventS, confirmationEventS, inviteEventS).subscribeForever(events)
    }

    override fun render(state: Challenge.State?) {
        this.units = state?.units ?: Units()
        val challenge = state?.challengeDetails?.challenge
        binding.challengeDashboard.render(dashboardState(challenge?.value, state?.currentTime, units))
        binding.challengeLeaveButton.setVisible(state?.challengeDetails?.challenge?.value?.type == "Active")
        renderSections(state)
        renderConfirmation(state)
    }

    private fun renderConfirmation(state: Challenge.State?) {
        confirmationDialog.render(if (state?.isDropChallengeDialogVisible == true) confirmation else null)
    }

    private fun renderSections(state: Challenge.State?) {
        val challenge = state?.challengeDetails?.challenge?.value
        binding.challengeDescriptionSection.setDescription(challenge?.description)
        binding.challengePrizesSection.setDescription(challenge?.prizes)
        binding.challengeRulesSection.setDescription(challenge?.regulations)
        binding.challengeInfoPoints.text = challenge?.prizePoints?.let { points ->
            DI.translate(R.string.android_club_games_detail_points_to_your_perfect_score, points = points)
        }
        binding.challengeInfoPoints.setVisible(challenge?.prizePoints != null)
        binding.challengeTrackingServices.render(state?.challengeDetails?.trackingServices)
        binding.challengeTrackingServices.setVisible(state?.challengeDetails?.trackingServices != null)
    }

    override fun onDetachedFromWindow() {
        confirmationDialog.dismiss()
        super.onDetachedFromWindow()
    }
}

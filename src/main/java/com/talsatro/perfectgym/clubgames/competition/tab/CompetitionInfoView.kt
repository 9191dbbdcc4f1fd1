package com.talsatro.perfectgym.clubgames.competition.tab

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.databinding.CompetitionInfoTabBinding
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

class CompetitionInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs), PGView<Competition.State, Competition.Event> {

    override val events: Relay<Competition.Event> = PublishRelay.create()
    private val confirmationDialog = ConfirmationDialog(context)
    private val binding: CompetitionInfoTabBinding

    init {
        inflate(R.layout.competition_info_tab, true)
        binding = CompetitionInfoTabBinding.bind(this)
        val detailsEventS = Observable.merge(
            binding.competitionDescriptionSection.events.map { ClubGameDetailType.DESCRIPTION },
            binding.competitionPrizesSection.events.map { ClubGameDetailType.PRIZES },
            binding.competitionRulesSection.events.map { ClubGameDetailType.RULES }
        ).map { Competition.Event.ChooseDetail(it) }
        val inviteEventS = binding.competitionDashboard.events
            .ofType(FullProgressDashboard.Event.ButtonClick::class.java)
            .map { Competition.Event.Invite }
        val leaveEventS = binding.competitionLeaveButton.throttledClicks().map { Competition.Event.Leave }
        val dialogEventS = confirmationDialog.events.map {
            when (it) {
                CancelDialogEvent -> Competition.Event.CancelLeave
                ConfirmDialogEvent -> Competition.Event.ConfirmLeave
            }
        }
        Observable.merge(detailsEventS, inviteEventS, leaveEventS, dialogEventS).subscribeForever(events)
    }

    override fun render(state: Competition.State?) {
        renderConfirmation(state)
        with(state?.competitionDetails?.competition?.value) {
            binding.competitionDashboard.render(competitionDashboardState(this, state?.currentTime, state?.units ?: Units()))
            binding.competitionDescriptionSection.setDescription(this?.description)
            binding.competitionPrizesSection.setDescription(this?.prizes)
            binding.competitionRulesSection.setDescription(this?.regulations)
            binding.competitionInfoPoints.text =
                this?.prizePoints?.let { DI.translate(R.string.android_club_games_detail_points_to_your_perfect_score, null, it) }
            binding.competitionInfoPoints.setVisible(this?.prizePoints != null)
            with(binding.competitionTrackingServices) {
                val competitionTrackingServices = state?.competitionDetails?.trackingServices
                render(competitionTrackingServices)
                setVisible(competitionTrackingServices != null)
            }
            binding.competitionLeaveButton.setVisible(state?.competitionDetails?.competition?.value?.type == "Active")
        }
    }

    private fun renderConfirmation(state: Competition.State?) {
        confirmationDialog.render(confirmation.takeIf { state?.isLeaveCompetitionDialogVisible ?: false })
    }
}

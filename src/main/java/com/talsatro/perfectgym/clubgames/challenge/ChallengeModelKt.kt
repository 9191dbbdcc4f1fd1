/*
 * Builds the challenge screen's model as two Rx streams: a State stream that rebuilds whenever the
 * selected challenge, units, clock, busy flag or drop-dialog flag changes, and an AppEvent stream
 * that turns user events into app-level navigation, drop and share requests. The drop-dialog flag
 * is driven by the same event stream, and the confirm-drop path reads the latest State, so a drop
 * can only be sent once stateS has emitted.
 */
@file:JvmName("ChallengeModelKt")

package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event.CancelDropChallengeEvent
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event.ChooseChallengeDetailEvent
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event.ChooseChallengeJoinEvent
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event.ConfirmDropChallengeEvent
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event.DropChallengeEvent
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event.InviteEvent
import com.talsatro.perfectgym.clubgames.challenge.Challenge.State
import com.talsatro.perfectgym.clubgames.utils.textToShare
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.ChooseScreen
import com.talsatro.perfectgym.data.AppEvent.User.Games.ChooseGameDetail
import com.talsatro.perfectgym.data.AppEvent.User.Games.DropChallenge
import com.talsatro.perfectgym.data.AppEvent.User.ShareText
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.ofType
import kotlin.Pair
import org.threeten.bp.Instant

fun challengeModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> {
    // Delegates to the stream-based overload, taking units, the ten-minute clock and the busy flag
    // from appModelOutput.
    return challengeModelImpl(
        Observable.never(),
        appModelOutput.unitsS,
        appModelOutput.currentTimeTenMinutesS,
        appModelOutput.isBusyS,
        eventS
    )
}

fun challengeModelImpl(
    selectedChallengeS: Observable<Optional<ChallengeDetails>>,
    unitsS: Observable<Units>,
    currentTimeS: Observable<Instant>,
    isInProgressS: Observable<Boolean>,
    eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> {
    // The dialog opens on DropChallengeEvent and closes on cancel or confirm; startWith(false)
    // gives combineLatest a first value, otherwise no State would appear until the user asked to
    // drop.
    val dropChallengeDialogStateS = Observable.merge(
        eventS.ofType<DropChallengeEvent>().map { true },
        eventS.ofType<CancelDropChallengeEvent>().map { false },
        eventS.ofType<ConfirmDropChallengeEvent>().map { false }
    ).startWith(false)

    // combineLatest waits for every source to emit once, then emits a fresh State on each change;
    // the Optional is unwrapped so State holds a nullable challenge.
    val stateS: Observable<State> = Observable.combineLatest(
        selectedChallengeS,
        unitsS,
        currentTimeS,
        isInProgressS,
        dropChallengeDialogStateS,
        Function5<Optional<ChallengeDetails>, Units, Instant, Boolean, Boolean, State> {
            selectedChallenge, units, currentTime, isInProgress, shouldShowDropDialog ->
            State(selectedChallenge.value, units, currentTime, isInProgress, shouldShowDropDialog)
        }
    )

    val chooseChallengeDetailS = eventS.ofType<ChooseChallengeDetailEvent>().map {
        ChooseGameDetail(ClubGameType.CHALLENGE, it.detail)
    }

    val chooseChallengeJoinS = eventS.ofType<ChooseChallengeJoinEvent>().map {
        ChooseScreen(Screen.CHALLENGE_JOIN)
    }

    // A confirm yields DropChallenge only when the latest State has a challenge with a join id;
    // any null along the chain is filtered out, so nothing is emitted.
    val dropChallengeS = eventS.ofType<ConfirmDropChallengeEvent>().mapToLatestFrom(stateS)
        .map { it.challengeDetails?.challenge?.value?.challengeJoinId.optional }
        .filterNotNull()
        .map { DropChallenge(it) }

    // An invite is dropped silently when no challenge is selected or the details carry no
    // challenge.
    val shareTextS = eventS.ofType<InviteEvent>().mapToLatestFrom(selectedChallengeS).filterNotNull()
        .map { it.challenge }.filterNotNull().map { ShareText(it.textToShare) }

    val appEventS = Observable.merge<AppEvent>(
        chooseChallengeDetailS,
        chooseChallengeJoinS,
        dropChallengeS,
        shareTextS
    )

    return stateS to appEventS
}

/*
 * Turns stored notification settings, an in-progress flag and screen events into a state stream
 * and a stream of save requests. Stored values and locally flipped copies feed one relay, so flips
 * build on the latest value. Save events emit that current copy as an app event.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings.Event
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings.Event.ChangeSettingEvent
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings.Event.UpdateAccountSettingsEvent
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Takes both input streams from the app's settings output and delegates to the overload below.
 */
fun notificationsSettingsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Event>)
        : Pair<Observable<NotificationsSettings.State>, Observable<AppEvent>> = with(appModelOutput.settings) {
    notificationsSettingsModelImpl(notificationsSettingsS, notificationsSettingsInProgressS, eventS)
}

fun notificationsSettingsModelImpl(
    accountNotificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
    accountSettingsInProgressS: Observable<Boolean>,
    eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> {

    // Holds the working copy. It starts empty so a state with null settings can appear once the
    // progress flag emits.
    val changedSettingS = BehaviorRelay
        .createDefault<Optional<DbAccountNotificationsSettings>>(null.optional)

    val changedSettingsNotNullS = changedSettingS.filterNotNull()

    // Each flip applies to the latest working copy; for example, CLUB on an active club setting
    // yields a copy with it off. Flips made before any settings exist are dropped.
    val changedAccountSettingsS = eventS.ofType(ChangeSettingEvent::class.java)
        .withLatestFrom(changedSettingsNotNullS) { event, settings ->
            settings.changeSetting(event.item).optional
        }

    // Stored and flipped values share the relay, so a newly stored value replaces unsaved flips.
    Observable.merge(accountNotificationsSettingsS, changedAccountSettingsS)
        .subscribeForever(changedSettingS)

    val stateS = Observables.combineLatest(changedSettingS, accountSettingsInProgressS) { accountNotificationsSettings, isInProgress ->

        State(
            accountNotificationsSettings = accountNotificationsSettings.value,
            isInProgress = isInProgress
        )
    }

    // Save requests carry the latest non-null working copy, flips included.
    val appEventS = eventS.ofType(UpdateAccountSettingsEvent::class.java)
        .mapToLatestFrom(changedSettingsNotNullS)
            .map<AppEvent> { AppEvent.User.Settings.UpdateNotifications(it) }

    return stateS.to(appEventS)
}

/**
 * Returns a copy with only the matching flag inverted; for example, SMS true becomes false.
 */
fun DbAccountNotificationsSettings.changeSetting(item: Item) = when (item) {
    Item.CLUB -> copy(isClubNotificationsActive = !isClubNotificationsActive)
    Item.CLASSES -> copy(isBookingsNotificationsActive = !isBookingsNotificationsActive)
    Item.GOAL -> copy(isClubGamesAndGoalsNotificationsActive = !isClubGamesAndGoalsNotificationsActive)
    Item.DEALS -> copy(isDealsAndOffersNotificationsActive = !isDealsAndOffersNotificationsActive)
    Item.EMAIL -> copy(isEmailNotificationsActive = !isEmailNotificationsActive)
    Item.SMS -> copy(isSmsNotificationsActive = !isSmsNotificationsActive)
}

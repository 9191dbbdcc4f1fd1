/*
 * Builds the class-reminder settings screen as reactive streams. User events and stored
 * notification settings merge into a selected period, which drives the list of choice items, an
 * active flag and whether the alarm-permission dialog shows. The public entry only picks the three
 * input streams out of the app output and passes them on. The result pairs the screen state with
 * the app events to send: a notifications update when a period is saved, or a request to open the
 * alarm settings.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.functions.Function3

fun classRemindersSettingsModel(
        appModelOutput: AppModelOutput,
        eventS: Observable<ClassReminder.Event>
): Pair<Observable<ClassReminder.State>, Observable<AppEvent>> {
    return classRemindersSettingsModelImpl(
            eventS,
            appModelOutput.settings.notificationsSettingsS,
            appModelOutput.settings.notificationsSettingsInProgressS,
            appModelOutput.classRemindersAppOutput.isAlarmPermissionGrantedS
    )
}

fun classRemindersSettingsModelImpl(
        eventS: Observable<ClassReminder.Event>,
        notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
        inProgressS: Observable<Boolean>,
        alarmPermissionGrantedS: Observable<Boolean>
): Pair<Observable<ClassReminder.State>, Observable<AppEvent>> {
    // Picks are wrapped in Optional so that a null period can still travel through the stream.
    val periodSelectedS = eventS
            .ofType(ClassReminder.Event.PeriodSelected::class.java)
            .map { it.period.optional }

    val periodFromDbS = notificationsSettingsS
            .map { it.value.toOptionalPeriod() }

    // The latest value wins, whether it is a user pick or a stored value, so a later settings
    // emission replaces an unsaved pick.
    val selectedPeriodS = Observable.merge(periodSelectedS, periodFromDbS)
            .shareStatesForever()

    val itemS = selectedPeriodS
            .map { it.value.createItems() }

    // Only the first stored value counts; if that stream completes empty, first(false) yields
    // false. After that, only user picks change the flag, and NONE means off. The start value of
    // false lets combineLatest begin at once.
    val isActiveS = Observable.merge(
            notificationsSettingsS.map { it.value?.isClassReminderActive.orFalse() }
                    .first(false)
                    .toObservable(),
            periodSelectedS.filterNotNull().map { it != ClassReminderPeriod.NONE })
            .startWith(false)
            .shareStatesForever()

    val showSettingsRequestedS = eventS
            .ofType(ClassReminder.Event.ChooseAlarmSettings::class.java)
            .map { AppEvent.User.ShowAlarmSettings }
            .shareEventsForever()

    // A save does not carry a period; it uses whichever period is selected at that moment.
    val updateNotificationsSettingsS = eventS
            .ofType(ClassReminder.Event.SavePeriod::class.java)
            .mapToLatestFrom(selectedPeriodS)
            .map { it.value.toClassReminderSettings() }
    // Copies the stored settings and replaces only the two reminder fields, so the other
    // notification options keep their values.
    val settingsS = Observable.merge(
            updateNotificationsSettingsS.pairWithLatestFrom(notificationsSettingsS.filterNotNull())
                    .map { (classReminderSettings, settings) ->
                        settings.copy(isClassReminderActive = classReminderSettings.isClassRemainderActive,
                                minutesBeforeClassReminderConfiguration = classReminderSettings.minutesBefore)
                    }.map<AppEvent> { AppEvent.User.Settings.UpdateNotifications(it) },
            showSettingsRequestedS)
            .shareEventsForever()

    // The flag becomes true once the user asks for alarm settings or hides the dialog, and nothing
    // sets it back to false. This keeps the dialog from showing again on this screen.
    val dialogShowsS = Observable.merge(
            showSettingsRequestedS.map { true },
            eventS.ofType(ClassReminder.Event.HideAlarmSettingsDialog::class.java).map { true }
    )
            .startWith(false)
            .shareStatesForever()

    // Dialog is shown only when reminders are on, alarm permission is missing and the dialog was not shown yet
    val dialogS = Observable.combineLatest(
            isActiveS,
            alarmPermissionGrantedS,
            dialogShowsS,
            Function3 { isActive: Boolean, isPermissionGranted: Boolean, isDialogShowed: Boolean -> isActive && !isPermissionGranted && !isDialogShowed })
            .shareStatesForever()

    // State is emitted only after items, progress and dialog flag have each emitted at least once.
    val stateS = Observable.combineLatest(
            itemS,
            inProgressS,
            dialogS,
            Function3 { items: List<ClassReminderItem>, inProgress: Boolean, showDialog: Boolean -> ClassReminder.State(items, inProgress, showDialog) })
    return stateS to settingsS
}

/**
 * Gives one item for every enum value and marks the one equal to the receiver as selected; a null
 * receiver marks none.
 */
private fun ClassReminderPeriod?.createItems(): List<ClassReminderItem> {
    return ClassReminderPeriod.values()
            .map { ClassReminderItem(it, it == this) }
}

/**
 * Null and NONE both give inactive settings with -1 minutes. Any other period gives active
 * settings with that period's minutes.
 */
fun ClassReminderPeriod?.toClassReminderSettings(): ClassReminderSettings {
    return if (this == null || this == ClassReminderPeriod.NONE) {
        ClassReminderSettings(false, -1)
    } else {
        ClassReminderSettings(true, this.minutes)
    }
}

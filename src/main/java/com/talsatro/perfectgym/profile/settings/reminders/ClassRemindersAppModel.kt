/*
 * Turns app events, bookings and notification settings into reminder commands and screen output
 * for class reminders. Bookings that aren't canceled, together with the configured period, trigger
 * a class-details load. Each change of period, bookings or details first emits a cancel-all
 * command. After a delay it then emits one add command per booking whose class details were found.
 * Alarm permission is checked when the reminder-settings or home screen is created, and load
 * failures are exposed as errors.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.data.ClassRemindersAppOutput
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.OpenAlarmSettings
import com.talsatro.perfectgym.data.Reminder
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toPeriod
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * Returns the error and permission output together with one merged command stream; the scheduler
 * only drives the reminder delay.
 */
fun classRemindersAppModel(
        eventS: Observable<AppEvent>,
        bookingS: Observable<List<DbClassBooking>>,
        notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
        classesDetailsS: (ClassesFilter) -> Observable<DbLoadResult<List<ClassesDetails>>>,
        checkAlarmPermission: () -> Single<Boolean>,
        scheduler: Scheduler
): ClassRemindersAppModelOutput {

    // Each alarm-settings request from the user becomes one OpenAlarmSettings command.
    val commandS = eventS.ofType(AppEvent.User.ShowAlarmSettings::class.java)
            .map { OpenAlarmSettings }
            .shareEventsForever()

    // distinctUntilChanged means saving the same period again neither cancels nor re-adds
    // reminders.
    val currentClassesPeriodS = notificationsSettingsS.map { it.value.toOptionalPeriod() }
            .distinctUntilChanged()
            .shareStatesForever()

    // Only CREATE callbacks of these two screens count, and each one starts a fresh permission
    // check below.
    val screenCreatedOrResumedS = Observable.merge(
            eventS.ofLifecycle(Screen.SETTINGS_CLASS_REMINDER, LifecycleCallbackType.CREATE).shareStatesForever(),
            eventS.ofLifecycle(Screen.HOME, LifecycleCallbackType.CREATE).shareStatesForever()
    )

    // flatMapSingle runs every check it starts, so overlapping checks all emit.
    val alarmPermissionS = screenCreatedOrResumedS
            .flatMapSingle { checkAlarmPermission() }
            .shareStatesForever()

    // Canceled bookings are dropped, and an equal list arriving again is suppressed so it doesn't
    // cancel all reminders a second time.
    val myClassesS = bookingS
            .map { bookings -> bookings.filter { !it.isCanceled } }
            .distinctUntilChanged()
            .shareStatesForever()

    // A missing period or NONE emits nothing here, so after switching to NONE the cancel still
    // fires but no reminders are added back.
    val periodAvailableS = currentClassesPeriodS
            .filterNotNull()
            .filter { it != ClassReminderPeriod.NONE }
            .shareStatesForever()

    // A refresh runs on a non-empty booking list or on any period change; an empty booking list
    // can only trigger one through the period.
    val needRefreshS = Observable.merge(
            myClassesS.filter { it.isNotEmpty() },
            currentClassesPeriodS
    )

    // Each refresh takes the latest bookings; the id list only gates the load, skipping it when no
    // bookings exist, and flatMap keeps earlier loads emitting alongside newer ones.
    val classesDetailsLoadResultS = needRefreshS.mapToLatestFrom(myClassesS)
        .map { myClasses -> myClasses.map { it.classesId } }
        .filter { classesIds -> classesIds.isNotEmpty() }
            .flatMap { classesDetailsS(ClassesFilter()) }
            .shareStatesForever()

    // Only successful loads whose data changed reach the reminder logic.
    val classesDetailsS = classesDetailsLoadResultS.ofType<DbLoadResult.Success<List<ClassesDetails>>>()
            .map { it.data }
            .distinctUntilChanged()
            .shareStatesForever()

    val cancelRemindersS = Observable.merge(
            currentClassesPeriodS,
            myClassesS,
            classesDetailsS
    ).map { Reminder.CancelAllReminders }.shareEventsForever()

    // combineLatest waits until all three have emitted. The 500 ms delay lets the matching
    // CancelAllReminders pass first: when bookings change, the cancel goes out at once and the
    // rebuilt reminders follow half a second later, one AddReminder each.
    val reminderDetailsS = Observable.combineLatest(
            myClassesS,
            classesDetailsS,
            periodAvailableS,
            Function3<List<DbClassBooking>, List<ClassesDetails>, ClassReminderPeriod, List<DbClassReminder>>
            { bookings, classes, period -> createReminderDetails(bookings, classes, period) })
        .delay(500, TimeUnit.MILLISECONDS, scheduler)
        .flatMapIterable { it }
        .map { Reminder.AddReminder(it) }
        .shareEventsForever()

    // Failed loads surface only as errors and never cancel or add reminders.
    val errorS = classesDetailsLoadResultS.ofType(DbLoadResult.Failure::class.java)
            .cast(Failure::class.java)

    val output = ClassRemindersAppOutput(
            errorS,
            alarmPermissionS
    )

    return ClassRemindersAppModelOutput(
            output,
            Observable.merge(
                    cancelRemindersS,
                    reminderDetailsS,
                    commandS
            )
    )
}

// Missing settings map to an empty optional period.
fun DbAccountNotificationsSettings?.toOptionalPeriod(): Optional<ClassReminderPeriod> =
        this?.let {
            ClassReminderSettings(it.isClassReminderActive, it.minutesBeforeClassReminderConfiguration)
                    .toPeriod()
                    .optional
        } ?: null.optional

/**
 * Pairs each booking with the first details entry whose id equals its classesId and drops
 * unmatched bookings; bookings with classesId 7 and 9 against details for 7 alone give one
 * reminder, keyed by the first booking's id.
 */
fun createReminderDetails(
        bookings: List<DbClassBooking>,
        classesDetails: List<ClassesDetails>,
        period: ClassReminderPeriod
): List<DbClassReminder> = bookings.map { booking ->
    booking.id to classesDetails.firstOrNull { it.id == booking.classesId }
}.filter { (_, classesDetails) -> classesDetails != null }
        .map { (id, classesDetails) -> id to classesDetails!! }
        .map { (id, classesDetails) ->
            DbClassReminder(
                    id,
                    classesDetails.startDate,
                    classesDetails.clubName,
                    classesDetails.name,
                    classesDetails.clubZone,
                    period
            )
        }

/*
 * Drives classRemindersAppModel directly with fixed streams and a TestScheduler, collecting the
 * commands it emits. Of three bookings, one has class details, one is canceled and one's class has
 * no details, so only the first may produce an AddReminder. Switching reminders off afterwards
 * must emit exactly one CancelAllReminders.
 */
package com.talsatro.perfectgym.reminders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.Reminder
import com.talsatro.perfectgym.profile.settings.reminders.classRemindersAppModel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.alarmTime
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit

class ClassReminderRulesTest {

    /**
     * Only the id, the class id and the canceled flag vary between bookings; the other constructor
     * arguments stay fixed.
     */
    private fun booking(id: Long, classId: Long, canceled: Boolean = false) = DbClassBooking(id, 0, classId, false, false, canceled, null)

    private fun classDetails(id: Long, start: String) = ClassesDetails(id, "Yoga Flow", start, start, 1, 20, 0, false, true,
        null, null, null, null, null, null, 1, "Example Fitness Downtown", "Studio A")

    /**
     * The ninth argument is the reminder switch and the tenth is the minutes before class; the
     * rest stay fixed.
     */
    private fun settings(active: Boolean, minutes: Int) =
        Optional(DbAccountNotificationsSettings(1, true, true, true, false, false, true, true, active, minutes, 0, false))

    @Test
    fun `booked classes with known details get a reminder the chosen period before them, and turning reminders off cancels them`() {
        val scheduler = TestScheduler()
        val commands = mutableListOf<AppCommand>()
        val settingsS = BehaviorRelay.createDefault(settings(true, 15))
        val start = "2030-01-07T07:00:00Z"
        classRemindersAppModel(
            eventS = PublishRelay.create<AppEvent>(),
            bookingS = Observable.just(listOf(booking(1, 10), booking(2, 11, canceled = true), booking(3, 12))),
            notificationsSettingsS = settingsS,
            classesDetailsS = { Observable.just(DbLoadResult.Success(listOf(classDetails(10, start), classDetails(11, start)))) },
            checkAlarmPermission = { Single.just(true) },
            scheduler = scheduler
        ).commandS.subscribe { commands += it }
        // Nothing scheduled on a TestScheduler runs until it is advanced, so the commands are read
        // only after this.
        scheduler.advanceTimeBy(500, TimeUnit.MILLISECONDS)

        val added = commands.filterIsInstance<Reminder.AddReminder>().map(Reminder.AddReminder::reminder)
        // Booking 2 is canceled and class 12 of booking 3 has no details, so only booking 1 gets a
        // reminder, with 15 minutes mapped to QUARTER.
        assertEquals(listOf(DbClassReminder(1, start, "Example Fitness Downtown", "Yoga Flow", "Studio A", ClassReminderPeriod.QUARTER)), added)
        // A class starting at 07:00 UTC gets its alarm 15 minutes earlier, at 06:45 UTC, as epoch
        // milliseconds.
        assertEquals(ZonedDateTime.parse(start).minusMinutes(15).toInstant().toEpochMilli(), added.single().alarmTime)

        commands.clear()
        settingsS.accept(settings(false, 15))
        // The list was cleared before the switch-off, so it must hold only what that change
        // produced.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(listOf<AppCommand>(Reminder.CancelAllReminders), commands)
    }
}

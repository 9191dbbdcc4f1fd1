/*
 * Saves, deletes and loads class reminders in PerfectGymDb, and sets or cancels the matching
 * alarms through ReminderSystemUtils. inOrder wraps each db call so that it blocks on dbScheduler,
 * which makes db work run one call at a time in the order it was submitted. Alarms set after a db
 * save or load are set on the injected scheduler. Every subscription is kept in disposables, and
 * errors are only logged.
 */
package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.getAlarmTime
import com.talsatro.perfectgym.util.log
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant

// Keeps the class reminders in the db and their alarms in the system in step
class ReminderManagerImpl(
    private val db: PerfectGymDb,
    private val systemUtils: ReminderSystemUtils,
    private val scheduler: Scheduler
) : ReminderManager {

    private val disposables = CompositeDisposable()

    // The db work runs in order on one thread: a cancel-all finishes before the adds issued after it
    private val dbScheduler = Schedulers.single()

    /**
     * Blocking inside fromAction on the single db thread makes each wrapped call finish, including
     * any scheduling of its own, before the next queued call starts.
     */
    private fun Completable.inOrder(): Completable = Completable.fromAction { blockingAwait() }.subscribeOn(dbScheduler)

    private fun <T : Any> Single<T>.inOrder(): Single<T> = Single.fromCallable { blockingGet() }.subscribeOn(dbScheduler)

    override fun addReminder(reminder: DbClassReminder, now: Instant) {
        // Reminders whose alarm time is at or before now are skipped: an alarm at 1000 ms with now
        // at 1000 ms saves nothing.
        if (reminder.getAlarmTime() <= now.toEpochMilli()) return
        // The alarm is set only after the save completes, so a failed save leaves no alarm.
        db.saveDbClassReminder(reminder)
            .inOrder()
            .observeOn(scheduler)
            .subscribeBy(
                onError = { log("addReminder error $it") },
                onComplete = { systemUtils.setAlarm(reminder) }
            )
            .addTo(disposables)
    }

    override fun cancelReminder(reminder: DbClassReminder) {
        // The alarm is cancelled at once on the calling thread; the db delete follows on the db
        // thread.
        systemUtils.cancelAlarm(reminder)
        db.deleteDbClassReminder(reminder)
            .inOrder()
            .subscribeBy(onError = { log("cancelReminder error $it") })
            .addTo(disposables)
    }

    // After a reboot the system has no alarms: the reminders still ahead get theirs again, the rest are dropped
    override fun recreateReminders(now: Instant) {
        db.loadDbClassReminders()
            .inOrder()
            .observeOn(scheduler)
            .subscribeBy(
                onError = { log("recreateReminders error $it") },
                onSuccess = { reminders ->
                    reminders.forEach { reminder ->
                        if (reminder.getAlarmTime() > now.toEpochMilli()) systemUtils.setAlarm(reminder)
                        else cancelReminder(reminder)
                    }
                }
            )
            .addTo(disposables)
    }

    override fun cancelAllReminders() {
        // Alarms are cancelled for every stored reminder before the table is cleared. The load,
        // the cancels and the clear run together as one step on the db thread.
        db.loadDbClassReminders()
            .doOnSuccess { reminders -> reminders.forEach(systemUtils::cancelAlarm) }
            .flatMapCompletable { db.clearDbClassReminders() }
            .inOrder()
            .subscribeBy(onError = { log("cancelAllReminders error $it") })
            .addTo(disposables)
    }
}

/*
 * Invoking this object forwards to classRemindersSettingsModel, which takes app model output and
 * ClassReminder events and returns ClassReminder states paired with AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminder
import com.talsatro.perfectgym.profile.settings.reminders.classRemindersSettingsModel
import io.reactivex.Observable

internal object DIProvideClassReminderModelClosure : (AppModelOutput, Observable<ClassReminder.Event>) -> Pair<Observable<ClassReminder.State>, Observable<AppEvent>> by ::classRemindersSettingsModel

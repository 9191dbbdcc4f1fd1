/*
 * Bundles the reminders model's screen output with the commands it emits for the app to run.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClassRemindersAppOutput
import io.reactivex.Observable

data class ClassRemindersAppModelOutput(
        val output: ClassRemindersAppOutput,
        val commandS: Observable<AppCommand>
)

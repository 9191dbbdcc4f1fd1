/*
 * Hosts the class reminder settings screen: onCreate sets it as content, installs its toolbar as
 * the action bar, then passes it to bind with the model and to bindLogger.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import android.os.Bundle

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClassReminderSettingsActivity : PgAppCompatActivity() {

    /**
     * Obtained from DI when the activity is constructed, before onCreate runs.
     */
    private val model: PGModel<ClassReminder.State, ClassReminder.Event> = DI.provideClassReminderModel()
    /**
     * Lazy, so the screen is first built by setContentView in onCreate.
     */
    private val screen by lazy { ClassReminderSettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}

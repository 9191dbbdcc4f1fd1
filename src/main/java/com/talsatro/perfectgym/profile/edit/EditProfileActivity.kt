/*
 * Builds the edit-profile model and screen and shows the screen before binding the two. It then
 * attaches an event logger that converts screen events through FirebaseLogger's toLogEvent.
 */
package com.talsatro.perfectgym.profile.edit

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class EditProfileActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideEditProfileModel()
        val screen = EditProfileScreen(this)

        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }
}

/*
 * Hosts the opening hours screen. On creation it switches to fullscreen, sets an
 * OpeningHoursScreen as content, and binds that view to a model from DI. It also binds the view to
 * an event logger, using FirebaseLogger.Companion::toLogEvent as the mapping.
 */
package com.talsatro.perfectgym.clubs.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.setFullscreenMode

class OpeningHoursActivity : PgAppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenMode()
        val view = OpeningHoursScreen(this)
        setContentView(view)

        val model = DI.provideOpeningHoursModel()
        bind(this, model, view)
        bindLogger(this, view, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }
}

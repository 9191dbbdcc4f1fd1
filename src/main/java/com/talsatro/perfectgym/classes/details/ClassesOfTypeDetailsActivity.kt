/*
 * Hosts ClassesDetailsScreen as the whole content of a full-screen activity. onCreate creates the
 * screen, binds it to the classes details model from DI, attaches an event logger that converts
 * events with FirebaseLogger::toLogEvent, and connects the screen's bottom navigation bar to the
 * bottom bar model.
 */
package com.talsatro.perfectgym.classes.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.setFullscreenMode

class ClassesOfTypeDetailsActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClassesDetailsScreen(this)
        setFullscreenMode()
        setContentView(screen)
        bind(this, DI.provideClassesDetailsModel(), screen)
        bindLogger(this, screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupBottomBarModel(this, screen.bottomNavigationBar)
    }
}

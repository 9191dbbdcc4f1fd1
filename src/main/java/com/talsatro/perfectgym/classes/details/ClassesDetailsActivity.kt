/*
 * Android entry point for the class details screen: on creation it gets a model from DI, builds
 * the screen view, switches to fullscreen and sets the view as content. It then passes model and
 * view to bind.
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

class ClassesDetailsActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideClassesDetailsModel()
        val view = ClassesDetailsScreen(this)
        setFullscreenMode()
        setContentView(view)
        bind(model, view)
        // Logging listens to the same view, with FirebaseLogger.toLogEvent mapping its events to
        // log entries.
        bindLogger(view, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        setupBottomBarModel(view.bottomNavigationBar)
    }
}

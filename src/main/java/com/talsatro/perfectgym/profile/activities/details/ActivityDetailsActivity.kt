/*
 * Hosts the activity details screen. It gets the model from DI, makes the screen its content view,
 * and binds the model to the screen. It then logs the screen's events through FirebaseLogger's
 * mapping and hooks up the bottom navigation.
 */
package com.talsatro.perfectgym.profile.activities.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import android.os.Bundle

class ActivityDetailsActivity : PgAppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val model = DI.provideActivityDetailsModel()
    val screen = ActivityDetailsScreen(this)
    setContentView(screen)
    bind(model, screen)
    bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    setupBottomBarModel(screen.bottomNavigation)
  }
}

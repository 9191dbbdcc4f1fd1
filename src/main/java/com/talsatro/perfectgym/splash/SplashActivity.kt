/*
 * A splash screen that goes fullscreen, shows its layout and posts StartApplication(false) to the
 * app model's events when created. When it stops, push data in the launching intent's extras is
 * turned into a FirebasePush event. It uses the same key rules as the messaging service and
 * reaches that service's pushS relay after a delay.
 */
package com.talsatro.perfectgym.splash

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.setFullscreenMode
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.subscribeForever
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SplashActivity : PgAppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setFullscreenMode()
    setContentView(R.layout.splash_activity)
    DI.provideAppModel().events.put(AppEvent.System.StartApplication(false))
  }

  // Forwards push data from the launching intent's extras as a delayed push event
  override fun onStop() {
    val extras = intent?.extras
    val screen = extras?.getString("businessObjectScreenIdentifier")
      ?: "NewRemoteAccountsCount".takeIf { extras?.getString("NewRemoteAccountsCount") != null }
    val businessObjectId = extras?.getString("businessObjectId")?.toIntOrNull()
    val count = extras?.getString("NewRemoteAccountsCount").orEmpty().toIntOrNull() ?: 0
    // Extras with neither screen key forward nothing. A missing or non-numeric count gives a false
    // flag.
    if (screen != null) {
      // The event is emitted 500 ms later on the timer's scheduler, not during onStop itself.
      Observable.timer(500, TimeUnit.MILLISECONDS)
        .map<AppEvent.System.FirebasePush> {
          // The body is null because the extras carry no notification text.
          AppEvent.System.FirebasePush(null, screen, businessObjectId, count > 0)
        }
        .subscribeForever(PerfectGymFirebaseMessagingService.pushS)
    }
    super.onStop()
  }
}

/*
 * Shows a trainer's details, binding a model from DI to the screen view and logging the screen's
 * events. The favourite menu item follows the model: each state emission invalidates the menu,
 * onPrepareOptionsMenu reads the current state to pick the heart icon and title, and tapping the
 * item sends ChangeIsFavourite. The state subscription lives in a CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.talsatro.perfectgym.trainers.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TrainerDetailsActivity : PgAppCompatActivity() {

  private val disposables = CompositeDisposable()

  private val model: PGModel<TrainerDetails.State, TrainerDetails.Event> = DI.provideTrainerDetailsModel()
  /**
   * Built on first access, which is setContentView in onCreate.
   */
  private val screen by lazy { TrainerDetailsScreen(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(screen)
    setupToolbar()
    // Every state emission rebuilds the menu, so the heart icon tracks isFavourite.
    model.states.subscribe { invalidateOptionsMenu() }.addTo(disposables)
    bind(model, screen)
    bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
  }

  override fun onDestroy() {
    // Clearing stops state emissions from invalidating the menu of a destroyed activity.
    disposables.clear()
    super.onDestroy()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.trainer_details_menu, menu)
    return true
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // blockingFirst blocks the main thread until states emits. It returns at once only if the
    // stream already holds a value.
    val isFavourite = model.states.blockingFirst().isFavourite
    val favouriteActionIcon = getCompatDrawable(if (isFavourite) R.drawable.ic_heart_full else R.drawable.ic_heart_empty)
    val favouriteActionTitle = DI.translate(if (isFavourite) R.string.android_remove_from_favourites else R.string.android_add_to_favourites)
    // If the menu or item is absent, nothing is changed.
    menu?.findItem(R.id.favouriteAction)?.apply {
      icon = favouriteActionIcon
      title = favouriteActionTitle
    }
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    if (item.itemId == R.id.favouriteAction) {
      model.events.accept(TrainerDetails.Event.ChangeIsFavourite)
      true
    } else super.onOptionsItemSelected(item)

  private fun setupToolbar() {
    setSupportActionBar(screen.toolbar)
    showBackArrowInToolbar()
  }
}

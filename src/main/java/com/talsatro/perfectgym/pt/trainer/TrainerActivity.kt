/*
 * Shows one trainer's details by wiring TrainerScreen to a PGModel through bind, with event
 * logging and bottom navigation attached. Each state emission invalidates the options menu, so
 * onPrepareOptionsMenu runs again, reads the current isFavourite and sets the heart icon and
 * title. Tapping that item sends ChangeIsFavourite back into the model. The menu subscription
 * lives in disposables until onDestroy clears it.
 */
package com.talsatro.perfectgym.pt.trainer

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.showBackArrowInToolbar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TrainerActivity : PgAppCompatActivity() {

    private val disposables = CompositeDisposable()
    private val model: PGModel<Trainer.State, Trainer.Event> = DI.provideTrainerModel()
    /**
     * Built on first access, which is setContentView in onCreate, so it is never created before
     * the activity exists.
     */
    private val screen by lazy { TrainerScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        // Refresh the favourite menu item whenever the state changes
        model.states.subscribe { invalidateOptionsMenu() }.addTo(disposables)
        bind(this, model, screen)
        bindLogger(this, screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupBottomBarModel(this, screen.bottomNavigation)
    }

    override fun onDestroy() {
        // Ends the menu-refresh subscription so states no longer triggers invalidateOptionsMenu on
        // a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.trainer_details_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // blockingFirst waits on the calling thread until states emits, so this returns promptly
        // only when states already holds a value for new subscribers.
        val isFavourite = model.states.blockingFirst().isFavourite
        val favouriteIcon = getCompatDrawable(if (isFavourite) R.drawable.ic_heart_full else R.drawable.ic_heart_empty)
        val favouriteText = DI.translate(if (isFavourite) R.string.android_remove_from_favourites else R.string.android_add_to_favourites)
        menu?.findItem(R.id.favouriteAction)?.apply {
            icon = favouriteIcon
            title = favouriteText
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.favouriteAction -> {
                    model.events.accept(Trainer.Event.ChangeIsFavourite)
                    // Returning true marks the tap as handled, so the superclass never sees it.
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}

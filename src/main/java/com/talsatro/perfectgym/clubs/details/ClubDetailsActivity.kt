/*
 * Shows one club's details with a favourite toggle in the options menu. The activity binds the
 * screen to a model from DI and attaches the event logger and the bottom bar. It also subscribes
 * to the model's states so the options menu is refreshed after every state. Favourite taps go to
 * the model as an event, and any state that follows updates the heart icon and title.
 */
package com.talsatro.perfectgym.clubs.details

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

class ClubDetailsActivity : PgAppCompatActivity() {

    /**
     * Created lazily on first use, which is in onCreate.
     */
    private val model: PGModel<ClubDetailsUi.State, ClubDetailsUi.Event> by lazy { DI.provideClubDetailsModel() }

    /**
     * Holds the state subscription made in onCreate and is cleared in onDestroy, so the activity
     * is not kept alive by the model's stream.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClubDetailsScreen(this)
        setContentView(screen)
        // Every state invalidates the menu, so onPrepareOptionsMenu runs again and reads the new
        // favourite flag.
        model.states.subscribe { invalidateOptionsMenu() }.addTo(disposables)
        bind(this, model, screen)
        bindLogger(this, screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupBottomBarModel(this, screen.bottomNavigation)
        setupToolbar(screen)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu) = run {
        menuInflater.inflate(R.menu.club_details_menu, menu)
        super.onCreateOptionsMenu(menu)
        // Returning true makes the inflated menu visible.
        true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.set_favourite_action -> run {
            // The menu is not changed here. It only updates when the model emits a state.
            model.events.accept(ClubDetailsUi.Event.ChangeFavouriteSettings)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // blockingFirst waits on the calling thread until states emits an item. A state without
        // clubDetails shows the "add to favourites" look.
        val isFavourite = model.states.blockingFirst().clubDetails?.isFavourite ?: false
        val favouriteIcon = getCompatDrawable(if (isFavourite) R.drawable.ic_heart_full else R.drawable.ic_heart_empty)
        val favouriteTitle = DI.translate(if (isFavourite) R.string.android_remove_from_favourites else R.string.android_add_to_favourites)
        // menu may be null here, so the item is only changed when both the menu and the item
        // exist.
        menu?.findItem(R.id.set_favourite_action)?.apply {
            icon = favouriteIcon
            title = favouriteTitle
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setupToolbar(screen: ClubDetailsScreen) {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }

}

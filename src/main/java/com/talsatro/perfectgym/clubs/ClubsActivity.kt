/*
 * Hosts the clubs screen. onCreate builds a ClubsScreen, binds it to the injected model and an
 * event logger, and sets up the toolbar, bottom bar and membership bar. Filter and map menu taps
 * become Clubs events in the model's relay. The filter entry's visibility follows
 * isFilterOptionVisible.
 */
package com.talsatro.perfectgym.clubs

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.setupMembershipBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class ClubsActivity : PgAppCompatActivity() {

    private val model: PGModel<Clubs.State, Clubs.Event> = DI.provideClubsModel()

    /**
     * A changed value calls invalidateOptionsMenu so that onCreateOptionsMenu applies it again.
     * Equal values skip the menu rebuild.
     */
    var isFilterOptionVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidateOptionsMenu()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClubsScreen(this)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setSupportActionBar(screen.toolbar)
        setupBottomBarModel(screen.bottomNavigation)
        setupMembershipBarModel(screen.clubsMembershipBar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.clubs_menu, menu)

        val filterClubOption = menu.findItem(R.id.show_clubs_filter_action)
        // findItem can return null, so visibility is set only if the item exists.
        filterClubOption?.isVisible = isFilterOptionVisible

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        handleClubsOptions(item) || super.onOptionsItemSelected(item)

    /**
     * Returns true only when the id maps to an event, after that event is passed to the model;
     * other ids fall through to the superclass.
     */
    private fun handleClubsOptions(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.show_clubs_filter_action -> Clubs.Event.ChooseFilter
            R.id.show_map_action -> Clubs.Event.ChooseMap
            else -> null
        }
            ?.also(model.events::accept)
            ?.let { true } ?: false
    }
}

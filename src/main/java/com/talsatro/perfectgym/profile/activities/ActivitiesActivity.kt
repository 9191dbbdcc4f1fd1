/*
 * Hosts the activities screen: a model from DI is bound to the screen view, the screen's events
 * are also logged, and the toolbar and bottom bar are set up. The options menu shows a filter icon
 * chosen from the model's current state. Resuming the activity invalidates the menu so that icon
 * is chosen again. The filter menu item sends a filter event to the model, and the home item goes
 * back.
 */
package com.talsatro.perfectgym.profile.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ActivitiesActivity : PgAppCompatActivity() {

    private val model: PGModel<Activities.State, Activities.Event> = DI.provideActivitiesModel()
    /**
     * Lazy, so the view is built at its first use in onCreate, once the activity has its context.
     */
    private val screen: ActivitiesScreen by lazy { ActivitiesScreen(context = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupToolbar()
        setupBottomBarModel(screen.bottomNavigation)
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activities_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Blocks until the states stream gives a value, then picks the dotted icon when filters
        // are set.
        val icon = if (model.states.blockingFirst().hasFilters) {
            R.drawable.ic_filter_dot
        } else {
            R.drawable.ic_filter
        }
        menu?.findItem(R.id.show_activities_filter_action)?.icon = ResourcesCompat.getDrawable(resources, icon, null)

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Each handler returns true only for its own item id, so a click falls through filter, then
     * back, then the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            item.handleActivitiesFilterOption() || item.handleBackOption() || super.onOptionsItemSelected(item)

    /**
     * The let turns the accept call into true, so the whole expression is true exactly when the id
     * matches.
     */
    private fun MenuItem.handleActivitiesFilterOption() =
            (itemId == R.id.show_activities_filter_action && model.events.accept(Activities.Event.ChooseActivitiesFilter).let { true })

    private fun MenuItem.handleBackOption() =
            (itemId == android.R.id.home && onBackPressed().let { true })

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}

/*
 * Sets up the classes screen by building the screen view, sending an initial query event and
 * binding the screen to the classes model and an event logger. The filter menu item's icon follows
 * the model's current hasFilters flag. Tapping the item sends ChooseClassesFilter to the model.
 * Each resume rebuilds the menu and asks the filter model to refresh its selected club ids.
 */
package com.talsatro.perfectgym.classes

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.classes.filter.ClassesFilter
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.put

class ClassesActivity : PgAppCompatActivity() {

    private val model: PGModel<Classes.State, Classes.Event> = DI.provideClassesModel()
    private val classesFilterModel: PGModel<ClassesFilter.State, ClassesFilter.Event> = DI.provideClassesFilterModel()

    /**
     * Built on first access, which happens in onCreate after super.onCreate has run.
     */
    private val screen by lazy { ClassesScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        // The null query event is queued before bind connects the screen to the model.
        model.events put Classes.Event.ChangeQuery(null)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupBottomBarModel(screen.bottomNavigation)
        setSupportActionBar(screen.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.classes_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // blockingFirst reads the model's current state synchronously on this thread, so the icon
        // reflects the filters at the moment the menu is prepared.
        val icon = if (model.states.blockingFirst().hasFilters) R.drawable.ic_filter_dot else R.drawable.ic_filter
        menu?.findItem(R.id.show_classes_filter_action)?.icon = getCompatDrawable(icon)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the filter item is not matched, the result comes from the default handling.
        return handleClassesFilterOption(item) || super.onOptionsItemSelected(item)
    }

    private fun handleClassesFilterOption(item: MenuItem): Boolean {
        return if (item.itemId == R.id.show_classes_filter_action) {
            model.events put Classes.Event.ChooseClassesFilter
            true
        } else false
    }

    override fun onResume() {
        super.onResume()
        // Invalidating makes onPrepareOptionsMenu run again, so filters changed on another screen
        // update the icon when the user returns.
        invalidateOptionsMenu()
        classesFilterModel.events put ClassesFilter.Event.RefreshSelectedClubIds
    }

}

/*
 * Hosts the classes filter screen. onCreate builds a ClassesFilterScreen as the content view and
 * installs its toolbar with a back arrow. It then binds the screen to a model taken from DI and
 * attaches an event logger. Each onStart posts ClassesFiltersScreenStart to the model.
 */
package com.talsatro.perfectgym.classes.filter

import android.os.Bundle
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClassesFilterActivity : PgAppCompatActivity() {

    /**
     * Created when the activity is constructed, so onCreate and onStart share one model per
     * activity instance.
     */
    private val model = DI.provideClassesFilterModel.invoke()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClassesFilterScreen(this)
        setContentView(screen)
        setupToolbar(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger.invoke(this), FirebaseLogger::toLogEvent)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from another screen, not only after
        // onCreate.
        model.events.put(ClassesFilter.Event.ClassesFiltersScreenStart)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isHandled = when (item.itemId) {
            // The toolbar's home arrow is treated as a back press and reported as handled.
            android.R.id.home -> true.also { onBackPressed() }
            else -> super.onOptionsItemSelected(item)
        }
        return isHandled
    }

    private fun setupToolbar(screen: ClassesFilterScreen) {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}

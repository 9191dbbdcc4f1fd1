/*
 * Hosts the classes screen. onCreate builds a ClassesScreen view, makes it the content, and passes
 * it to bind with the classes model from DI. It also hooks up the event logger and the bottom
 * navigation bar. The toolbar becomes the action bar with a back arrow, and the home item runs the
 * back action.
 */
package com.talsatro.perfectgym.classes

import android.os.Bundle
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ClassesOfTypeActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ClassesScreen(this)) {
            setContentView(this)
            bind(DI.provideClassesModel(), this)
            bindLogger(
                this,
                DI.provideEventLogger(this@ClassesOfTypeActivity),
                FirebaseLogger::toLogEvent
            )
            setupToolbar(this)
            setupBottomBarModel(this@ClassesOfTypeActivity, this.bottomNavigation)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = handleBackOption(item)
            || super.onOptionsItemSelected(item)

    private fun handleBackOption(item: MenuItem) = when (item.itemId) {
        // Returns true so the home tap counts as handled once onBackPressed has run; any other id
        // returns false and falls through to the superclass.
        android.R.id.home -> onBackPressed().let { true }
        else -> false
    }

    private fun setupToolbar(screen: ClassesScreen) {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}

/*
 * Hosts the club filter screen as this activity's content view, sets its toolbar as the action bar
 * with a back arrow, and passes the model and screen to bind and bindLogger.
 */
package com.talsatro.perfectgym.profile.products.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class FilterClubActivity : PgAppCompatActivity() {

    /**
     * The model comes from the DI provider when the activity object is constructed, before
     * onCreate runs.
     */
    private val model: PGModel<FilterClub.State, FilterClub.Event> = DI.provideFilterClubModel.invoke()
    private val screen by lazy { FilterClubScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy screen is first created here, so it exists before setupToolbar reads its
        // toolbar.
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger.invoke(this), FirebaseLogger::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}

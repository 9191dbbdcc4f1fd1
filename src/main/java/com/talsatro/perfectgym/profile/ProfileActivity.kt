/*
 * Hosts the profile screen: it builds a ProfileScreen view, binds it to the profile model from DI,
 * sends its events to the event logger, and wires up the bottom navigation, membership bar and
 * toolbar.
 */
package com.talsatro.perfectgym.profile

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.setupMembershipBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import io.reactivex.disposables.CompositeDisposable

class ProfileActivity : PgAppCompatActivity() {
    /**
     * Cleared, not disposed, in onDestroy, so the container stays usable afterwards.
     */
    val disposables = CompositeDisposable()
    private val model: PGModel<Profile.State, Profile.Event> = DI.provideProfileModel()
    /**
     * Lazy, so the view is built on first use in onCreate, after the Activity exists.
     */
    private val screen by lazy { ProfileScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        setupBottomBarModel(screen.bottomNavigation)
        setupMembershipBarModel(screen.profileMembershipBar)
        setSupportActionBar(screen.toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}

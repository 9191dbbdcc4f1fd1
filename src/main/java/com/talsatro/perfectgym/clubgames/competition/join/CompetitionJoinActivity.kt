/*
 * Hosts the competition join screen in fullscreen mode, binding it to the join model from DI and
 * to an event logger that converts the screen's events with FirebaseLogger::toLogEvent.
 */
package com.talsatro.perfectgym.clubgames.competition.join

import android.os.Bundle

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.setFullscreenMode

class CompetitionJoinActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenMode()
        val screen = CompetitionJoinScreen(this)
        setContentView(screen)
        bind(DI.provideCompetitionJoinModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }
}

/*
 * Hosts the challenge join screen in full-screen mode. It sets a ChallengeJoinScreen as the
 * content view, then connects it to the join model provided by DI through bind. It also connects
 * it to the event logger through bindLogger, which turns view events into log events with
 * FirebaseLogger::toLogEvent.
 */
package com.talsatro.perfectgym.clubgames.challenge.join

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.setFullscreenMode

class ChallengeJoinActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenMode()
        val view = ChallengeJoinScreen(this)
        setContentView(view)
        bind(
            owner = this,
            model = DI.provideChallengeJoinModel(),
            view = view
        )
        bindLogger(
            owner = this,
            view = view,
            logger = DI.provideEventLogger(this),
            eventParser = FirebaseLogger::toLogEvent
        )
    }
}

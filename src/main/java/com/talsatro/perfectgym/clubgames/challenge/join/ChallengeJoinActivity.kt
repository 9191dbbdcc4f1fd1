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
            lifecycleOwner = this,
            model = DI.provideChallengeJoinModel(),
            view = view
        )
        bindLogger(
            lifecycleOwner = this,
            view = view,
            eventLogger = DI.provideEventLogger(this),
            eventNameProvider = FirebaseLogger::toLogEvent
        )
    }
}

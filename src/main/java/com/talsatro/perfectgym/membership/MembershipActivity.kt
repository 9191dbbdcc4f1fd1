/*
 * Hosts the membership screen: it creates a MembershipScreen view and sets it as content, then
 * passes it to bind with the model from DI, and to bindLogger with an event logger and
 * FirebaseLogger::toLogEvent.
 */
package com.talsatro.perfectgym.membership

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class MembershipActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val screen = MembershipScreen(this)
        super.onCreate(savedInstanceState)
        setContentView(screen)

        bind(DI.provideMembershipModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }
}

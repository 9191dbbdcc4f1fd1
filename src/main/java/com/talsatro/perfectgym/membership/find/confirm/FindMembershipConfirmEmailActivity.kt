/*
 * Hosts the confirm-email screen. onCreate builds the screen view and sets it as content. It then
 * binds the screen to the model supplied by DI, and attaches an event logger that maps events with
 * FirebaseLogger's toLogEvent.
 */
package com.talsatro.perfectgym.membership.find.confirm

import android.os.Bundle

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.bind

class FindMembershipConfirmEmailActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = FindMembershipConfirmEmailScreen(this)
        setContentView(screen)

        bind(DI.provideFindMembershipConfirmEmailModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }
}

/*
 * Hosts the integration details screen: sets it as content, then wires it to the model and an
 * event logger from DI.
 */
package com.talsatro.perfectgym.profile.integrations.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class IntegrationDetailsActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(IntegrationDetailsScreen(this)) {
            setContentView(this)
            bind(DI.provideIntegrationDetailsModel(), this)
            // this@ is needed because inside with, this is the screen, not the activity.
            bindLogger(this, DI.provideEventLogger(this@IntegrationDetailsActivity), FirebaseLogger::toLogEvent)
        }
    }
}

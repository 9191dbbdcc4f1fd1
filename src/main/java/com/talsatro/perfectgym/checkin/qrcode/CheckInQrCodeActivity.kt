/*
 * Hosts the check-in QR code screen, with a back arrow in its toolbar. The model comes from DI
 * when the activity is constructed. The screen is created lazily on its first use in
 * setContentView, and is then bound to that model and to the event logger.
 */
package com.talsatro.perfectgym.checkin.qrcode

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class CheckInQrCodeActivity : PgAppCompatActivity() {

    private val model: PGModel<CheckInQrCode.State, CheckInQrCode.Event> = DI.provideCheckInQrCodeModel()
    private val screen by lazy { CheckInQrCodeScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    /**
     * The toolbar's up arrow acts like the back button and reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

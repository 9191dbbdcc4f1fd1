/*
 * Hosts the fullscreen photo viewer. onCreate builds the FullscreenPhotoScreen view, switches the
 * window to fullscreen, shows the view and binds it to the model supplied by DI.
 */
package com.talsatro.perfectgym.photo

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.setFullscreenMode

class FullscreenPhotoActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = FullscreenPhotoScreen(this)
        setFullscreenMode()
        setContentView(screen)
        val model = DI.provideFullscreenPhotoModel()
        bind(model, screen)
    }
}

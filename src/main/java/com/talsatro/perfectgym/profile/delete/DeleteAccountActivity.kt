/*
 * Hosts the delete-account screen. It takes its model from DI, shows a lazily built
 * DeleteAccountScreen, and then passes both to bind.
 */
package com.talsatro.perfectgym.profile.delete

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class DeleteAccountActivity : PgAppCompatActivity() {

    private val model: PGModel<DeleteAccount.State, DeleteAccount.Event> = DI.provideDeleteAccountModel()
    /**
     * The view is built on first access in onCreate, not when the field is initialized.
     */
    private val screen by lazy { DeleteAccountScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
    }
}

/*
 * Each call asks DI.provideAppModel for the app model.
 */
package com.talsatro.perfectgym

internal object PerfectGymApplicationAppModelClosure2 : () -> PGAppModel {
    override fun invoke(): PGAppModel =
            DI.provideAppModel()
}

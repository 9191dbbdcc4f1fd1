package com.talsatro.perfectgym

// Under Espresso the app runs on the app model whose outputs never emit
internal object PerfectGymApplicationOnCreateClosure : () -> PGAppModel {
    override fun invoke(): PGAppModel =
            DI.dummyAppModel
}

/*
 * Returns DI.realAppModel on each call; nothing is constructed in this object.
 */
package com.talsatro.perfectgym

internal object DIProvideAppModelClosure : () -> PGAppModelImpl {
    override fun invoke(): PGAppModelImpl =
            DI.realAppModel
}

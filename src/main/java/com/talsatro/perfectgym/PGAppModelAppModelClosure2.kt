/*
 * Debug hook: the CRASH_3 action throws IllegalArgumentException, and every other action does
 * nothing.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.DebugAction

internal object PGAppModelAppModelClosure2 : (DebugAction) -> Unit {

    override fun invoke(action: DebugAction) {
        if (action == DebugAction.CRASH_3) throw IllegalArgumentException("test crash 3")
    }
}

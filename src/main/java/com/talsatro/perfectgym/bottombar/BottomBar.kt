/*
 * Contract for the bottom bar: a selected module, modules to hide, and one choose-module event.
 */
package com.talsatro.perfectgym.bottombar

import com.talsatro.perfectgym.Module

interface BottomBar {

    data class State(
            val selectedModule: Module,
            val hiddenModules: Set<Module> = setOf()
    )

    sealed class Event {
        data class ChooseModule(val module: Module) : Event()
    }

}

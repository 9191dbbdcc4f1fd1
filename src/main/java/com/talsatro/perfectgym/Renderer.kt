/*
 * Views implement render to draw a state, which may arrive as null.
 */
package com.talsatro.perfectgym

interface Renderer<StateT : Any> {
    fun render(state: StateT?)
}

/*
 * Sealed root giving each challenge variant an id and name.
 */
package com.talsatro.perfectgym.data

sealed class BaseChallenge {
    abstract val id: Long
    abstract val name: String
}

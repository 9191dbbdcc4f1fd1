/*
 * Declares the delete-account screen's contract: one back-navigation event and a data-free state
 * object.
 */
package com.talsatro.perfectgym.profile.delete

interface DeleteAccount {

    sealed class Event {
        object GoBack : Event()
    }

    object State
}

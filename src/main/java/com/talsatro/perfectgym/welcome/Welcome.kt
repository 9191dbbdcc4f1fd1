/*
 * Defines the welcome screen's contract: the user events it can send and the state it renders.
 */
package com.talsatro.perfectgym.welcome

interface Welcome {
    sealed class Event {
        object ChooseLogin : Event()
        data class JoinOnline(val url: String) : Event()
    }

    /**
     * The defaults describe the start: no URL yet, loading in progress and no fades pending.
     */
    data class State(
        var url: String? = null,
        var isOnlineJoinLoading: Boolean = true,
        var fadeOutSpinner: Boolean = false,
        var fadeInRegisterButton: Boolean = false
    )
}

/*
 * Declares the events the email screen sends to its model and the state the model returns. By
 * default, State is idle, with no error and no popup.
 */
package com.talsatro.perfectgym.login.email

interface Login {
    sealed class Event {
        data class EmailProvided(val email: String) : Event()
        object RequestOnLineJoin : Event()
        data class ChooseJoinOnline(val url: String) : Event()
    }

    data class State(
        val isInProgress: Boolean = false,
        val errorText: String? = null,
        val showOnlineJoinPopup: Boolean = false,
        val url: String = "",
        val email: String = ""
    )
}
